/*
 * Feeds text-change events straight to the accessibility service and reads the SET_TEXT actions it
 * performs on the source node. The checks are that only an enabled match at the end of the text is
 * expanded, and that connecting loads entries stored earlier.
 */
package com.dev.minshoki.mysecret.service

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.dev.minshoki.mysecret.data.SecretRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShokiAccessibilityServiceTest {

    private val service = Robolectric.buildService(ShokiAccessibilityService::class.java).create().get()

    // Types the text into a field of another app and returns the texts the service set there.
    @Suppress("DEPRECATION")
    private fun type(text: String): List<String> {
        val field = AccessibilityNodeInfo.obtain()
        field.text = text
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        shadowOf(event).setSourceNode(field)
        service.onAccessibilityEvent(event)
        // Only SET_TEXT actions count, so an empty list means the service left the field alone.
        return shadowOf(field).performedActionsWithArgs
                .filter { it.first == AccessibilityNodeInfo.ACTION_SET_TEXT }
                .map { it.second.getString(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)!! }
    }

    @Test
    fun expandsAnEnabledMatchOnly() {
        SecretRepository.instance.addSecret("ㅎㅇ", "안녕하세요~?")
        // The two-character match at the end of "친구야 ㅎㅇ" is cut and the secret is put in its
        // place.
        assertEquals(listOf("친구야 안녕하세요~?"), type("친구야 ㅎㅇ"))
        // The match is at the start, not the end, so nothing is replaced.
        assertEquals(emptyList<String>(), type("ㅎㅇ 친구야"))

        SecretRepository.instance.updateFlag(false, 0)
        assertEquals(emptyList<String>(), type("친구야 ㅎㅇ"))
    }

    @Test
    fun connectLoadsTheEntriesStoredBefore() {
        SecretRepository.instance.addSecret("ㅅㄹㅎ", "사랑해")
        ShokiAccessibilityService.setSecrets(emptyList()) // as in a process started after the change
        // onServiceConnected is protected in AccessibilityService, so the test reaches it by
        // reflection.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
                .apply { isAccessible = true }.invoke(service)
        assertEquals(listOf("사랑해"), type("ㅅㄹㅎ"))
    }
}
