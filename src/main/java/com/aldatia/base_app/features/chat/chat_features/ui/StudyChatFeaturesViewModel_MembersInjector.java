package com.aldatia.base_app.features.chat.chat_features.ui;

import com.aldatia.base_app.features.study.domain.usecase.GetStudiesFeaturesUseCase;
import com.aldatia.base_app.features.user.domain.usacase.GetUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SaveUserInfoUseCase;

import unnamed.am1;
import unnamed.y51;

/**
 * Sets the three use-case fields on an existing view model by direct assignment, so those fields
 * need package visibility.
 */
public final class StudyChatFeaturesViewModel_MembersInjector implements y51<StudyChatFeaturesViewModel> {
  private final am1<GetStudiesFeaturesUseCase> getStudiesFeaturesUseCaseProvider;

  private final am1<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final am1<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  public StudyChatFeaturesViewModel_MembersInjector(
      am1<GetStudiesFeaturesUseCase> getStudiesFeaturesUseCaseProvider,
      am1<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      am1<SaveUserInfoUseCase> saveUserInfoUseCaseProvider) {
    this.getStudiesFeaturesUseCaseProvider = getStudiesFeaturesUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(StudyChatFeaturesViewModel instance) {
    injectGetStudiesFeaturesUseCase(instance, getStudiesFeaturesUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
    injectSaveUserInfoUseCase(instance, saveUserInfoUseCaseProvider.get());
  }

  /**
   * Builds a new injector on every call; nothing is kept between calls.
   */
  public static y51<StudyChatFeaturesViewModel> create(
      am1<GetStudiesFeaturesUseCase> getStudiesFeaturesUseCaseProvider,
      am1<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      am1<SaveUserInfoUseCase> saveUserInfoUseCaseProvider) {
    return new StudyChatFeaturesViewModel_MembersInjector(getStudiesFeaturesUseCaseProvider, getUserInfoUseCaseProvider, saveUserInfoUseCaseProvider);
  }

  /**
   * Sets only this field and leaves the other two unchanged.
   */
  public static void injectGetStudiesFeaturesUseCase(StudyChatFeaturesViewModel instance,
      GetStudiesFeaturesUseCase getStudiesFeaturesUseCase) {
    instance.getStudiesFeaturesUseCase = getStudiesFeaturesUseCase;
  }

  public static void injectGetUserInfoUseCase(StudyChatFeaturesViewModel instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }

  public static void injectSaveUserInfoUseCase(StudyChatFeaturesViewModel instance,
      SaveUserInfoUseCase saveUserInfoUseCase) {
    instance.saveUserInfoUseCase = saveUserInfoUseCase;
  }
}
