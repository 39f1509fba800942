/*
 * Suspending callable whose awaitResult takes a Continuation typed for Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendTask {
    Object awaitResult(Continuation<? super Unit> continuation);
}
