/*
 * Registers a user by passing an AuthenticationModel to the repository's signUp, yielding a
 * Resource-wrapped UserInfoResponse. The dispatcher is handed only to the SimpleCoroutineUseCase
 * base class.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import unnamed.Resource;

public final class SignUpUseCase extends SimpleCoroutineUseCase<AuthenticationModel, UserInfoResponse> {
    private final UserRepository repository;

    public SignUpUseCase(CoroutineDispatcher dispatcher, UserRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(AuthenticationModel param, Continuation<? super Resource<UserInfoResponse>> continuation) {
        // The model is forwarded as received, with no checks here. The suspend call's result or
        // suspension marker is returned as Object.
        return this.repository.signUp(param, continuation);
    }
}
