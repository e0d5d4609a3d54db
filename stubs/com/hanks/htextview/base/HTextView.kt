// Stand-in for HTextView (com.hanks.htextview, not served): a TextView that animates a new text
// and tells a listener when the animation ends.
package com.hanks.htextview.base

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

interface AnimationListener {
    fun onAnimationEnd(hTextView: HTextView)
}

abstract class HTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    protected var listener: AnimationListener? = null

    abstract fun animateText(text: CharSequence)

    fun setAnimationListener(listener: AnimationListener) {
        this.listener = listener
    }
}
