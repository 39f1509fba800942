/*
 * Contract for a cache of decrypted media files. Callers can ask for a source's status, cached URI
 * or decrypted file, decrypt elements on demand, and clear or trim the cache. A status comes back
 * as one of three CacheStatus kinds, and two of them are shared singletons. Methods that take a
 * Continuation are Kotlin suspend functions, so their Object result is either the File or the
 * coroutine suspension marker.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.net.Uri;

import java.io.File;

public interface EncryptedFileCache {

    abstract class CacheStatus {

        /**
         * Status that carries a flag; its equality and hash depend only on that flag.
         */
        public static final class InCache extends CacheStatus {
            public final boolean decryptedFileInCache;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InCache) || this.decryptedFileInCache != ((InCache) obj).decryptedFileInCache) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                boolean value = this.decryptedFileInCache;
                // Gives 1 for true and 0 for false, which matches equals.
                if (value) {
                    return 1;
                }
                return value ? 1 : 0;
            }

            @Override
            public final String toString() {
                return StringOutlines.appendClosing(StringBuilderFactory.create("InCache(decryptedFileInCache="), this.decryptedFileInCache, ')');
            }

            public InCache(boolean decryptedFileInCache) {
                super();
                this.decryptedFileInCache = decryptedFileInCache;
            }
        }

        public static final class Missing extends CacheStatus {
            /**
             * A single shared instance, so this status can be compared by identity.
             */
            public static final Missing INSTANCE = new Missing();
        }

        public static final class Uncached extends CacheStatus {
            public static final Uncached INSTANCE = new Uncached();
        }
    }

    /**
     * Answers synchronously, unlike the suspend lookups.
     */
    public abstract CacheStatus getCacheStatus(MediaSource mediaSource);

    public abstract Object getDecryptedFile(MediaSource mediaSource, Continuation<? super File> continuation);

    public abstract Uri getCacheUri(MediaSource mediaSource);

    public abstract Object decryptFile(String first, String second, String third, ElementToDecrypt elementToDecrypt, Continuation<? super File> continuation);

    public abstract int getMaxCacheSize();

    public abstract void clearCache();

    public abstract boolean isCached(MediaSource mediaSource);

    public abstract boolean isDecryptable(String first, String second, String third, ElementToDecrypt elementToDecrypt);

    public abstract void trimCache();
}
