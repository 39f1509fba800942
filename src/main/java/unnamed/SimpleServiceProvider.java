/*
 * Factory whose get() returns a new SimpleService on each call; Holder keeps one shared factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class SimpleServiceProvider implements Factory {

    @Override
    public final Object get() {
        return new SimpleService();
    }

    public static final class Holder {
        public static final SimpleServiceProvider instance = new SimpleServiceProvider();
    }

}
