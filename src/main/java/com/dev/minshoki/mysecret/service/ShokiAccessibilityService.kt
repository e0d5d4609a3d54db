package com.dev.minshoki.mysecret.service

import android.accessibilityservice.AccessibilityService
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.dev.minshoki.mysecret.data.SecretRepository
import com.dev.minshoki.mysecret.model.RealmSecret

/**
 * Replaces a typed match of an enabled entry with its secret in the field being edited.
 */
class ShokiAccessibilityService : AccessibilityService() {

    companion object {
        /**
         * Shared by every instance of the service; empty until a connect or a store change fills
         * it.
         */
        private var secrets: List<RealmSecret> = emptyList()

        // Called by SecretsLoader with every entry, enabled or not, on each store change.
        fun setSecrets(secrets: List<RealmSecret>) {
            this.secrets = secrets
        }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        // SecretsLoader only fires on a change, so the entries stored before are loaded here.
        setSecrets(SecretRepository.instance.getAll())
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (event.eventType != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) return
        val source = event.source ?: return
        val text = source.text?.toString() ?: return
        // Only enabled entries whose match ends the text count, and the first listed one wins.
        val found = secrets.firstOrNull { it.isEnabled && text.endsWith(it.match) } ?: return

        val arguments = Bundle()
        // Only the trailing match is swapped: "친구야 ㅎㅇ" becomes "친구야 " followed by the secret.
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                text.dropLast(found.match.length) + found.secret)
        source.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
    }

    override fun onInterrupt() {
    }
}
