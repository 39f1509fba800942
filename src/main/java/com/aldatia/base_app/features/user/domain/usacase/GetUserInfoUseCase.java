/*
 * Fetches user info through the repository, passing along a boolean flag and yielding a
 * Resource-wrapped UserInfoResponse. The boxed override required by SimpleCoroutineUseCase
 * delegates to a primitive overload that makes the actual repository call.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import unnamed.Resource;

public final class GetUserInfoUseCase extends SimpleCoroutineUseCase<Boolean, UserInfoResponse> {

    private final UserRepository repository;

    public GetUserInfoUseCase(CoroutineDispatcher dispatcher, UserRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Boolean param, Continuation<? super Resource<UserInfoResponse>> continuation) {
        // Unboxes and forwards to the primitive overload. A null argument throws
        // NullPointerException here, before the repository is reached.
        return execute(param.booleanValue(), continuation);
    }

    public Object execute(boolean param, Continuation<? super Resource<UserInfoResponse>> continuation) {
        // The flag reaches getUserInfo unchanged, together with the caller's continuation.
        return this.repository.getUserInfo(param, continuation);
    }
}
