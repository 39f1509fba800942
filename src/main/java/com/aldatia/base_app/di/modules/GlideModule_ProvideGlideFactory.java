/*
 * Supplies a Glide RequestManager bound to the injected context, with the injected RequestOptions
 * as defaults. A new manager is obtained on every get() call.
 */
package com.aldatia.base_app.di.modules;

import android.content.Context;

import com.bumptech.glide.Glide;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.bumptech.glide.request.RequestOptions;

public final class GlideModule_ProvideGlideFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final GlideModule module;
    public final Provider<RequestOptions> requestOptionsProvider;

    public GlideModule_ProvideGlideFactory(GlideModule glideModule, Provider<Context> context, Provider<RequestOptions> requestOptions) {
        this.module = glideModule;
        this.contextProvider = context;
        this.requestOptionsProvider = requestOptions;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        RequestOptions requestOptions = this.requestOptionsProvider.get();
        // setDefaultRequestOptions applies the options to each load started through this manager
        // and returns that same manager.
        return Glide.with(context).setDefaultRequestOptions(requestOptions);
    }
}
