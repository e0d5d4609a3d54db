package com.dev.minshoki.mysecret

import com.dev.minshoki.mysecret.model.RealmSecret
import com.dev.minshoki.mysecret.service.ShokiAccessibilityService
import io.realm.Realm
import io.realm.RealmChangeListener

// Hands every stored secret to the accessibility service whenever the Realm changes.
internal object SecretsLoader : RealmChangeListener<Realm> {
    /**
     * Reloads every entry, enabled or not, on each change, so the service always gets the full
     * current list.
     */
    override fun onChange(realm: Realm) {
        val secretList = realm.where(RealmSecret::class.java).findAll()
        ShokiAccessibilityService.setSecrets(secretList)
    }
}
