// Stand-in for Realm's RealmConfiguration (see Realm.kt): the in-memory store keeps no file, so
// the settings are taken and have nothing to change.
package io.realm

class RealmConfiguration private constructor() {
    class Builder {
        fun deleteRealmIfMigrationNeeded() = this

        fun schemaVersion(version: Long) = this

        fun build() = RealmConfiguration()
    }
}
