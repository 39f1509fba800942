/*
 * Dagger factory that builds a new ProvidedItem(1) on each get; Holder keeps one shared factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class ItemProvider implements Factory {
    @Override
    public final Object get() {
        return new ProvidedItem(1);
    }

    public static final class Holder {
        public static final ItemProvider INSTANCE = new ItemProvider();
    }
}
