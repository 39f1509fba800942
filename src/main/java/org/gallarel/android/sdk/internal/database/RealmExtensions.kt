package org.gallarel.android.sdk.internal.database

import io.realm.Realm
import io.realm.RealmConfiguration

/** Runs [block] on a Realm of this configuration and closes it afterwards. */
internal fun <T> RealmConfiguration.read(block: (Realm) -> T): T {
    val realm = Realm.getInstance(this)
    try {
        return block(realm)
    } finally {
        realm.close()
    }
}

/** Runs [block] in one write transaction of this configuration; a failure cancels the whole transaction. */
internal fun RealmConfiguration.write(block: (Realm) -> Unit) {
    read { realm -> realm.executeTransaction { block(it) } }
}
