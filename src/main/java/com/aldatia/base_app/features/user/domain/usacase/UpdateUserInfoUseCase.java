/*
 * Updates user info through the repository, passing a boolean flag and yielding a Resource-wrapped
 * UserInfoUpdateResponse. It runs on a CoroutineScope handed to SimpleAsyncUseCase. The boxed
 * override delegates to a primitive overload that does the repository call.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;
import com.aldatia.shared.domain.usecase.SimpleAsyncUseCase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Resource;

public final class UpdateUserInfoUseCase extends SimpleAsyncUseCase<Boolean, UserInfoUpdateResponse> {
    private final UserRepository repository;

    public UpdateUserInfoUseCase(CoroutineScope coroutineScope, UserRepository repository) {
        super(coroutineScope);
        this.repository = repository;
    }

    @Override
    public Object execute(Boolean param, Continuation<? super Resource<UserInfoUpdateResponse>> continuation) {
        // Unboxes the argument and forwards it. A null Boolean throws NullPointerException at this
        // point, so updateUserInfo is never called with a missing flag.
        return execute(param.booleanValue(), continuation);
    }

    public Object execute(boolean param, Continuation<? super Resource<UserInfoUpdateResponse>> continuation) {
        // The flag and continuation go to updateUserInfo unchanged, and its outcome is returned as
        // Object.
        return this.repository.updateUserInfo(param, continuation);
    }
}
