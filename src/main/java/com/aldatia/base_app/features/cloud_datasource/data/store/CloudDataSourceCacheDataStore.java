package com.aldatia.base_app.features.cloud_datasource.data.store;

import java.util.Set;

import unnamed.Resource2;
import unnamed.ht0;
import unnamed.kp2;
import unnamed.lo;

/**
 * Store over a CloudDataSourceCache. The cache is supplied once through the constructor and kept
 * for the object's whole lifetime.
 */
public final class CloudDataSourceCacheDataStore implements CloudDataSourceDataStore {

    private final CloudDataSourceCache cache;


    public CloudDataSourceCacheDataStore(CloudDataSourceCache cache) {
        ht0.f(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Object updateCloudDataSourceStatus(Set<Integer> set, lo<? super Resource2<kp2>> continuation) {
        throw new UnsupportedOperationException();
    }
}
