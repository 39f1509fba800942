package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for SignInUseCase built from a dispatcher provider and a repository provider.
 * create makes the factory, newInstance builds a use case from resolved values, and get combines
 * the two by resolving the providers first.
 */
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {

    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public SignInUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SignInUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new SignInUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    public static SignInUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        // No providers are involved here; the arguments go straight into the constructor.
        return new SignInUseCase(coroutineDispatcher, userRepository);
    }

    @Override
    public SignInUseCase get() {
        // Every call resolves both providers and produces a new SignInUseCase.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }
}
