package com.dev.minshoki.mysecret.model

import io.realm.RealmObject

/**
 * One stored shortcut: typing [match] expands to [secret] while the entry is enabled.
 */
open class RealmSecret : RealmObject() {
    /**
     * New entries get the highest stored index plus one.
     */
    var index: Int = 0
    var match: String = ""
    var secret: String = ""
    var isEnabled: Boolean = true
}
