package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Single-method callback that takes a flag, written as a Kotlin suspend function.
 */
public interface SuspendingAction {
    Object execute(boolean value, Continuation<? super Unit> continuation);
}
