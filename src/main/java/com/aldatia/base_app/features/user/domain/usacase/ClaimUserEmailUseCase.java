/*
 * Takes an email string and hands it to the user repository's claimEmail, yielding a
 * Resource-wrapped UserInfoUpdateResponse. The dispatcher only goes to the SimpleCoroutineUseCase
 * base class.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import unnamed.Resource;

public final class ClaimUserEmailUseCase extends SimpleCoroutineUseCase<String, UserInfoUpdateResponse> {
    private final UserRepository repository;

    public ClaimUserEmailUseCase(CoroutineDispatcher dispatcher, UserRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(String param, Continuation<? super Resource<UserInfoUpdateResponse>> continuation) {
        // The continuation is passed straight through, so whatever the suspend call returns,
        // either its result or Kotlin's suspension marker, is returned as Object.
        return this.repository.claimEmail(param, continuation);
    }
}
