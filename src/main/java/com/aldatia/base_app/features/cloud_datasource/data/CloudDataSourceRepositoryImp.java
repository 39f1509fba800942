/*
 * Implements CloudDataSourceRepository by forwarding status updates for a set of cloud data source
 * ids to the remote store taken from the injected store factory.
 */
package com.aldatia.base_app.features.cloud_datasource.data;

import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceDataStoreFactory;
import com.aldatia.base_app.features.cloud_datasource.domain.CloudDataSourceRepository;

import java.util.Set;

import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CloudDataSourceRepositoryImp implements CloudDataSourceRepository {
    private final CloudDataSourceDataStoreFactory dataStoreFactory;

    public CloudDataSourceRepositoryImp(CloudDataSourceDataStoreFactory dataStoreFactory) {
        Intrinsics.checkNotNullParameter(dataStoreFactory, "dataStoreFactory");
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * The Continuation parameter and Object return are the Java form of a Kotlin suspend call. The
     * result, a Resource or the suspension marker, passes back unchanged, and retrieveRemote() is
     * called again on each invocation.
     */
    @Override
    public Object updateCloudDataSourceStatus(Set<Integer> ids, Continuation<? super Resource<Unit>> $completion) {
        return dataStoreFactory.retrieveRemote().updateCloudDataSourceStatus(ids, $completion);
    }
}
