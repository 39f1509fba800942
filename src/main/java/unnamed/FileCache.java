/*
 * Cache contract keyed by CacheKey: store a value, look up a File that may be null, or clear
 * everything.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileCache {

    interface Callback {
    }

    void clear();

    @Nullable
    File getFile(CacheKey cacheKey);

    void store(CacheKey cacheKey, CacheValue cacheValue);
}
