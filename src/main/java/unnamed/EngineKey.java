/*
 * Cache key built from the model, signature, target width and height, transformations, resource
 * and transcode classes, and options. Two keys are equal only when all eight fields match.
 * hashCode mixes the same fields with a factor of 31 and caches the result in hash. updateDigest
 * always throws, so the key can be compared and hashed but cannot be written into a MessageDigest.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;

/**
 * A key object used to uniquely identify a given resource that factors in all fields that may affect
 * the displayed result (ex. signature, width, height).
 */

public final class EngineKey implements CacheKey {

  public final Object model;
  public final int width;
  public final int height;
  public final Class<?> resourceClass;
  public final Class<?> transcodeClass;
  public final CacheKey signature;
  public final Map<Class<?>, ResourceTransformation<?>> transformations;
  public final mf1 options;

  /**
   * Cached hash where 0 means not computed yet. A key whose mixed value is really 0 simply
   * recomputes on each call.
   */
  public int hash;

  public EngineKey(
          Object model,
          CacheKey signature,
          int width,
          int height,
          Map<Class<?>, ResourceTransformation<?>> transformations,
          Class<?> resourceClass,
          Class<?> transcodeClass,
          mf1 options) {
    kt.m(model);
    this.model = model;
    // A null signature, resource class or transcode class throws NullPointerException at
    // construction with the given message.
    this.signature = Objects.requireNonNull(signature, "Signature must not be null");
    this.width = width;
    this.height = height;
    kt.m(transformations);
    this.transformations = transformations;
    this.resourceClass =
            Objects.requireNonNull(resourceClass, "Resource class must not be null");
    this.transcodeClass =
            Objects.requireNonNull(transcodeClass, "Transcode class must not be null");
    kt.m(options);
    this.options = options;
  }


  @Override
  public final boolean equals(Object o) {
    if (o instanceof EngineKey) {
      EngineKey other = (EngineKey) o;
      // && stops at the first mismatch; height and width are compared as plain ints.
      return model.equals(other.model)
              && signature.equals(other.signature)
              && height == other.height
              && width == other.width
              && transformations.equals(other.transformations)
              && resourceClass.equals(other.resourceClass)
              && transcodeClass.equals(other.transcodeClass)
              && options.equals(other.options);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computed on the first call only. With a model hash of 1 and a signature hash of 2, the first
    // steps give 1 and then 31 * 1 + 2 = 33, and width is then added to 33 * 31.
    if (hash == 0) {
      hash = model.hashCode();
      hash = 31 * hash + signature.hashCode();
      hash = 31 * hash + width;
      hash = 31 * hash + height;
      hash = 31 * hash + transformations.hashCode();
      hash = 31 * hash + resourceClass.hashCode();
      hash = 31 * hash + transcodeClass.hashCode();
      hash = 31 * hash + options.hashCode();
    }
    return hash;
  }

  @Override
  public final String toString() {
    // The printed hashCode stays 0 until hashCode() has been called at least once.
    return "EngineKey{"
            + "model="
            + model
            + ", width="
            + width
            + ", height="
            + height
            + ", resourceClass="
            + resourceClass
            + ", transcodeClass="
            + transcodeClass
            + ", signature="
            + signature
            + ", hashCode="
            + hash
            + ", transformations="
            + transformations
            + ", options="
            + options
            + '}';
  }

  @Override
  public final void updateDigest(@NonNull MessageDigest messageDigest) {
    // Any digest request on this key throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
