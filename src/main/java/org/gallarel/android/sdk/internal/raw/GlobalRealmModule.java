/*
 * Groups RawCacheEntity and UrlEntity as a Realm library module, so a Realm configuration can
 * register exactly these two schemas.
 */
package org.gallarel.android.sdk.internal.raw;

import io.realm.annotations.RealmModule;

import unnamed.RawCacheEntity;
import unnamed.UrlEntity;

@RealmModule(
   classes = {RawCacheEntity.class, UrlEntity.class},
   library = true
)
public final class GlobalRealmModule {
}
