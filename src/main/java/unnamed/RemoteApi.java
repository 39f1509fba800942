/*
 * Kotlin suspend functions seen from Java: each call takes a Continuation and returns either its
 * result or a suspension marker.
 */
package unnamed;

import kotlin.Unit;

public interface RemoteApi {
    Object sendMessage(String messageId, String roomId, String content, kotlin.coroutines.Continuation<? super Unit> completion);

    Object deleteMessage(String roomId, String requestId, kotlin.coroutines.Continuation<? super Unit> completion);

    Object updateStatus(String eventId, String message, kotlin.coroutines.Continuation<? super Unit> completion);
}
