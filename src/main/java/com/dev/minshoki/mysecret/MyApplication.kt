/*
 * Sets up crash reporting and Realm when the process starts, then registers SecretsLoader on the
 * default Realm so that changes reach the accessibility service.
 */
package com.dev.minshoki.mysecret

import android.app.Application
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        initLibraries()
    }

    private fun initLibraries() {
        Fabric.with(this, Crashlytics())
        Realm.init(this)

        val realmConfig = RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(1)
                .build()
        Realm.setDefaultConfiguration(realmConfig)
        Realm.getDefaultInstance().addChangeListener(SecretsLoader)
    }
}
