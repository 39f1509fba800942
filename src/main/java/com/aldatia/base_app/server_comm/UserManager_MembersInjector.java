/*
 * Dagger members injector for UserManager. It keeps one provider per use case and copies a fresh
 * get() from each onto the given instance.
 */
package com.aldatia.base_app.server_comm;

import com.aldatia.base_app.features.user.domain.usacase.GetUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SaveUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.UpdateUserInfoUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the three use cases of an existing UserManager by direct assignment, so those fields must
 * stay public.
 */
public final class UserManager_MembersInjector implements MembersInjector<UserManager> {
  private final Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public UserManager_MembersInjector(Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(UserManager instance) {
    // Each call asks the providers again; whether they return the same object depends on each
    // binding's scope.
    instance.saveUserInfoUseCase = saveUserInfoUseCaseProvider.get();
    instance.updateUserInfoUseCase = updateUserInfoUseCaseProvider.get();
    instance.getUserInfoUseCase = getUserInfoUseCaseProvider.get();
  }
}
