/*
 * A resource transformation that returns its input resource untouched, ignoring the context and
 * the requested width and height.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A transformation that returns the resource unchanged.
 */
public final class NoOpTransformation<T> implements ResourceTransformation<T> {
	public static final NoOpTransformation INSTANCE = new NoOpTransformation<>();

	@NonNull
	@Override
	public ImageResource transform(@NonNull com.bumptech.glide.c context, @NonNull ImageResource resource, int outWidth, int outHeight) {
		return resource;
	}

	/**
	 * Writes nothing to the digest, so applying this transformation leaves cache keys unchanged.
	 */
	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// Do nothing.
	}
}
