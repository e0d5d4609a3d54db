// Stand-in for Realm's RealmObject (see Realm.kt): a model kept in the in-memory store.
package io.realm

abstract class RealmObject {
    internal var realm: Realm? = null

    /**
     * Unmanaged objects pass here; Realm throws.
     */
    fun deleteFromRealm() {
        realm?.remove(this)
        realm = null
    }
}
