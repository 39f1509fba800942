/*
 * Holds an Android Context behind the DownloadFileCache type, rejects a null context at
 * construction and exposes the context through getContext; it defines no other behaviour.
 */
package com.aldatia.base_app.features.download_file.cache;

import android.content.Context;

import com.aldatia.base_app.features.download_file.data.store.DownloadFileCache;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFileCacheImp implements DownloadFileCache {

    private final Context context;

    public DownloadFileCacheImp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
