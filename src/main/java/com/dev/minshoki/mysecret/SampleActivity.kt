/*
 * Shows a typing animation of a fixed phrase and, once it ends, replaces the view's text with a
 * second phrase through a shared listener object.
 */
package com.dev.minshoki.mysecret

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.hanks.htextview.base.AnimationListener
import com.hanks.htextview.base.HTextView
import com.hanks.htextview.typer.TyperTextView

class SampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample)
        // The cast throws an exception if the view with this id is not a TyperTextView.
        val test = findViewById(R.id.test) as TyperTextView
        test.animateText("show me the money!")
        test.setAnimationListener(AnimationEndListener)
    }

    // Swaps in the second text half a second after the typing animation ends.
    object AnimationEndListener : AnimationListener {
        override fun onAnimationEnd(typer: HTextView) {
            Handler().postDelayed({ typer.text = "show me the money 주세요" }, 500)

        }
    }
}
