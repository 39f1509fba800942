/*
 * Dagger factory whose get() builds a new ActiveCallHandler on each call; InstanceHolder keeps one
 * shared factory instance.
 */
package unnamed;
import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;

public final class ActiveCallHandlerFactory implements Factory {

    @Override
    public final Object get() {
        return new ActiveCallHandler();
    }

    public static final class InstanceHolder {
        public static final ActiveCallHandlerFactory INSTANCE = new ActiveCallHandlerFactory();
    }
}
