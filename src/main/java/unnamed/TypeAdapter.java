/*
 * Declares reading a T from a JsonReader and writing one to a Moshi JsonWriter.
 */
package unnamed;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {
  public abstract T read(JsonReader reader) throws IOException;

  public abstract void write(JsonWriter writer, T value) throws IOException;
}
