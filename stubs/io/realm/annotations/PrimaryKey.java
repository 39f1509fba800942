// Stand-in for Realm's io.realm.annotations.PrimaryKey, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's io.realm.annotations.PrimaryKey: marks the key field that makes
 * insertOrUpdate and copyToRealmOrUpdate replace a stored object in the in-memory store of
 * stubs/io/realm. Kept at run time because that store finds keys by reflection. The real library
 * needs native code that can't load here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
