/*
 * Network-backed UserDataStore: reads, sign-in, sign-up, email and phone claims and checks,
 * account deletion and info update are forwarded to the injected UserRemote. Saving, deleting the
 * stored user info and signing out throw UnsupportedOperationException; those are the operations
 * UserCacheDataStore handles. As with the cache store, each call finishes through the $completion
 * continuation, and the result arrives wrapped in Resource.
 */
package com.aldatia.base_app.features.user.data.store;

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse;
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.Unit;

public final class UserRemoteDataStore implements UserDataStore {
  private final UserRemote remote;

  public UserRemoteDataStore(UserRemote remote) {
    this.remote = remote;
  }

  @Override
  public Object getUserInfo(boolean forceRefresh,
      Continuation<? super Resource<UserInfoResponse>> $completion) {
    // forceRefresh is not read. Both values go to the remote fetch, so this store has no cached
    // path.
    return remote.getUserInfo($completion);
  }

  @Override
  public Object saveUserInfo(UserInfoResponse cache,
      Continuation<? super Resource<Unit>> $completion) {
    // Saving is not supported here. It throws before any remote call and never resumes the
    // continuation, as do deleteUserInfo and signOut below.
    throw new UnsupportedOperationException();
  }

  @Override
  public Object deleteUserInfo(Continuation<? super Resource<Unit>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object signIn(AuthenticationModel authenticationModel,
      Continuation<? super Resource<UserInfoResponse>> $completion) {
    return remote.signIn(authenticationModel, $completion);
  }

  @Override
  public Object signUp(AuthenticationModel authenticationModel,
      Continuation<? super Resource<UserInfoResponse>> $completion) {
    return remote.signUp(authenticationModel, $completion);
  }

  @Override
  public Object signOut(Continuation<? super Resource<Unit>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object claimEmail(String email,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    return remote.claimEmail(email, $completion);
  }

  @Override
  public Object verifyAndUpdateEmail(String email, String verificationToken,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    // Passes the email and verificationToken to UserRemote unchanged and in this order. No check
    // is made for empty values.
    return remote.verifyAndUpdateEmail(email, verificationToken, $completion);
  }

  @Override
  public Object claimPhoneNumber(String phoneNumber,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    return remote.claimPhoneNumber(phoneNumber, $completion);
  }

  @Override
  public Object verifyPhoneNumber(String code,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    return remote.verifyPhoneNumber(code, $completion);
  }

  @Override
  public Object deleteAccount(
      Continuation<? super Resource<AccountDeletionResponse>> $completion) {
    return remote.deleteAccount($completion);
  }

  @Override
  public Object updateUserInfo(boolean forceRefresh,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    // forceRefresh is ignored, just as in getUserInfo. Every call goes to
    // UserRemote.updateUserInfo.
    return remote.updateUserInfo($completion);
  }
}
