package com.aldatia.shared.cache;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.flow.Flow;

import unnamed.CursorProvider;

public final class QueryFlow {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a flow that queries the given URI and observes it for changes.
     *
     * @param contentResolver The content resolver instance
     * @param uri             The URI to observe
     * @return The flow of query results
     */
    public static Flow<CursorProvider> observe(final ContentResolver contentResolver, final Uri uri) {
        // The same resolver and uri go to both the cursor supplier and the observer, so the
        // results and the change notifications refer to one uri. Each call builds a new flow.
        return FlowContentResolverKt.observeQuery(contentResolver, uri, null, null, null, null, false);
    }
}
