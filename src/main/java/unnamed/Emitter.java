/*
 * Emits one value, taking a continuation and returning an Object result.
 */
package unnamed;
import kotlin.Unit;

public interface Emitter<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
