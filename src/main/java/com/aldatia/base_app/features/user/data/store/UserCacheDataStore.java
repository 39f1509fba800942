/*
 * Cache-backed UserDataStore: the user-info read, save and delete, plus sign-out and info update,
 * are forwarded to the injected UserCache. Every other operation throws
 * UnsupportedOperationException. Those throwing operations are the ones UserRemoteDataStore
 * serves: sign-in, sign-up, email and phone claims and checks, and account deletion. Results
 * travel through the Kotlin continuation passed as $completion. The returned Object is either the
 * result or a suspension marker.
 */
package com.aldatia.base_app.features.user.data.store;

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse;
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.Unit;

public final class UserCacheDataStore implements UserDataStore {
  private final UserCache cache;

  public UserCacheDataStore(UserCache cache) {
    this.cache = cache;
  }

  /**
   * Serves cached reads only. When forceRefresh is true it throws before touching the cache; when
   * false it returns whatever UserCache.getUserInfoData yields, wrapped in Resource.
   */
  @Override
  public Object getUserInfo(boolean forceRefresh,
      Continuation<? super Resource<UserInfoResponse>> $completion) {
    if (forceRefresh) {
      throw new UnsupportedOperationException();
    }
    return cache.getUserInfoData($completion);
  }

  /**
   * The parameter named cache hides the field, so this.cache is what reaches the UserCache.
   * Without this., the call would target the UserInfoResponse and would not compile.
   */
  @Override
  public Object saveUserInfo(UserInfoResponse cache,
      Continuation<? super Resource<Unit>> $completion) {
    return this.cache.saveUserInfoData(cache, $completion);
  }

  @Override
  public Object deleteUserInfo(Continuation<? super Resource<Unit>> $completion) {
    return cache.deleteUserInfoData($completion);
  }

  /**
   * Like the other throwing methods here, this fails at once without touching the cache or
   * resuming the continuation.
   */
  @Override
  public Object signIn(AuthenticationModel authenticationModel,
      Continuation<? super Resource<UserInfoResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object signUp(AuthenticationModel authenticationModel,
      Continuation<? super Resource<UserInfoResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object signOut(Continuation<? super Resource<Unit>> $completion) {
    // Sign-out is the only account action this store forwards, to UserCache.signOut.
    return cache.signOut($completion);
  }

  @Override
  public Object claimEmail(String email,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object verifyAndUpdateEmail(String email, String verificationToken,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object claimPhoneNumber(String phoneNumber,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object verifyPhoneNumber(String code,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object deleteAccount(
      Continuation<? super Resource<AccountDeletionResponse>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object updateUserInfo(boolean forceRefresh,
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion) {
    // forceRefresh is not read here. Both true and false go straight to UserCache.updateUserInfo.
    return cache.updateUserInfo($completion);
  }
}
