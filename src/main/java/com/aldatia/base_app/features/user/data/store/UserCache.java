package com.aldatia.base_app.features.user.data.store;

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.Unit;

/**
 * Contract behind UserCacheDataStore. Every method finishes through its continuation, and the
 * result comes back wrapped in Resource rather than as a plain value.
 */
public interface UserCache {
  public abstract Object getUserInfoData(
      Continuation<? super Resource<UserInfoResponse>> $completion);

  public abstract Object saveUserInfoData(UserInfoResponse cache,
      Continuation<? super Resource<Unit>> $completion);

  public abstract Object deleteUserInfoData(Continuation<? super Resource<Unit>> $completion);

  public abstract Object signOut(Continuation<? super Resource<Unit>> $completion);

  public abstract Object updateUserInfo(
      Continuation<? super Resource<UserInfoUpdateResponse>> $completion);

  public abstract Object deleteAccount(
      Continuation<? super Resource<AccountDeletionResponse>> $completion);
}
