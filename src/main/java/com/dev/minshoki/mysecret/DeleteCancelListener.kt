/*
 * Negative-button handler that does nothing; AlertDialog closes itself after the click.
 */
package com.dev.minshoki.mysecret

import android.content.DialogInterface

internal object DeleteCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
