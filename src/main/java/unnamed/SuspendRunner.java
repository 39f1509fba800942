package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The result is returned as a plain Object rather than T.
 */
public interface SuspendRunner {
  /**
   * Runs the given suspending block with the given continuation.
   */
  <T> Object runSuspending(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);
}
