package com.aldatia.base_app.di.modules;

import dagger.internal.Factory;
import unnamed.s10;
import unnamed.tu1;

public final class GlideModule_ProvideRequestOptionsFactory implements Factory {
    public final GlideModule module;

    public GlideModule_ProvideRequestOptionsFactory(GlideModule glideModule) {
        this.module = glideModule;
    }

    @Override
    public final Object get() {
        // Each call builds a new options object that skips the memory cache, applies no
        // transformations and does not animate.
        return ((tu1) new tu1().diskCacheStrategy(s10.a).dontTransform().dontAnimate()).skipMemoryCache(true);
    }
}
