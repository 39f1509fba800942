package com.aldatia.base_app.ui.account.login;

import com.aldatia.base_app.features.user.domain.usacase.SignInUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the sign-in use case of an existing view model by direct assignment, so the field must stay
 * visible within this package.
 */
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  public LoginViewModel_MembersInjector(Provider<SignInUseCase> signInUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectSignInUseCase(instance, signInUseCaseProvider.get());
  }

  public static MembersInjector<LoginViewModel> create(Provider<SignInUseCase> signInUseCaseProvider) {
    return new LoginViewModel_MembersInjector(signInUseCaseProvider);
  }

  public static void injectSignInUseCase(LoginViewModel instance, SignInUseCase signInUseCase) {
    instance.signInUseCase = signInUseCase;
  }
}
