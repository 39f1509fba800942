package com.aldatia.base_app.features.cloud_datasource.data;

import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceDataStoreFactory;
import com.aldatia.base_app.features.cloud_datasource.domain.CloudDataSourceRepository;

import java.util.Set;

import unnamed.Resource2;
import unnamed.ht0;
import unnamed.kp2;
import unnamed.lo;

public final class CloudDataSourceRepositoryImp implements CloudDataSourceRepository {
    private final CloudDataSourceDataStoreFactory dataStoreFactory;

    public CloudDataSourceRepositoryImp(CloudDataSourceDataStoreFactory dataStoreFactory) {
        ht0.f(dataStoreFactory, "dataStoreFactory");
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Object updateCloudDataSourceStatus(Set<Integer> ids, lo<? super Resource2<kp2>> $completion) {
        return dataStoreFactory.retrieveRemote().updateCloudDataSourceStatus(ids, $completion);
    }
}
