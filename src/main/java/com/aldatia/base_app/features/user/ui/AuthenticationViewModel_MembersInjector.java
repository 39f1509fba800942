/*
 * Sets the sign-in, sign-up and sign-out use cases on an AuthenticationViewModel after it has been
 * constructed, reading one value from each provider per injection. injectMembers calls the three
 * static inject methods, which write straight to the view model's fields. Those fields must
 * therefore be visible from this package, and they stay unset until injection runs.
 */
package com.aldatia.base_app.features.user.ui;

import com.aldatia.base_app.features.user.domain.usacase.SignInUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SignOutUseCase;
import com.aldatia.base_app.features.user.domain.usacase.SignUpUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthenticationViewModel_MembersInjector implements MembersInjector<AuthenticationViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public AuthenticationViewModel_MembersInjector(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  public static MembersInjector<AuthenticationViewModel> create(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new AuthenticationViewModel_MembersInjector(signInUseCaseProvider, signUpUseCaseProvider, signOutUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthenticationViewModel instance) {
    // Fields are assigned in a fixed order, sign-in first. Each provider is read exactly once per
    // call, so a second injectMembers call replaces all three fields with whatever the providers
    // return at that time.
    injectSignInUseCase(instance, signInUseCaseProvider.get());
    injectSignUpUseCase(instance, signUpUseCaseProvider.get());
    injectSignOutUseCase(instance, signOutUseCaseProvider.get());
  }

  /**
   * Static, so a caller holding a use case can set the field without building an injector.
   */
  public static void injectSignInUseCase(AuthenticationViewModel instance,
      SignInUseCase signInUseCase) {
    instance.signInUseCase = signInUseCase;
  }

  public static void injectSignUpUseCase(AuthenticationViewModel instance,
      SignUpUseCase signUpUseCase) {
    instance.signUpUseCase = signUpUseCase;
  }

  public static void injectSignOutUseCase(AuthenticationViewModel instance,
      SignOutUseCase signOutUseCase) {
    instance.signOutUseCase = signOutUseCase;
  }
}
