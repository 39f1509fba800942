/*
 * Kotlin suspend contract that resolves three strings into a Session, delivered through the
 * continuation.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.Session;

public interface ResourceLookup {
    Object lookup(String first, String second, String third, kotlin.coroutines.Continuation<? super Session> continuation);
}
