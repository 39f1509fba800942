/*
 * A data-free coroutine context element, registered under the one shared static Key2 so contexts
 * can find it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextHolder extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final Key2 key = new Key2();

    public CoroutineContextHolder() {
        super(key);
    }

    public static final class Key2 implements CoroutineContext.Key<CoroutineContextHolder> {
    }
}
