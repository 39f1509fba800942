package unnamed;

import dagger.internal.Factory;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides the IO dispatcher that the study and user use cases run their requests on.
 */
public final class IoDispatcherProvider implements Factory {
    @Override
    public final Object get() {
        return Dispatchers.getIO();
    }

    public static final class InstanceHolder {
        public static final IoDispatcherProvider INSTANCE = new IoDispatcherProvider();
    }
}
