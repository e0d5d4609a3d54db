/*
 * Checks the main screen against the store. Each stored entry gets a card, in the order added,
 * with its match as title and its secret as subtitle. On start a dialog asks for the permission,
 * and its positive button opens the system accessibility settings. A second case binds a
 * CompactLockCardBinding by hand on the row layout to check that it shows the item it is given.
 */
package com.dev.minshoki.mysecret

import android.databinding.DataBindingUtil
import android.os.Looper
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.TextView
import com.dev.minshoki.mysecret.binding.CompactLockCardBinding
import com.dev.minshoki.mysecret.binding.LockCardBinding
import com.dev.minshoki.mysecret.data.SecretRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun mainScreenListsEntriesAndAsksForTheService() {
        SecretRepository.instance.addSecret("ㅎㅇ", "안녕하세요~?")
        SecretRepository.instance.addSecret("ㅅㄹㅎ", "사랑해")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Both entries were stored before the screen was built, so both cards are expected without
        // running the looper.
        assertEquals(2, list.childCount)
        for ((row, texts) in listOf("ㅎㅇ" to "안녕하세요~?", "ㅅㄹㅎ" to "사랑해").withIndex()) {
            val card = DataBindingUtil.getBinding<LockCardBinding>(list.getChildAt(row))!!
            assertEquals(texts.first, card.titleText.text.toString())
            assertEquals(texts.second, card.subtitleText.text.toString())
        }

        // The latest dialog is expected to be the permission request shown while the screen
        // started.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("권한을 필요로 합니다.",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS,
                shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun compactCardShowsTheItemItIsGiven() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = CompactLockCardBinding(null,
                LayoutInflater.from(activity).inflate(R.layout.row_main, null))
        SecretRepository.instance.addSecret("ㅎㅇ", "안녕하세요~?")
        // Variable id 1 is item in DataBinderMapper.convertBrIdToString; executePendingBindings
        // applies it at once, so the texts can be read right away.
        card.setVariable(1, SecretRepository.instance.findByIndex(0))
        card.executePendingBindings()

        assertEquals("ㅎㅇ" to "안녕하세요~?",
                card.titleText.text.toString() to card.subtitleText.text.toString())
    }
}
