package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for DeleteUserInfoUseCase that takes a CoroutineScope provider instead of a
 * dispatcher provider. get resolves the scope and the repository and passes them to newInstance.
 * create wraps the two providers.
 */
public final class DeleteUserInfoUseCase_Factory implements Factory<DeleteUserInfoUseCase> {
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<UserRepository> repositoryProvider;

    public DeleteUserInfoUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeleteUserInfoUseCase get() {
        // Each call reads both providers afresh and returns a distinct DeleteUserInfoUseCase,
        // scope first and repository second.
        return newInstance(coroutineScopeProvider.get(), repositoryProvider.get());
    }

    public static DeleteUserInfoUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider) {
        return new DeleteUserInfoUseCase_Factory(coroutineScopeProvider, repositoryProvider);
    }

    /**
     * Builds directly from an already-resolved scope and repository.
     */
    public static DeleteUserInfoUseCase newInstance(CoroutineScope coroutineScope, UserRepository userRepository) {
        return new DeleteUserInfoUseCase(coroutineScope, userRepository);
    }
}
