package unnamed;

import dagger.internal.Factory;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides the default (CPU) dispatcher; the application scope runs on it.
 */
public final class DefaultDispatcherProvider implements Factory {
    @Override
    public final Object get() {
        return Dispatchers.getDefault();
    }

    public static final class InstanceHolder {
        public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();
    }
}
