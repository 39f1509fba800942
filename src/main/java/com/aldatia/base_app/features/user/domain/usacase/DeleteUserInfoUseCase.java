/*
 * Calls the user repository's deleteUserInfo and yields Resource<Unit>. Unlike the
 * dispatcher-based use cases, it hands a CoroutineScope to the SimpleAsyncUseCase base class.
 */
package com.aldatia.base_app.features.user.domain.usacase;

import com.aldatia.base_app.features.user.domain.UserRepository;
import com.aldatia.shared.domain.usecase.SimpleAsyncUseCase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Resource;
import kotlin.Unit;

public final class DeleteUserInfoUseCase extends SimpleAsyncUseCase<Unit, Unit> {

    private final UserRepository repository;

    public DeleteUserInfoUseCase(CoroutineScope coroutineScope, UserRepository repository) {
        super(coroutineScope);
        this.repository = repository;
    }

    @Override
    public Object execute(Unit param, Continuation<? super Resource<Unit>> continuation) {
        // The Unit argument is ignored; the continuation alone is forwarded, and the suspend
        // call's outcome is returned as Object.
        return repository.deleteUserInfo(continuation);
    }
}
