/*
 * Receives an entry's current enabled flag and stores its opposite, so true writes false and false
 * writes true, addressed by the entry's index.
 */
package com.dev.minshoki.mysecret

import com.dev.minshoki.mysecret.data.SecretRepository
import com.dev.minshoki.mysecret.model.RealmSecret
import io.reactivex.functions.Consumer

internal class ToggleConsumer(private val secret: RealmSecret) : Consumer<Boolean> {
    override fun accept(isOn: Boolean) {
        if (isOn) {
            SecretRepository.instance.updateFlag(false, secret.index)
        } else {
            SecretRepository.instance.updateFlag(true, secret.index)
        }
    }
}
