package com.aldatia.base_app.features.cloud_datasource.data.store;

import java.util.Set;

import unnamed.Resource2;
import unnamed.ht0;
import unnamed.kp2;
import unnamed.lo;

public final class CloudDataSourceRemoteDataStore implements CloudDataSourceDataStore {

    private final CloudDataSourceRemote remote;

    public CloudDataSourceRemoteDataStore(CloudDataSourceRemote remote) {
        ht0.f(remote, "remote");
        this.remote = remote;
    }

    @Override
    public Object updateCloudDataSourceStatus(Set<Integer> set, lo<? super Resource2<kp2>> continuation) {
        // Forwards the set and continuation untouched and returns whatever the remote returns.
        // Nothing here copies, checks or maps them.
        return remote.updateCloudDataSourceStatus(set, continuation);
    }
}
