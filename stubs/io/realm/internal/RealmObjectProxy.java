// Part of the Realm stand-in in stubs/io/realm: io.realm.internal.RealmObjectProxy, which the entity classes test for before touching their fields.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy: the interface of the generated proxy
 * classes that back managed objects with native rows. The in-memory store of stubs/io/realm keeps
 * the plain entity objects and generates no proxy, so no object implements it here; entity code
 * still checks for it and, on a proxy, lets it bind to its Realm before a field is read or set.
 */
public interface RealmObjectProxy extends RealmModel {
    /** The proxy's link to its Realm and row. */
    ProxyState realmGet$proxyState();

    /** Binds the proxy to the Realm that is building or reading it. */
    void realm$injectObjectContext();
}
