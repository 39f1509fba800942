/*
 * Applies a non-empty list of transformations in order, feeding each result to the next. The cache
 * key, equality and hash all come from that ordered list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationArr) {
        // An empty argument list is refused with IllegalArgumentException. The list is a
        // fixed-size view of the given array.
        if (transformationArr.length != 0) {
            this.transformations = Arrays.asList(transformationArr);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull com.bumptech.glide.c glideContext, @NonNull Resource resource, int width, int height) {
        Resource current = resource;
        for (Transformation<T> transformation : this.transformations) {
            Resource transformed = transformation.transform(glideContext, current, width, height);
            // Intermediate results are recycled once replaced. The caller's original resource is
            // kept, and so is a result the next step returns unchanged. With steps A then B, A's
            // output is recycled after B produces a new one.
            if (!(current == null || current.equals(resource) || current.equals(transformed))) {
                current.recycle();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each step writes to the digest in turn, so the same steps in another order give a
        // different key.
        for (Transformation<T> transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
