/*
 * Fills six use-case fields of a UserAccountViewModel after construction: claiming and verifying
 * the email and the phone number, deleting the account, and updating user info. The injector keeps
 * one provider per field. injectMembers reads each provider once and hands the value to a matching
 * static setter, which writes the field directly, so the fields must be reachable from this
 * package. create and the constructor take the providers in the same order, and the six parameters
 * keep that order in both.
 */
package com.aldatia.base_app.features.user.ui;

import com.aldatia.base_app.features.user.domain.usacase.ClaimUserEmailUseCase;
import com.aldatia.base_app.features.user.domain.usacase.ClaimUserPhoneNumberUseCase;
import com.aldatia.base_app.features.user.domain.usacase.DeleteAccountUseCase;
import com.aldatia.base_app.features.user.domain.usacase.UpdateUserInfoUseCase;
import com.aldatia.base_app.features.user.domain.usacase.VerifyUserEmailUseCase;
import com.aldatia.base_app.features.user.domain.usacase.VerifyUserPhoneNumberUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAccountViewModel_MembersInjector implements MembersInjector<UserAccountViewModel> {
  private final Provider<ClaimUserEmailUseCase> claimEmailUseCaseProvider;

  private final Provider<ClaimUserPhoneNumberUseCase> claimUserPhoneNumberUseCaseProvider;

  private final Provider<VerifyUserEmailUseCase> verifyUserEmailUseCaseProvider;

  private final Provider<VerifyUserPhoneNumberUseCase> verifyUserPhoneNumberUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers runs, so a provider that
   * fails does so there rather than here.
   */
  public UserAccountViewModel_MembersInjector(
      Provider<ClaimUserEmailUseCase> claimEmailUseCaseProvider,
      Provider<ClaimUserPhoneNumberUseCase> claimUserPhoneNumberUseCaseProvider,
      Provider<VerifyUserEmailUseCase> verifyUserEmailUseCaseProvider,
      Provider<VerifyUserPhoneNumberUseCase> verifyUserPhoneNumberUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    this.claimEmailUseCaseProvider = claimEmailUseCaseProvider;
    this.claimUserPhoneNumberUseCaseProvider = claimUserPhoneNumberUseCaseProvider;
    this.verifyUserEmailUseCaseProvider = verifyUserEmailUseCaseProvider;
    this.verifyUserPhoneNumberUseCaseProvider = verifyUserPhoneNumberUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
  }

  public static MembersInjector<UserAccountViewModel> create(
      Provider<ClaimUserEmailUseCase> claimEmailUseCaseProvider,
      Provider<ClaimUserPhoneNumberUseCase> claimUserPhoneNumberUseCaseProvider,
      Provider<VerifyUserEmailUseCase> verifyUserEmailUseCaseProvider,
      Provider<VerifyUserPhoneNumberUseCase> verifyUserPhoneNumberUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    // Argument order mirrors the constructor: claim email, claim phone, verify email, verify
    // phone, delete account, update info.
    return new UserAccountViewModel_MembersInjector(claimEmailUseCaseProvider, claimUserPhoneNumberUseCaseProvider, verifyUserEmailUseCaseProvider, verifyUserPhoneNumberUseCaseProvider, deleteAccountUseCaseProvider, updateUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(UserAccountViewModel instance) {
    // Each line reads one provider and sets one field, in the order the fields are declared. If a
    // provider throws, the fields set before it keep their new values and the later ones are left
    // untouched.
    injectClaimEmailUseCase(instance, claimEmailUseCaseProvider.get());
    injectClaimUserPhoneNumberUseCase(instance, claimUserPhoneNumberUseCaseProvider.get());
    // The verify use cases injected here are the ones whose execute passes the email token and
    // address, or the phone string, straight to UserRepository.
    injectVerifyUserEmailUseCase(instance, verifyUserEmailUseCaseProvider.get());
    injectVerifyUserPhoneNumberUseCase(instance, verifyUserPhoneNumberUseCaseProvider.get());
    injectDeleteAccountUseCase(instance, deleteAccountUseCaseProvider.get());
    injectUpdateUserInfoUseCase(instance, updateUserInfoUseCaseProvider.get());
  }

  /**
   * Static setters let a caller assign one field directly, skipping the providers. Each one
   * overwrites any value already in the field.
   */
  public static void injectClaimEmailUseCase(UserAccountViewModel instance,
      ClaimUserEmailUseCase claimEmailUseCase) {
    instance.claimEmailUseCase = claimEmailUseCase;
  }

  public static void injectClaimUserPhoneNumberUseCase(UserAccountViewModel instance,
      ClaimUserPhoneNumberUseCase claimUserPhoneNumberUseCase) {
    instance.claimUserPhoneNumberUseCase = claimUserPhoneNumberUseCase;
  }

  public static void injectVerifyUserEmailUseCase(UserAccountViewModel instance,
      VerifyUserEmailUseCase verifyUserEmailUseCase) {
    instance.verifyUserEmailUseCase = verifyUserEmailUseCase;
  }

  public static void injectVerifyUserPhoneNumberUseCase(UserAccountViewModel instance,
      VerifyUserPhoneNumberUseCase verifyUserPhoneNumberUseCase) {
    instance.verifyUserPhoneNumberUseCase = verifyUserPhoneNumberUseCase;
  }

  public static void injectDeleteAccountUseCase(UserAccountViewModel instance,
      DeleteAccountUseCase deleteAccountUseCase) {
    instance.deleteAccountUseCase = deleteAccountUseCase;
  }

  public static void injectUpdateUserInfoUseCase(UserAccountViewModel instance,
      UpdateUserInfoUseCase updateUserInfoUseCase) {
    instance.updateUserInfoUseCase = updateUserInfoUseCase;
  }
}
