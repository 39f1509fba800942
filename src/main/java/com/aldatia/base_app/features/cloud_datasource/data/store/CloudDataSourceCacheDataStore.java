/*
 * Holds a required CloudDataSourceCache as a CloudDataSourceDataStore. Its status-update method
 * throws UnsupportedOperationException on every call, so status updates cannot go through this
 * store.
 */
package com.aldatia.base_app.features.cloud_datasource.data.store;

import java.util.Set;

import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CloudDataSourceCacheDataStore implements CloudDataSourceDataStore {

    private final CloudDataSourceCache cache;


    public CloudDataSourceCacheDataStore(CloudDataSourceCache cache) {
        // A null cache is rejected with an exception before the field is set.
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Object updateCloudDataSourceStatus(Set<Integer> set, Continuation<? super Resource<Unit>> continuation) {
        // Throws before touching the set or the continuation, so no suspension happens and no
        // Resource result is produced.
        throw new UnsupportedOperationException();
    }
}
