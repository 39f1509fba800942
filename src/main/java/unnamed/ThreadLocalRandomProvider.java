/*
 * Supplies the calling thread's own Random, so threads never share one instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Random random = this.implStorage.get();
        // This check never fails, since RandomThreadLocal creates a Random whenever a thread has
        // none.
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
