package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for SaveUserInfoUseCase, fed by a CoroutineScope provider and a UserRepository
 * provider. get resolves both and calls newInstance. create is the static way to build the factory
 * from the providers.
 */
public final class SaveUserInfoUseCase_Factory implements Factory<SaveUserInfoUseCase> {
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<UserRepository> repositoryProvider;

    public SaveUserInfoUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SaveUserInfoUseCase get() {
        // Resolves scope and repository on each call, so consecutive gets do not share a use case
        // instance.
        return newInstance(coroutineScopeProvider.get(), repositoryProvider.get());
    }

    public static SaveUserInfoUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<UserRepository> repositoryProvider) {
        return new SaveUserInfoUseCase_Factory(coroutineScopeProvider, repositoryProvider);
    }

    /**
     * Passes scope then repository, matching the use case constructor.
     */
    public static SaveUserInfoUseCase newInstance(CoroutineScope coroutineScope, UserRepository userRepository) {
        return new SaveUserInfoUseCase(coroutineScope, userRepository);
    }
}
