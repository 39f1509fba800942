package com.aldatia.base_app.features.cloud_datasource.domain;

import java.util.Set;

import unnamed.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CloudDataSourceRepository {

    /**
     * Takes a Set<Integer> and a Continuation, with the result typed as Object, the same shape as the store
     * method.
     */
    Object updateCloudDataSourceStatus(Set<Integer> streamIds, Continuation<? super Resource<Unit>> continuation);
}
