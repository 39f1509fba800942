/*
 * Cache key wrapping a non-null object, with equality and hash delegated to that object, while the
 * disk key digests the bytes of its toString text in CacheKey.CHARSET.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Closeables.checkNotNull(object);
        this.object = object;
    }

    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey key = (ObjectKey) o;
            return object.equals(key.object);
        }
        return false;
    }

    public final String toString() {
        return StringBuilderFactory.finish(StringBuilderFactory.create("ObjectKey{object="), object, '}');
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest sees only toString, so two objects with the same text feed the same bytes
        // even when equals says they differ.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    public final int hashCode() {
        return object.hashCode();
    }
}
