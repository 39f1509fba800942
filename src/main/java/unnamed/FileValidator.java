package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Validates a piece of data against a file.
 *
 * @param <T> The type of the data.
 */
public interface FileValidator<T> {
  /**
   * Validates the given data against the given file.
   *
   * @param data The data.
   * @param file The file.
   * @param options The options to apply.
   */
  boolean validate(@NonNull T data, @NonNull File file, @NonNull Options options);
}
