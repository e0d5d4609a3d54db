/*
 * Drives the add form opened from the main screen. A new entry is stored under the next index and
 * shown in the list, and an empty field stores nothing and shows a warning snackbar. A card's btn3
 * opens the same form to change an entry in place. Each case opens the form with the intent the
 * main screen last started, fills it, submits it and then runs the main looper so queued work
 * takes effect.
 */
package com.dev.minshoki.mysecret

import android.databinding.DataBindingUtil
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dev.minshoki.mysecret.binding.LockCardBinding
import com.dev.minshoki.mysecret.data.SecretRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddSecretActivityTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Gets the binding of the card in the given visible row; the !! makes the test fail if that
     * row has no binding.
     */
    private fun card(row: Int) = DataBindingUtil.getBinding<LockCardBinding>(
            main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(row))!!

    // Opens the form the main screen asked for, fills it and submits it.
    private fun submit(match: String, secret: String): AddSecretActivity {
        val form = Robolectric.buildActivity(AddSecretActivity::class.java,
                shadowOf(main).nextStartedActivity).setup().get()
        form.findViewById<TextView>(R.id.editMatch).text = match
        form.findViewById<TextView>(R.id.editSecret).text = secret
        form.findViewById<TextView>(R.id.btnSubmit).performClick()
        // Runs the tasks queued on the main looper so the checks below see what the submit caused.
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    private fun snackbarText(form: AddSecretActivity) =
            form.findViewById<TextView>(android.support.design.R.id.snackbar_text).text.toString()

    @Test
    fun addButtonStoresTheEntryUnderTheNextIndex() {
        SecretRepository.instance.addSecret("ㅎㅇ", "안녕하세요~?")
        main.findViewById<View>(R.id.fab).performClick()
        val form = submit("ㅅㄹㅎ", "사랑해")

        // The store already held one entry at index 0, so the new entry is expected at index 1.
        val stored = SecretRepository.instance.findByIndex(1)!!
        assertEquals("ㅅㄹㅎ" to "사랑해", stored.match to stored.secret)
        assertEquals("명령어가 등록되었어요!", snackbarText(form))
        assertFalse(form.findViewById<TextView>(R.id.btnSubmit).isEnabled)
        assertEquals("사랑해", card(1).subtitleText.text.toString())

        // After a successful submit, the form is expected to finish within five seconds of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(form.isFinishing)
    }

    @Test
    fun emptyFieldStoresNothing() {
        main.findViewById<View>(R.id.fab).performClick()
        val form = submit("ㅎㅇ", "")

        assertEquals("뭐라도 입력해야해요!!!", snackbarText(form))
        assertEquals(0, SecretRepository.instance.getAll().size)
    }

    @Test
    fun btn3EditsTheEntryInPlace() {
        SecretRepository.instance.addSecret("ㅎㅇ", "안녕하세요~?")
        // main was built before this entry was added, so the looper runs to let the list show card
        // 0.
        shadowOf(Looper.getMainLooper()).idle()
        card(0).btn3.performClick()
        val form = submit("ㅎㅇ", "안녕!")

        assertEquals("안녕!", SecretRepository.instance.findByIndex(0)!!.secret)
        assertEquals("변경되었어요!!!", snackbarText(form))
        assertEquals("안녕!", card(0).subtitleText.text.toString())
    }
}
