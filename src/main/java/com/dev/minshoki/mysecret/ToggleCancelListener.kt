/*
 * Negative-button handler with no action; the dialog closes itself on click.
 */
package com.dev.minshoki.mysecret

import android.content.DialogInterface

internal object ToggleCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
