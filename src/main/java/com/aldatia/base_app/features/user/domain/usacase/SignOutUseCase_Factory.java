package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory that yields SignOutUseCase from a dispatcher and a repository, each supplied by a
 * Provider. get resolves them and delegates construction to newInstance. create wraps the
 * providers into a factory.
 */
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public SignOutUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignOutUseCase get() {
        // Providers are consulted on every call, so no SignOutUseCase instance is reused by this
        // method.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static SignOutUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new SignOutUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Builds from already-resolved dependencies, dispatcher first.
     */
    public static SignOutUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new SignOutUseCase(coroutineDispatcher, userRepository);
    }
}
