/*
 * Adapts a required CloudDataSourceRemote to the CloudDataSourceDataStore interface by passing
 * status updates straight to it.
 */
package com.aldatia.base_app.features.cloud_datasource.data.store;

import java.util.Set;

import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CloudDataSourceRemoteDataStore implements CloudDataSourceDataStore {

    private final CloudDataSourceRemote remote;

    public CloudDataSourceRemoteDataStore(CloudDataSourceRemote remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remote = remote;
    }

    @Override
    public Object updateCloudDataSourceStatus(Set<Integer> set, Continuation<? super Resource<Unit>> continuation) {
        // The remote's Object result is returned as is, whether it is a Resource or the coroutine
        // suspension marker.
        return remote.updateCloudDataSourceStatus(set, continuation);
    }
}
