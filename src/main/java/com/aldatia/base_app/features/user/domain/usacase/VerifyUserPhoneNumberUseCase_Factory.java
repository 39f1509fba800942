/*
 * Supplies VerifyUserPhoneNumberUseCase objects to Dagger from two providers, one for the
 * coroutine dispatcher and one for the repository. create wraps the providers in a factory, and
 * get resolves them and builds the use case through newInstance.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerifyUserPhoneNumberUseCase_Factory implements Factory<VerifyUserPhoneNumberUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<UserRepository> repositoryProvider;

    public VerifyUserPhoneNumberUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VerifyUserPhoneNumberUseCase get() {
        // Both providers are read on each call in constructor argument order, dispatcher first, so
        // every call builds a distinct use case.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static VerifyUserPhoneNumberUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<UserRepository> repositoryProvider) {
        return new VerifyUserPhoneNumberUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Direct constructor call, used by get and by callers that already hold the dependencies.
     */
    public static VerifyUserPhoneNumberUseCase newInstance(CoroutineDispatcher dispatcher,
                                                           UserRepository repository) {
        return new VerifyUserPhoneNumberUseCase(dispatcher, repository);
    }
}
