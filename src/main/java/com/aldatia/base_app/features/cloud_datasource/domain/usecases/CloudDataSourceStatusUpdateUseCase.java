package com.aldatia.base_app.features.cloud_datasource.domain.usecases;

import com.aldatia.base_app.features.cloud_datasource.domain.CloudDataSourceRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final public class CloudDataSourceStatusUpdateUseCase extends SimpleCoroutineUseCase<Set<Integer>, Unit> {

    private final CloudDataSourceRepository repository;


    public CloudDataSourceStatusUpdateUseCase(
            CoroutineDispatcher dispatcher,
            CloudDataSourceRepository repository
    ) {
        // Java requires super(dispatcher) as the first statement, so the parent receives the
        // dispatcher before it reaches Intrinsics.checkNotNullParameter.
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Passes the same set and continuation to the repository. Nothing in this method changes dispatcher.
     */
    public Object execute(Set<Integer> streamIds, Continuation<? super Resource<Unit>> continuation) {
        return repository.updateCloudDataSourceStatus(streamIds, continuation);
    }
}
