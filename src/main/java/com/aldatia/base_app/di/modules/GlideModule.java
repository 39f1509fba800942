package com.aldatia.base_app.di.modules;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/**
 * The study app's image loader: one Glide request manager whose loads skip the memory cache and
 * are neither transformed nor animated.
 */
@Module
public final class GlideModule {

    @Provides
    @Singleton
    public final RequestOptions provideRequestOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate()
                .skipMemoryCache(true);
    }

    @Provides
    @Singleton
    public final RequestManager provideGlide(Context context, RequestOptions requestOptions) {
        return Glide.with(context).setDefaultRequestOptions(requestOptions);
    }
}
