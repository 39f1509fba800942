/*
 * Asks the user repository to delete the account and yields a Resource-wrapped
 * AccountDeletionResponse. Its dispatcher is passed only to the SimpleCoroutineUseCase base class.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.Unit;

public final class DeleteAccountUseCase extends SimpleCoroutineUseCase<Unit, AccountDeletionResponse> {
    private final UserRepository repository;

    public DeleteAccountUseCase(CoroutineDispatcher dispatcher, UserRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Unit param, Continuation<? super Resource<AccountDeletionResponse>> continuation) {
        // The Unit parameter carries no data and is ignored. Only the continuation reaches
        // deleteAccount, whose result or suspension marker is returned as Object.
        return this.repository.deleteAccount(continuation);
    }
}
