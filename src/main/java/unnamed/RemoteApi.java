package unnamed;

/**
 * Each operation reports its outcome through the given completion callback.
 */
public interface RemoteApi {
    Object sendMessage(String messageId, String roomId, String content, Completion<? super EmptyResult> completion);

    Object deleteMessage(String roomId, String requestId, Completion<? super EmptyResult> completion);

    Object updateStatus(String eventId, String message, Completion<? super EmptyResult> completion);
}
