/*
 * Dagger Factory for ClaimUserPhoneNumberUseCase, holding providers for a coroutine dispatcher and
 * a UserRepository. get resolves both providers and passes them to newInstance. The static create
 * and newInstance take providers or already-resolved values respectively.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClaimUserPhoneNumberUseCase_Factory implements Factory<ClaimUserPhoneNumberUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    public ClaimUserPhoneNumberUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClaimUserPhoneNumberUseCase get() {
        // Nothing is cached. Each call fetches both dependencies anew and constructs a separate
        // ClaimUserPhoneNumberUseCase, dispatcher before repository.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static ClaimUserPhoneNumberUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        return new ClaimUserPhoneNumberUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    public static ClaimUserPhoneNumberUseCase newInstance(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        return new ClaimUserPhoneNumberUseCase(coroutineDispatcher, userRepository);
    }
}
