/*
 * Contract for something that can be awaited from a coroutine and then released.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendReleasable {

    Object await(Continuation<? super Unit> continuation);

    void release();

}
