/*
 * Declares a Kotlin suspending send of a link with headers and two flags that resumes with a
 * String.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Map;

public interface RequestSender {
    Object send(String link, Map<String, String> headers, boolean async, boolean auth, kotlin.coroutines.Continuation<? super String> continuation);
}
