package unnamed;

import kotlin.Unit;

/**
 * Each operation reports its outcome through the given completion callback.
 */
public interface RemoteApi {
    Object sendMessage(String messageId, String roomId, String content, Completion<? super Unit> completion);

    Object deleteMessage(String roomId, String requestId, Completion<? super Unit> completion);

    Object updateStatus(String eventId, String message, Completion<? super Unit> completion);
}
