/*
 * Dagger Factory that builds ClaimUserEmailUseCase from a coroutine dispatcher and a
 * UserRepository supplied by two Providers. create wraps the providers into a factory, get builds
 * a use case on demand, and newInstance builds one from ready values without any provider.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClaimUserEmailUseCase_Factory implements Factory<ClaimUserEmailUseCase> {

    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public ClaimUserEmailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClaimUserEmailUseCase get() {
        // Queries both providers on every call, so each get returns a new use case holding
        // whatever instances the providers hand out at that moment.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static ClaimUserEmailUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new ClaimUserEmailUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Argument order matches the use case constructor: dispatcher first, repository second.
     */
    public static ClaimUserEmailUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new ClaimUserEmailUseCase(coroutineDispatcher, userRepository);
    }
}
