// Part of the Realm stand-in in stubs/io/realm: io.realm.internal.ProxyState, what a RealmObjectProxy hands out as its state.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmModel;

/**
 * Stand-in for Realm's io.realm.internal.ProxyState: the object a proxy belongs to and the Realm
 * it was bound to by realm$injectObjectContext (null until then).
 */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private BaseRealm realm;

    public ProxyState(E model) {
        this.model = model;
    }

    public E getModel() {
        return model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }
}
