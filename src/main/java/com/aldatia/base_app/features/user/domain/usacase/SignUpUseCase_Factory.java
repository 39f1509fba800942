package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SignUpUseCase. The first provider supplies the dispatcher and the second supplies the
 * repository.
 */
public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public SignUpUseCase_Factory(Provider<CoroutineDispatcher> provider, Provider<UserRepository> provider2) {
        this.dispatcherProvider = provider;
        this.repositoryProvider = provider2;
    }

    /**
     * Both providers are queried on every call, so each get() returns a new use case.
     */
    @Override
    public SignUpUseCase get() {
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static SignUpUseCase_Factory create(Provider<CoroutineDispatcher> provider, Provider<UserRepository> provider2) {
        return new SignUpUseCase_Factory(provider, provider2);
    }

    public static SignUpUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new SignUpUseCase(coroutineDispatcher, userRepository);
    }
}
