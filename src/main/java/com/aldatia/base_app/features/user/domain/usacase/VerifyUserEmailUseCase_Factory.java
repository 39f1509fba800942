/*
 * Builds VerifyUserEmailUseCase instances for Dagger. The factory holds providers for the
 * dispatcher and the repository, resolves both each time get is called, and passes them to
 * newInstance.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VerifyUserEmailUseCase_Factory implements Factory<VerifyUserEmailUseCase> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<UserRepository> repositoryProvider;

    public VerifyUserEmailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                          Provider<UserRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VerifyUserEmailUseCase get() {
        // Both providers are read on every call, so each get yields a new use case. Whether the
        // dispatcher and repository are shared between use cases depends on how the providers
        // themselves are scoped.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static VerifyUserEmailUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                        Provider<UserRepository> repositoryProvider) {
        return new VerifyUserEmailUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Static path for callers that already hold the values, so they can build the use case without
     * providers.
     */
    public static VerifyUserEmailUseCase newInstance(CoroutineDispatcher dispatcher,
                                                     UserRepository repository) {
        return new VerifyUserEmailUseCase(dispatcher, repository);
    }
}
