/*
 * Fills the use-case fields of a SignupViewModel from two dagger Providers after the object
 * already exists. create builds an injector that holds the providers. On each call, injectMembers
 * asks each provider for one instance and passes it to the matching static setter, sign-up first,
 * then study registration.
 */
package com.aldatia.base_app.ui.account.signup;

import com.aldatia.base_app.features.study.domain.usecase.RegisterInStudyUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SignUpUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the two use-case fields of an existing view model by direct assignment, so those fields
 * must stay visible within this package.
 */
public final class SignupViewModel_MembersInjector implements MembersInjector<SignupViewModel> {
  private final Provider<SignUpUseCase> signupUseCaseProvider;

  private final Provider<RegisterInStudyUseCase> registerInStudyUseCaseProvider;

  public SignupViewModel_MembersInjector(Provider<SignUpUseCase> signupUseCaseProvider,
      Provider<RegisterInStudyUseCase> registerInStudyUseCaseProvider) {
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.registerInStudyUseCaseProvider = registerInStudyUseCaseProvider;
  }

  @Override
  public void injectMembers(SignupViewModel instance) {
    // get() is called on every injection, so whether two view models share a use case depends on
    // the provider's scope, not on this class.
    injectSignupUseCase(instance, signupUseCaseProvider.get());
    injectRegisterInStudyUseCase(instance, registerInStudyUseCaseProvider.get());
  }

  public static MembersInjector<SignupViewModel> create(Provider<SignUpUseCase> signupUseCaseProvider,
      Provider<RegisterInStudyUseCase> registerInStudyUseCaseProvider) {
    return new SignupViewModel_MembersInjector(signupUseCaseProvider, registerInStudyUseCaseProvider);
  }

  /**
   * Usable without an injector instance, to set one field at a time.
   */
  public static void injectSignupUseCase(SignupViewModel instance, SignUpUseCase signupUseCase) {
    instance.signupUseCase = signupUseCase;
  }

  public static void injectRegisterInStudyUseCase(SignupViewModel instance,
      RegisterInStudyUseCase registerInStudyUseCase) {
    instance.registerInStudyUseCase = registerInStudyUseCase;
  }
}
