package com.aldatia.base_app.tools;

import unnamed.Provider4;

public final class AldatiaNetworkInfoReceiver_Factory implements Provider4 {
    @Override
    public final Object get() {
        return new AldatiaNetworkInfoReceiver();
    }

    public static final class InstanceHolder {
        public static final AldatiaNetworkInfoReceiver_Factory INSTANCE = new AldatiaNetworkInfoReceiver_Factory();
    }

}
