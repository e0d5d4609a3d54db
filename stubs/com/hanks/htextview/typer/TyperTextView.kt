// Stand-in for HTextView's TyperTextView (not served): types the text one character at a time on
// the main looper, then calls the animation listener.
package com.hanks.htextview.typer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.hanks.htextview.base.HTextView

class TyperTextView(context: Context, attrs: AttributeSet?) : HTextView(context, attrs) {
    private val typer = Handler(Looper.getMainLooper())

    override fun animateText(text: CharSequence) {
        typer.removeCallbacksAndMessages(null)
        type(text, 0)
    }

    private fun type(text: CharSequence, shown: Int) {
        setText(text.subSequence(0, shown))
        if (shown < text.length) {
            typer.postDelayed({ type(text, shown + 1) }, CHAR_DELAY_MS)
        } else {
            listener?.onAnimationEnd(this)
        }
    }

    companion object {
        const val CHAR_DELAY_MS = 100L
    }
}
