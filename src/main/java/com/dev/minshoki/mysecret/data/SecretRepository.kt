/*
 * Reads and writes RealmSecret records in the default Realm, using the integer index field as each
 * record's key. Writers open an instance, change records inside a write transaction and close it.
 * Readers either return detached copies or return managed results from an instance that stays
 * open.
 */
package com.dev.minshoki.mysecret.data

import com.dev.minshoki.mysecret.model.RealmSecret
import io.realm.OrderedRealmCollection
import io.realm.Realm

object SecretRepository {

    val instance get() = this

    fun getAll() : List<RealmSecret> {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val all = realm.where(RealmSecret::class.java).findAll()
        realm.commitTransaction()

        // Copying happens before the instance is closed, so the copies stay readable.
        return realm.copyFromRealm(all).also { realm.close() }
    }

    fun findByIndex(index: Int) : RealmSecret? {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val secret = realm.where(RealmSecret::class.java).equalTo("index", index).findFirst()
        realm.commitTransaction()

        // The object is still managed by the open instance, so it reads current values from the
        // database.
        return secret
    }

    fun getAllLive() : OrderedRealmCollection<RealmSecret> {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val all = realm.where(RealmSecret::class.java).findAll()
        realm.commitTransaction()
        // These are managed results from an instance that stays open, so the collection keeps
        // updating when records change.
        return all
    }

    fun addSecret(match: String, secret: String) {

        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            // The maximum is read inside the write transaction, so the index is computed and used
            // under the same write lock. For example, indexes 0, 1 and 4 give max 4 and nextIndex
            // 5, while an empty table gives null and 0.
            val maxIndex : Number? = realm.where(RealmSecret::class.java).max("index")
            // The first entry gets index 0, later ones follow the current highest index.
            val nextIndex = maxIndex?.let { it.toInt() + 1 } ?: 0

            realm.createObject(RealmSecret::class.java).apply {
                this.match = match
                this.secret = secret
                this.index = nextIndex
            }

            realm.commitTransaction()
        } catch (e: Throwable) {
            // A failed write is rolled back before the error is rethrown, and finally still closes
            // the instance.
            if (realm.isInTransaction) realm.cancelTransaction()
            throw e
        } finally {
            realm.close()
        }
    }

    fun deleteByIndex(index: Int) {

        Realm.getDefaultInstance().use {
            // executeTransaction commits on success and cancels if the block throws, and use
            // closes the instance afterwards. A missing index deletes nothing.
            it.executeTransaction(Realm.Transaction {
                it.where(RealmSecret::class.java).apply {
                    equalTo("index", index).apply {
                        findFirst()?.deleteFromRealm()
                    }
                }
            })
        }
    }

    fun updateFlag(flag: Boolean, index: Int) {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        // If no record has this index, nothing changes and the empty transaction is still
        // committed. updateSecret behaves the same way.
        val secret = realm.where(RealmSecret::class.java).equalTo("index", index).findFirst()
        secret?.isEnabled = flag
        realm.commitTransaction()
        realm.close()
    }

    fun updateSecret(index: Int, match: String, sec: String) {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val secret = realm.where(RealmSecret::class.java).equalTo("index", index).findFirst()
        secret?.apply {
            this.match = match
            this.secret = sec
        }
        realm.commitTransaction()
        realm.close()
    }
}
