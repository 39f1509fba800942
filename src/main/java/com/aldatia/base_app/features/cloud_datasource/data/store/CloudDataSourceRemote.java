/*
 * Declares the one suspend-shaped call a remote must provide: updating status for a set of integer
 * IDs.
 */
package com.aldatia.base_app.features.cloud_datasource.data.store;

import java.util.Set;

import unnamed.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CloudDataSourceRemote {
    Object updateCloudDataSourceStatus(Set<Integer> streamIds, Continuation<? super Resource<Unit>> continuation);
}
