package com.aldatia.base_app.features.cloud_datasource.domain;

import java.util.Set;

import unnamed.Resource2;
import unnamed.kp2;
import unnamed.lo;

public interface CloudDataSourceRepository {

    /**
     * Takes a Set<Integer> and an lo, with the result typed as Object, the same shape as the store
     * method.
     */
    Object updateCloudDataSourceStatus(Set<Integer> p0, lo<? super Resource2<kp2>> p1);
}
