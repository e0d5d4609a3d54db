/*
 * Checks the typing animation on the sample screen. After half a second only a prefix of the first
 * text shows, and the full text appears once typing ends. The second text replaces it about half a
 * second later.
 */
package com.dev.minshoki.mysecret

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SampleActivityTest {

    @Test
    fun typesTheTextThenShowsTheSecondOne() {
        val text = Robolectric.buildActivity(SampleActivity::class.java).setup().get()
                .findViewById<TextView>(R.id.test)
        val looper = shadowOf(Looper.getMainLooper())

        looper.idleFor(Duration.ofMillis(500))
        val partWay = text.text.toString()
        // Half a second in, some but not all of the 18 characters should show.
        assertTrue(partWay, partWay.isNotEmpty() && partWay.length < 18)
        assertTrue(partWay, "show me the money!".startsWith(partWay))

        // The whole text shows at the end of the animation, the second text half a second later.
        for (step in 1..200) {
            if (text.text.toString() == "show me the money!") break
            looper.idleFor(Duration.ofMillis(10))
        }
        assertEquals("show me the money!", text.text.toString())
        looper.idleFor(Duration.ofMillis(480))
        assertEquals("show me the money!", text.text.toString())
        looper.idleFor(Duration.ofMillis(30))
        assertEquals("show me the money 주세요", text.text.toString())
    }
}
