/*
 * Dagger factory that creates a new ProceedInterceptor on each get call; Holder keeps one shared
 * factory instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProceedInterceptorFactory implements Factory {
    @Override
    public final Object get() {
        return new ProceedInterceptor();
    }

    public static final class Holder {
        public static final ProceedInterceptorFactory instance = new ProceedInterceptorFactory();
    }
}
