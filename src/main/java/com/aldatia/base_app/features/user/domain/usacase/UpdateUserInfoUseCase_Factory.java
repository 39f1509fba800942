package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory that creates UpdateUserInfoUseCase from a CoroutineScope provider and a
 * UserRepository provider. get resolves both and delegates to newInstance. create is the static
 * way to build the factory.
 */
public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<UserRepository> repositoryProvider;

    public UpdateUserInfoUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdateUserInfoUseCase get() {
        // Calls both providers on every get, so each call returns a separate use case bound to
        // whatever scope the provider gives then.
        return newInstance(coroutineScopeProvider.get(), repositoryProvider.get());
    }

    public static UpdateUserInfoUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider) {
        return new UpdateUserInfoUseCase_Factory(coroutineScopeProvider, repositoryProvider);
    }

    /**
     * Builds from resolved values, scope before repository, matching the constructor.
     */
    public static UpdateUserInfoUseCase newInstance(CoroutineScope coroutineScope, UserRepository userRepository) {
        return new UpdateUserInfoUseCase(coroutineScope, userRepository);
    }
}
