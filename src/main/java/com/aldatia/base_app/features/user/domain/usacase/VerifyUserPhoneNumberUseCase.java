/*
 * Wraps phone number verification as a use case whose request is a plain String, passed unchanged
 * with the caller's continuation to UserRepository.verifyPhoneNumber.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import unnamed.Resource;

public final class VerifyUserPhoneNumberUseCase extends SimpleCoroutineUseCase<String,UserInfoUpdateResponse > {

    private final UserRepository repository;

    public VerifyUserPhoneNumberUseCase(CoroutineDispatcher dispatcher, UserRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(String req, Continuation<? super Resource<UserInfoUpdateResponse>> completion) {
        // Returns the repository's result or the suspension marker. The string is not checked
        // here, so empty or null input reaches the repository as is.
        return this.repository.verifyPhoneNumber(req,completion);
    }
}
