/*
 * FlowCollector subtype that redeclares emit, which takes a value and a continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueEmitter<T> extends FlowCollector<T> {
   @Override
   Object emit(T value, Continuation<? super Unit> continuation);
}
