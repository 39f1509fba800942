/*
 * Builds the default Glide options: disk caching of both source data and decoded images, no
 * transformations or animations, and no memory cache. A fresh object is made on each get().
 */
package com.aldatia.base_app.di.modules;

import dagger.internal.Factory;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideModule_ProvideRequestOptionsFactory implements Factory {
    public final GlideModule module;

    public GlideModule_ProvideRequestOptionsFactory(GlideModule glideModule) {
        this.module = glideModule;
    }

    @Override
    public final Object get() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate().skipMemoryCache(true);
    }
}
