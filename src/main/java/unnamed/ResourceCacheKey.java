/*
 * Identifies a transformed, decoded resource by its source key, signature, target width and
 * height, optional transformation, decoded class and options. equals and hashCode compare all of
 * these, and updateDigest feeds the same parts into a MessageDigest, borrowing a scratch array
 * from the pool and reusing class-name bytes from a static cache shared by every instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements CacheKey {
    /**
     * Created with 50 and shared by all keys; maps each decoded class to its name encoded in
     * CacheKey.CHARSET, so the name is encoded once per class while cached.
     */
    public static final SizedCache<Class<?>, byte[]> byteCache = new SizedCache<>(50L);

    /**
     * Supplies the scratch array for the width and height bytes; updateDigest puts it back when
     * done.
     */
    public final ArrayPool bytePool;
    public final CacheKey sourceKey;
    public final CacheKey signature;
    public final int width;
    public final int height;
    /**
     * May be null; it is then left out of the digest, and the hash skips its step rather than
     * adding 0.
     */
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, CacheKey sourceKey, CacheKey signature, int width, int height,
                            Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.bytePool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        byte[] dimensions = (byte[]) bytePool.acquire();
        // Writes width then height as big-endian ints into the first 8 bytes, so the pooled array
        // must hold at least 8 bytes.
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // Digest order is signature, source key, size, transformation, options, class name;
        // reordering changes every digest, so keys computed before and after would no longer
        // match.
        signature.updateDigest(messageDigest);
        sourceKey.updateDigest(messageDigest);
        messageDigest.update(dimensions);
        Transformation<?> transformation = this.transformation;
        if (transformation != null) {
            transformation.updateDigest(messageDigest);
        }
        options.updateDigest(messageDigest);
        SizedCache<Class<?>, byte[]> cache = byteCache;
        byte[] classBytes = (byte[]) cache.get(this.decodedResourceClass);
        if (classBytes == null) {
            classBytes = this.decodedResourceClass.getName().getBytes(CacheKey.CHARSET);
            cache.put(this.decodedResourceClass, classBytes);
        }
        messageDigest.update(classBytes);
        bytePool.put(dimensions);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
        // Cheap int comparisons run first; transformation may be null on either side, while the
        // other parts are dereferenced directly.
        if (this.height == resourceCacheKey.height) {
            if (this.width == resourceCacheKey.width) {
                if (MainHandler.bothNullOrEqual(this.transformation, resourceCacheKey.transformation) &&
                        this.decodedResourceClass.equals(resourceCacheKey.decodedResourceClass) &&
                        this.sourceKey.equals(resourceCacheKey.sourceKey) &&
                        this.signature.equals(resourceCacheKey.signature) &&
                        this.options.equals(resourceCacheKey.options)) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.sourceKey.hashCode() * 31) + this.signature.hashCode())
                * 31;
        // Example: with source and signature hashes 1 and 2, hashCode is (31 + 2) * 31 = 1023;
        // width 100 and height 50 then give 1123 * 31 + 50 = 34863.
        int i = ((hashCode + this.width) * 31) + this.height;
        if (this.transformation != null) {
            i = ((i * 31) + this.transformation.hashCode());
        }
        return ((((i * 31) + this.decodedResourceClass.hashCode()) * 31) +
                this.options.hashCode());
    }

    @Override
    public final String toString() {
        return StringHelpers.newBuilder("ResourceCacheKey{sourceKey=")
                .append(this.sourceKey)
                .append(", signature=")
                .append(this.signature)
                .append(", width=")
                .append(this.width)
                .append(", height=")
                .append(this.height)
                .append(", decodedResourceClass=").append(this.decodedResourceClass).append(", transformation='")
                .append(this.transformation).append('\'').append(", options=")
                .append(this.options).append('}')
                .toString();
    }
}
