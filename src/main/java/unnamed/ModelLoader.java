/*
 * Declares a loader that turns a model into LoadData, which bundles a source key, alternate keys
 * and a DataFetcher. handles reports whether a model is supported. buildLoadData takes the model,
 * two ints and options, and may return null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    public static final class LoadData<Data> {
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final Key sourceKey;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // Alternate keys are always an empty immutable list, and each argument passes an
            // Intrinsics null check that throws on null.
            final List<Key> alternateKeysEmpty = Collections.emptyList();
            Intrinsics.checkNotNull(sourceKey);
            this.sourceKey = sourceKey;
            Intrinsics.checkNotNull(alternateKeysEmpty);
            this.alternateKeys = alternateKeysEmpty;
            Intrinsics.checkNotNull(fetcher);
            this.fetcher = fetcher;
        }

        public LoadData() {
            // throw null raises a NullPointerException, so this constructor always fails and
            // LoadData can only be built with a key and a fetcher.
            throw null;
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int i, int i2, @NonNull Options options);

    boolean handles(@NonNull Model model);
}
