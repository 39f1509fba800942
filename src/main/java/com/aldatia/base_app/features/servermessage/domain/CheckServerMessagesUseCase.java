package com.aldatia.base_app.features.servermessage.domain;

import com.aldatia.base_app.task.TaskManager;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.Unit;

/**
 *
 * This use case checks for any server messages. The app version is always saved from the messages;
 * the messages themselves are only saved when this build's version (756) is not below
 * TaskManager's minimum supported version.
 */
public final class CheckServerMessagesUseCase extends SimpleCoroutineUseCase<Unit,Unit> {

    private final ServerMessageRepository repository;

    public CheckServerMessagesUseCase(CoroutineDispatcher dispatcher, ServerMessageRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Nullable
    @Override
    public Object execute(Unit unit, @NotNull Continuation<? super Resource<Unit>> continuation) {
        // A failed response and a null payload both become an empty string, so the single length
        // check below covers every case where nothing usable came back.
        Resource response = repository.getMessages();
        String messages;
        if (response.isSuccess() && response.data != null) {
            messages = (String) response.data;
        } else {
            messages = "";
        }
        if (messages.length() == 0) {
            return new Resource.Success(null);
        }
        repository.saveAppVersion(messages);

        // Messages are saved only while TaskManager.minSupportedVersion is at most 756. For
        // example, a minimum of 700 saves them and a minimum of 800 does not.
        boolean updateNotAvailable = 756 >= TaskManager.minSupportedVersion;
        if (updateNotAvailable) {
            repository.saveMessages(messages);
        }

        return new Resource.Success(null);
    }
}
