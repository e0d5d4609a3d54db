/*
 * Emits the secret's isEnabled value once on subscribe and never completes; MainActivity pairs it
 * with ToggleConsumer.
 */
package com.dev.minshoki.mysecret

import com.dev.minshoki.mysecret.model.RealmSecret
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ToggleObservable(private val secret: RealmSecret) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        emitter.onNext(secret.isEnabled)
    }
}
