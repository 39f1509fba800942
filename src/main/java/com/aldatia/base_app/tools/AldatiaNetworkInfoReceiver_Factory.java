/*
 * Dagger factory whose get builds a new receiver on every call, with no caching. InstanceHolder
 * keeps one shared factory.
 */
package com.aldatia.base_app.tools;

import dagger.internal.Factory;

public final class AldatiaNetworkInfoReceiver_Factory implements Factory {
    @Override
    public final Object get() {
        return new AldatiaNetworkInfoReceiver();
    }

    public static final class InstanceHolder {
        public static final AldatiaNetworkInfoReceiver_Factory INSTANCE = new AldatiaNetworkInfoReceiver_Factory();
    }

}
