/*
 * Declares a suspendable execute step and a publish method that takes any value.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface TaskRunner {
    Object execute(Continuation continuation);
    void publish(Object value);
}
