package com.aldatia.base_app.features.cloud_datasource.domain.usecases;

import com.aldatia.base_app.features.cloud_datasource.domain.CloudDataSourceRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Resource2;
import unnamed.ht0;
import unnamed.kp2;
import unnamed.lo;

final public class CloudDataSourceStatusUpdateUseCase extends SimpleCoroutineUseCase<Set<Integer>, Resource2<kp2>> {

    private final CloudDataSourceRepository repository;


    public CloudDataSourceStatusUpdateUseCase(
            CoroutineDispatcher dispatcher,
            CloudDataSourceRepository repository
    ) {
        // Java requires super(dispatcher) as the first statement, so the parent receives the
        // dispatcher before it reaches ht0.f.
        super(dispatcher);
        ht0.f(dispatcher, "dispatcher");
        ht0.f(repository, "repository");
        this.repository = repository;
    }

    /**
     * Passes the same set and lo to the repository. Nothing in this method changes dispatcher.
     */
    public Object execute(Set<Integer> i, lo<? super Resource2<kp2>> continuation) {
        return repository.updateCloudDataSourceStatus(i, continuation);
    }
}
