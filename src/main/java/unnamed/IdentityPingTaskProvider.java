/*
 * Supplies a new DefaultIdentityPingTask on every get call.
 */
package unnamed;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityPingTask;

public final class IdentityPingTaskProvider implements Provider {

    /**
     * Holds the one shared provider instance, created on first access of the holder.
     */
    public static final class SingletonHolder {
        public static final IdentityPingTaskProvider INSTANCE = new IdentityPingTaskProvider();
    }

    @Override
    public final Object get() {
        return new DefaultIdentityPingTask();
    }
}
