/*
 * Fills the three use-case fields of a StudyChatFeaturesViewModel for Dagger field injection: one
 * for study features and two for reading and saving user info. injectMembers takes one value from
 * each stored Provider and assigns it through the matching static inject method, which writes the
 * field directly, so those fields need to be visible from this package. Each injection pass calls
 * every provider again, so a provider that makes new objects gives each view model its own use
 * cases.
 */
package com.aldatia.base_app.features.chat.chat_features.ui;

import com.aldatia.base_app.features.study.domain.usecase.GetStudiesFeaturesUseCase;
import com.aldatia.base_app.features.user.domain.usacase.GetUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SaveUserInfoUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class StudyChatFeaturesViewModel_MembersInjector implements MembersInjector<StudyChatFeaturesViewModel> {
  private final Provider<GetStudiesFeaturesUseCase> getStudiesFeaturesUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  public StudyChatFeaturesViewModel_MembersInjector(
      Provider<GetStudiesFeaturesUseCase> getStudiesFeaturesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider) {
    this.getStudiesFeaturesUseCaseProvider = getStudiesFeaturesUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
  }

  /**
   * Assigns in the order study features, get user info, then save user info. A provider that
   * throws leaves the later fields as they were.
   */
  @Override
  public void injectMembers(StudyChatFeaturesViewModel instance) {
    injectGetStudiesFeaturesUseCase(instance, getStudiesFeaturesUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
    injectSaveUserInfoUseCase(instance, saveUserInfoUseCaseProvider.get());
  }

  public static MembersInjector<StudyChatFeaturesViewModel> create(
      Provider<GetStudiesFeaturesUseCase> getStudiesFeaturesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider) {
    return new StudyChatFeaturesViewModel_MembersInjector(getStudiesFeaturesUseCaseProvider, getUserInfoUseCaseProvider, saveUserInfoUseCaseProvider);
  }

  public static void injectGetStudiesFeaturesUseCase(StudyChatFeaturesViewModel instance,
      GetStudiesFeaturesUseCase getStudiesFeaturesUseCase) {
    instance.getStudiesFeaturesUseCase = getStudiesFeaturesUseCase;
  }

  public static void injectGetUserInfoUseCase(StudyChatFeaturesViewModel instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }

  /**
   * No null check: whatever value is passed is stored as is, replacing any earlier one.
   */
  public static void injectSaveUserInfoUseCase(StudyChatFeaturesViewModel instance,
      SaveUserInfoUseCase saveUserInfoUseCase) {
    instance.saveUserInfoUseCase = saveUserInfoUseCase;
  }
}
