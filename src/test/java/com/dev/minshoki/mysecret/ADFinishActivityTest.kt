/*
 * Checks that pressing back on the main screen goes through the ad screen, which is started for a
 * result with request code 3030 and holds one banner. The button pressed there decides the
 * outcome: confirm closes the main screen and cancel leaves it open.
 */
package com.dev.minshoki.mysecret

import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ADFinishActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly started
     * main screen.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Presses back on the main screen, then the button on the ad screen, and hands its result back.
    private fun leaveThrough(button: Int) {
        main.onBackPressed()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(3030, started.requestCode)
        val ad = Robolectric.buildActivity(ADFinishActivity::class.java, started.intent).setup().get()
        assertEquals(1, ad.findViewById<LinearLayout>(R.id.banner_container).childCount)
        ad.findViewById<View>(button).performClick()
        assertTrue(ad.isFinishing)
        // The ad screen's result code is passed back through the shadow, so the main screen's
        // result handling runs as it would after the ad screen finishes.
        shadowOf(main).receiveResult(started.intent, shadowOf(ad).resultCode, null)
    }

    @Test
    fun confirmClosesTheMainScreen() {
        leaveThrough(R.id.btn_confirm)
        assertTrue(main.isFinishing)
    }

    @Test
    fun cancelKeepsTheMainScreen() {
        leaveThrough(R.id.btn_cancel)
        assertFalse(main.isFinishing)
    }
}
