/*
 * Dagger factory whose get returns a new LinkedMapCache on every call; Holder keeps one shared
 * factory instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class LinkedMapCacheFactory implements Factory {

    public static final class Holder {
        public static final LinkedMapCacheFactory INSTANCE = new LinkedMapCacheFactory();
    }

    @Override
    public Object get() {
        return new LinkedMapCache();
    }
}
