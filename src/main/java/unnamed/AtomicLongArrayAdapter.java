/*
 * Converts between a JSON array and an AtomicLongArray, passing every element through the wrapped
 * elementAdapter in both directions. When reading, the length is unknown until the array ends, so
 * the elements are gathered into a list and copied over afterwards.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter {
   public final TypeAdapter elementAdapter;

   public AtomicLongArrayAdapter(TypeAdapter elementAdapter) {
      this.elementAdapter = elementAdapter;
   }

   @Override
   public final Object read(GsonReader reader) throws IOException {
      ArrayList list = new ArrayList<>();
      reader.beginArray();

      while (reader.hasNext()) {
         // Each decoded element is cast to Number and narrowed with longValue, so a value such as
         // 2.9 is stored as 2.
         list.add(Long.valueOf(((Number) this.elementAdapter.read(reader)).longValue()));
      }

      reader.endArray();
      int size = list.size();
      AtomicLongArray array = new AtomicLongArray(size);

      for (int i = 0; i < size; ++i) {
         array.set(i, (Long) list.get(i));
      }

      return array;
   }

   @Override
   public final void write(GsonWriter writer, Object value) throws IOException {
      AtomicLongArray array = (AtomicLongArray) value;
      writer.beginArray();
      int length = array.length();

      for (int i = 0; i < length; ++i) {
         this.elementAdapter.write(writer, array.get(i));
      }

      writer.endArray();
   }
}
