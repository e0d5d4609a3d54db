package com.dev.minshoki.mysecret.data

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

        assertEquals(listOf(0 to "a", 2 to "c", 3 to "d"),
                SecretRepository.instance.getAll().map { it.index to it.match })
    }
}
