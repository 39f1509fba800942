/*
 * Implements CloudDataSourceCache by holding one Android Context. The constructor rejects null
 * through Kotlin's parameter check, so getContext never returns null.
 */
package com.aldatia.base_app.features.cloud_datasource.cach;

import android.content.Context;

import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceCache;

import kotlin.jvm.internal.Intrinsics;

public final class CloudDataSourceCacheImp implements CloudDataSourceCache {
    private final Context context;

    public CloudDataSourceCacheImp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
