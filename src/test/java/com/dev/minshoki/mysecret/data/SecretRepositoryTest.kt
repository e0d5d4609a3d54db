/*
 * Checks two rules of the entry store. A new index is one above the highest stored index, not the
 * count. Each write tried here, and getAll, closes the Realm instance it opens.
 */
package com.dev.minshoki.mysecret.data

import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecretRepositoryTest {

    @Test
    fun newIndexFollowsTheHighestNotTheCount() {
        listOf("a", "b", "c").forEach { SecretRepository.instance.addSecret(it, it.uppercase()) }
        SecretRepository.instance.deleteByIndex(1)
        SecretRepository.instance.addSecret("d", "D")

        // After index 1 of 0, 1 and 2 is deleted, two entries remain, yet d gets 3, one above the
        // highest.
        assertEquals(listOf(0 to "a", 2 to "c", 3 to "d"),
                SecretRepository.instance.getAll().map { it.index to it.match })
    }

    @Test
    fun eachWriteAndGetAllCloseTheInstanceTheyOpen() {
        // If the count of open instances is the same before and after, every open was matched by a
        // close.
        val open = { Realm.getGlobalInstanceCount(RealmConfiguration.Builder().build()) }
        val before = open()
        SecretRepository.instance.addSecret("a", "A")
        SecretRepository.instance.updateFlag(false, 0)
        SecretRepository.instance.updateSecret(0, "b", "B")
        SecretRepository.instance.getAll()
        SecretRepository.instance.deleteByIndex(0)

        assertEquals(before, open())
    }
}
