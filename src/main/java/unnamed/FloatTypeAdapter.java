/*
 * Converts JSON values to and from Float: a JSON null reads as null and anything else as B's
 * result narrowed to float; writing sends null through y, otherwise passes the float to oj0.a and
 * writes the original, unnarrowed Number through H.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class FloatTypeAdapter extends ym2 {
   @Override
   public final Object a(sv0 reader) throws IOException {
      Float value;
      if (reader.m0() == JsonToken.NULL) {
         reader.T();
         value = null;
      } else {
         value = (float)reader.B();
      }

      return value;
   }

   @Override
   public final void b(ew0 writer, Object o) throws IOException {
      Number number = (Number)o;
      if (number == null) {
         writer.y();
      } else {
         oj0.a(number.floatValue());
         writer.H(number);
      }
   }
}
