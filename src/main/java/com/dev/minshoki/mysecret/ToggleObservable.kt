package com.dev.minshoki.mysecret

import com.dev.minshoki.mysecret.model.RealmSecret
import io.b.e_2
import io.b.f

internal class ToggleObservable(private val secret: RealmSecret) : f<Boolean> {
    /**
     * Passes the entry's enabled flag as it is when the toggle runs.
     */
    override fun a(emitter: e_2<Boolean>) {
        emitter.a(secret.isEnabled)
    }
}
