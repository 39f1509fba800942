package unnamed;

import androidx.annotation.NonNull;

/**
 * Builds model loaders for a given model and data type.
 *
 * @param <T> The type of the model.
 * @param <Y> The type of the data the loader will produce.
 */
public interface ModelLoaderFactory<T, Y> {
  /**
   * Builds a new {@link ModelLoader}.
   *
   * @param multiFactory The registry available while building.
   */
  @NonNull
  ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry multiFactory);

  /**
   * Takes no arguments and returns nothing. Implementations with nothing to release can leave it
   * empty.
   */
  void teardown();
}
