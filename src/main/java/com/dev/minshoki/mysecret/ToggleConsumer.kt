package com.dev.minshoki.mysecret

import com.dev.minshoki.mysecret.data.SecretRepository
import com.dev.minshoki.mysecret.model.RealmSecret
import io.b.c.d

internal class ToggleConsumer(private val secret: RealmSecret) : d<Boolean> {
    /**
     * Stores the inverse of the received flag, so true becomes disabled and false becomes enabled.
     */
    override fun a(isOn: Boolean) {
        if (isOn) {
            SecretRepository.instance.updateFlag(false, secret.index)
        } else {
            SecretRepository.instance.updateFlag(true, secret.index)
        }
    }
}
