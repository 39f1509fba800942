/*
 * Declares, in Java form, a Kotlin suspend function that maps one String to another.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendStringMapper {
    Object map(String input, Continuation<? super String> continuation);
}
