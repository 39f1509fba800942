/*
 * Dagger factory that builds a new ProvidedObject on every get; SingletonHolder2 keeps one shared
 * factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class XsFactory implements Factory {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }

    public static final class SingletonHolder2 {
        public static final XsFactory INSTANCE = new XsFactory();
    }
}
