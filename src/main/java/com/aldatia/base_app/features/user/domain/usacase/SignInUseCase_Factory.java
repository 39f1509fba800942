package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SignInUseCase. The first provider gives the dispatcher and the second gives the
 * repository.
 */
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {

    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public SignInUseCase_Factory(Provider<CoroutineDispatcher> provider, Provider<UserRepository> provider2) {
        this.dispatcherProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static SignInUseCase_Factory create(Provider<CoroutineDispatcher> provider, Provider<UserRepository> provider2) {
        return new SignInUseCase_Factory(provider, provider2);
    }

    public static SignInUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new SignInUseCase(coroutineDispatcher, userRepository);
    }

    /**
     * Reads both providers on each call, so every get() produces a new use case.
     */
    @Override
    public SignInUseCase get() {
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }
}
