/*
 * Checks the add/edit form and hands off to AddSecretActivity; both fields must be non-empty,
 * otherwise a snackbar is shown and nothing is saved.
 */
package com.dev.minshoki.mysecret

import android.support.design.widget.Snackbar
import android.view.View
import com.dev.minshoki.mysecret.binding.PasswordSetupBinding

internal class SubmitClickListener(private val binding: PasswordSetupBinding,
                                   private val activity: AddSecretActivity)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // Only emptiness is checked, so text made only of spaces passes.
        if (binding.editMatch.text.toString().isEmpty()) {
            Snackbar.make(binding.rootLayout, "뭐라도 입력해야해요!!!",
                    Snackbar.LENGTH_LONG).show()
            return
        }

        if (binding.editSecret.text.toString().isEmpty()) {
            Snackbar.make(binding.rootLayout, "뭐라도 입력해야해요!!!",
                    Snackbar.LENGTH_LONG).show()
            return
        }

        // Read at click time; AddSecretActivity sets it once in onCreate.
        if (activity.isEdit) {
            activity.updateSecret()
        } else {
            activity.insertSecret()
        }
    }
}
