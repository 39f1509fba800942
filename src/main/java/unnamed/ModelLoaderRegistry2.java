/*
 * Keeps a raw list of entries, each pairing a data class with an m60 for that same type.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ModelLoaderRegistry2 {

  public final ArrayList entries = new ArrayList();

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final m60<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull m60<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

  }

}
