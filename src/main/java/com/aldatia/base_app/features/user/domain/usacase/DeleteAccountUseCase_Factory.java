package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory that creates DeleteAccountUseCase from a dispatcher provider and a repository
 * provider. get resolves both and delegates to newInstance. create builds the factory itself from
 * the two providers.
 */
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public DeleteAccountUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeleteAccountUseCase get() {
        // Both providers are called on every get, so no instance is shared between calls made
        // through this method.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static DeleteAccountUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new DeleteAccountUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Constructs the use case directly from resolved values, bypassing the providers.
     */
    public static DeleteAccountUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new DeleteAccountUseCase(coroutineDispatcher, userRepository);
    }
}
