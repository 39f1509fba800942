package com.aldatia.base_app.di.modules;

import android.content.Context;

import com.bumptech.glide.a;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.tu1;

public final class GlideModule_ProvideGlideFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final GlideModule module;
    public final Provider<tu1> requestOptionsProvider;

    public GlideModule_ProvideGlideFactory(GlideModule glideModule, Provider<Context> context, Provider<tu1> requestOptions) {
        this.module = glideModule;
        this.contextProvider = context;
        this.requestOptionsProvider = requestOptions;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        tu1 requestOptions = this.requestOptionsProvider.get();
        // Requests made through the returned object use the injected options as their defaults, so
        // every load inherits those cache and animation settings.
        return a.d(context).g(context).setDefaultRequestOptions(requestOptions);
    }
}
