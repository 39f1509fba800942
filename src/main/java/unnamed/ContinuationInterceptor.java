/*
 * Interface for an element that wraps continuations and later releases the wrapped ones, with
 * Key2.INSTANCE as its single shared key object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.a {
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final class Key2 implements CoroutineContext.b<ContinuationInterceptor> {
        public static final Key2 INSTANCE = new Key2();
    }

}
