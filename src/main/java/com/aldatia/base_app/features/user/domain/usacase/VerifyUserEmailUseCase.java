/*
 * Wraps email verification as a use case: a request that carries a token and an email address goes
 * straight to UserRepository.verifyAndUpdateEmail, and that call's Resource-wrapped
 * UserInfoUpdateResponse comes back through the same continuation.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import unnamed.Resource;

public final class VerifyUserEmailUseCase extends SimpleCoroutineUseCase<VerifyAndUpdateEmail,UserInfoUpdateResponse > {

    private final UserRepository repository;

    public VerifyUserEmailUseCase(CoroutineDispatcher dispatcher, UserRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(VerifyAndUpdateEmail req, Continuation<? super Resource<UserInfoUpdateResponse>> completion) {
        // The caller's continuation is passed along, so the return value is either the finished
        // Resource or the coroutine suspension marker.
        return this.repository.verifyAndUpdateEmail(req.getToken(), req.getEmailAddress(), completion);
    }
}
