/*
 * Checks the card buttons of one stored entry through the confirmation dialogs they open. btn1
 * disables the entry and dims its card, and a tap on the card of a disabled entry enables it
 * again. Cancel changes nothing, and btn2 deletes the entry and its card. Each answer clicks a
 * view, checks the dialog's message, presses a button and runs the main looper.
 */
package com.dev.minshoki.mysecret

import android.databinding.DataBindingUtil
import android.os.Looper
import android.support.v7.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToggleDeleteTest {

    /**
     * Kotlin runs init blocks and property initializers in order, so the entry exists before main
     * below is built and the screen starts with one card.
     */
    init {
        SecretRepository.instance.addSecret("ㅎㅇ", "안녕하세요~?")
    }

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val list = main.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Looked up anew on each call, so a check sees row 0 as it is after the last change.
     */
    private fun card() = DataBindingUtil.getBinding<LockCardBinding>(list.getChildAt(0))!!

    // Clicks the view, checks the dialog it opens and answers it.
    private fun answer(view: View, message: String, button: Int) {
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun toggleLocksAndUnlocksTheEntry() {
        answer(card().btn1, "\"ㅎㅇ\" 를 비활성화 하시겠어용?", AlertDialog.BUTTON_POSITIVE)
        assertFalse(SecretRepository.instance.findByIndex(0)!!.isEnabled)
        assertEquals(View.VISIBLE, card().dim.visibility)
        assertEquals(View.VISIBLE, card().btnUnLock.visibility)
        assertEquals(View.GONE, card().btn1.visibility)

        answer(card().parentLayout, "\"ㅎㅇ\" 를 활성화 하시겠어용?", AlertDialog.BUTTON_POSITIVE)
        assertTrue(SecretRepository.instance.findByIndex(0)!!.isEnabled)
        assertEquals(View.GONE, card().dim.visibility)
        assertEquals(View.VISIBLE, card().btn1.visibility)
    }

    @Test
    fun tapOnAnEnabledCardAndCancelChangeNothing() {
        // A tap on an enabled card should open no dialog, so the latest dialog must stay the same
        // object.
        val shown = ShadowDialog.getLatestDialog()
        card().parentLayout.performClick()
        assertTrue(shown === ShadowDialog.getLatestDialog())

        answer(card().btn1, "\"ㅎㅇ\" 를 비활성화 하시겠어용?", AlertDialog.BUTTON_NEGATIVE)
        assertTrue(SecretRepository.instance.findByIndex(0)!!.isEnabled)
        answer(card().btn2, "\"ㅎㅇ\" 를 삭제하시겠어용?", AlertDialog.BUTTON_NEGATIVE)
        // Cancel on both dialogs leaves the entry and its single card in place.
        assertEquals(1, list.childCount)
    }

    @Test
    fun deleteRemovesTheEntryAndItsCard() {
        answer(card().btn2, "\"ㅎㅇ\" 를 삭제하시겠어용?", AlertDialog.BUTTON_POSITIVE)
        assertEquals(null, SecretRepository.instance.findByIndex(0))
        assertEquals(0, list.childCount)
    }
}
