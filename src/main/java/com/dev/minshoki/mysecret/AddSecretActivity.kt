/*
 * Form screen for creating or editing a stored secret, which is a pair of a match text and a
 * secret text. The launching intent's extra.is.edit flag selects the mode, and in edit mode
 * extra.item.id names the entry whose values are loaded into the form. SubmitClickListener checks
 * the fields and then calls insertSecret or updateSecret. Each of these writes through
 * SecretRepository and closes the screen when the confirmation snackbar is dismissed or its action
 * is tapped.
 */
package com.dev.minshoki.mysecret

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import com.dev.minshoki.mysecret.binding.PasswordSetupBinding
import com.dev.minshoki.mysecret.data.SecretRepository
import com.dev.minshoki.mysecret.model.RealmSecret

class AddSecretActivity : AppCompatActivity() {

    /**
     * Internal so SubmitClickListener can read it to choose between update and insert.
     */
    internal var isEdit = false

    private lateinit var binding: PasswordSetupBinding
    /**
     * Stays -1 when not editing or when the intent carries no id.
     */
    private var itemId = -1

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_secret)
        isEdit = intent.getBooleanExtra("extra.is.edit", false)

        setSupportActionBar(binding.toolbar)
        bindSubmit()

        if (isEdit) {
            itemId = intent.getIntExtra("extra.item.id", -1)
            // If the id is negative or no entry matches, the form stays empty while isEdit remains
            // true.
            if (itemId > -1) {
                val secret = findSecret(itemId)
                if (secret != null) {
                    fillForm(secret)
                }
            }
        }
    }

    private fun fillForm(secret: RealmSecret) {
        binding.editMatch.setText(secret.match)
        binding.editSecret.setText(secret.secret)
    }

    private fun findSecret(index: Int): RealmSecret? {
        return SecretRepository.instance.findByIndex(index)
    }

    private fun bindSubmit() {
        binding.btnSubmit.setOnClickListener(SubmitClickListener(binding, this))
    }

    internal fun updateSecret() {
        // Writes to the entry whose index was read from the intent in onCreate.
        SecretRepository.instance.updateSecret(itemId,
                binding.editMatch.text.toString(),
                binding.editSecret.text.toString())

        Snackbar.make(binding.rootLayout, "변경되었어요!!!", Snackbar.LENGTH_LONG)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        super.onDismissed(snackbar, event)
                        finish()
                    }
                })
                .setAction("닫기") { finish() }
                .show()

        // Disabling submit stops further taps from saving again while the snackbar is still
        // showing.
        binding.btnSubmit.isEnabled = false
    }

    internal fun insertSecret() {
        SecretRepository.instance.addSecret(
                binding.editMatch.text.toString(),
                binding.editSecret.text.toString())

        Snackbar.make(binding.rootLayout, "명령어가 등록되었어요!", Snackbar.LENGTH_LONG)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        super.onDismissed(snackbar, event)
                        finish()
                    }
                })
                .setAction("닫기") { finish() }
                .show()

        binding.btnSubmit.isEnabled = false
    }
}
