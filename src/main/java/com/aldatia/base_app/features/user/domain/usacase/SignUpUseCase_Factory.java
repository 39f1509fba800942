package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for SignUpUseCase over a dispatcher provider and a repository provider. get
 * resolves both and calls newInstance; create builds the factory from the providers.
 */
public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public SignUpUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignUpUseCase get() {
        // Both dependencies are fetched anew on every call, giving a new use case each time.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static SignUpUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new SignUpUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Direct construction path that needs no Provider.
     */
    public static SignUpUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new SignUpUseCase(coroutineDispatcher, userRepository);
    }
}
