/*
 * Builds an unmodifiable set from a list of single-value providers and a list of collection
 * providers, calling each provider once per get and rejecting null elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class UnionSetSupplier<T> implements ValueFactory {
    public static final int sizeHint = 0;
    public final List<ValueProvider<Collection<T>>> collections;
    public final List<ValueProvider<T>> singles;

    static {
        ConstantProvider.of(Collections.emptySet());
    }

    public UnionSetSupplier(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public final Object get() {
        int size = this.singles.size();
        ArrayList collectionValues = new ArrayList(this.collections.size());
        int collectionCount = this.collections.size();
        // The collection providers are called first, before any single provider, so that their
        // sizes count toward the set's capacity.
        for (int i = 0; i < collectionCount; i++) {
            Collection collection = (Collection) this.collections.get(i).get();
            size += collection.size();
            collectionValues.add(collection);
        }
        // Sizes the HashSet so the counted values fit under the 0.75 load factor: 2 values give 3,
        // 12 give 17, and sizes from 2^30 up give Integer.MAX_VALUE.
        int capacity = size < 3 ? size + 1 : size < 1073741824 ? (int) ((((float) size) / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        HashSet result = new HashSet(capacity);
        int singleCount = this.singles.size();
        for (int i = 0; i < singleCount; i++) {
            Object value = this.singles.get(i).get();
            // A null from any provider throws NullPointerException, and no set is returned.
            Objects.requireNonNull(value);
            result.add(value);
        }
        int valueCount = collectionValues.size();
        for (int i = 0; i < valueCount; i++) {
            for (Object value : (Collection) collectionValues.get(i)) {
                Objects.requireNonNull(value);
                result.add(value);
            }
        }
        // Duplicates collapse, so the set can be smaller than the counted size.
        return Collections.unmodifiableSet(result);
    }
}
