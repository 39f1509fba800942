package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory that produces GetUserInfoUseCase from a dispatcher and a repository, each
 * obtained through a Provider. get builds on demand through newInstance, and create builds the
 * factory from the two providers.
 */
public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public GetUserInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetUserInfoUseCase get() {
        // Both providers are asked again on every call, so each returned use case is a new object.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static GetUserInfoUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new GetUserInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold the dispatcher and repository.
     */
    public static GetUserInfoUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new GetUserInfoUseCase(coroutineDispatcher, userRepository);
    }
}
