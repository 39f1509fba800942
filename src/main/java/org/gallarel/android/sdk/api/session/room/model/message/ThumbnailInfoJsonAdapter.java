/*
 * Converts ThumbnailInfo to and from a JSON object with the keys "w", "h", "size" and "mimetype".
 * The constructor obtains one Moshi adapter per value type, and both directions reuse them.
 * fromJson reads the keys in any order into locals and records in a bit mask which defaulted
 * values appeared. It then calls either the plain constructor or a defaults constructor that is
 * found by reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class ThumbnailInfoJsonAdapter extends JsonAdapter {
   public final JsonAdapter<Long> longAdapter;
   /**
    * Filled lazily by the first parse that lacks one of w, h or size. It is volatile so that a
    * constructor stored by one thread is seen by others, though concurrent first calls may each do
    * the lookup.
    */
   public volatile Constructor<ThumbnailInfo> constructorRef;
   public final JsonAdapter<String> stringAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;

   public ThumbnailInfoJsonAdapter(Moshi moshi) {
      // The key order fixes the indices that selectName returns: 0 for w, 1 for h, 2 for size and
      // 3 for mimetype.
      this.options = JsonReader.Options.of("w", "h", "size", "mimetype");
      Set<Annotation> noAnnotations = SetsKt.emptySet();
      this.intAdapter = moshi.adapter(int.class, noAnnotations, "width");
      this.longAdapter = moshi.adapter(long.class, noAnnotations, "size");
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "mimeType");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // These are placeholders for absent keys. They reach a constructor only on the reflective
         // path, where the key's bit is still set.
         Integer width = 0;
         Long size = 0L;
         reader.beginObject();
         String mimeType = null;
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;
         // height shares the boxed 0 placeholder with width.
         Integer height = width;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 for a key not in options, and the name and value are then both
            // skipped, so extra fields do not fail the parse.
            if (index != -1) {
               switch (index) {
               case 0:
                  width = this.intAdapter.fromJson(reader);
                  // A JSON null for this int property is rejected at once instead of falling back
                  // to a default.
                  if (width == null) {
                     throw Util.unexpectedNull("width", "w", reader);
                  }

                  // Clears bit 0. The h and size keys clear bits 1 and 2 below.
                  mask &= -2;
                  break;
               case 1:
                  height = this.intAdapter.fromJson(reader);
                  if (height == null) {
                     throw Util.unexpectedNull("height", "h", reader);
                  }

                  mask &= -3;
                  break;
               case 2:
                  size = this.longAdapter.fromJson(reader);
                  if (size == null) {
                     throw Util.unexpectedNull("size", "size", reader);
                  }

                  mask &= -5;
                  break;
               case 3:
                  // mimetype sets no mask bit, so it stays null when the key is absent.
                  mimeType = this.stringAdapter.fromJson(reader);
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         ThumbnailInfo result;
         // -8 is -1 with bits 0 to 2 cleared, which means w, h and size were all present. For
         // example, {"w":100,"h":50} leaves -4, so bit 2 is still set and the defaults constructor
         // supplies size.
         if (mask == -8) {
            result = new ThumbnailInfo(width, height, size, mimeType);
         } else {
            Constructor<ThumbnailInfo> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class<Integer> intType = Integer.TYPE;
               // Finds the constructor that takes the four properties followed by an int mask and
               // the marker type, which is the Kotlin defaults constructor.
               localConstructor = ThumbnailInfo.class.getDeclaredConstructor(intType, intType, Long.TYPE, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(width, height, size, mimeType, mask, null);
            result = (ThumbnailInfo) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Catches everything, including JsonDataException from the null checks and reflection
         // errors, and rethrows it unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ThumbnailInfo value_ = (ThumbnailInfo) value;
      if (value_ != null) {
         writer.beginObject();
         writer.name("w");
         this.intAdapter.toJson(writer, value_.width);
         writer.name("h");
         this.intAdapter.toJson(writer, value_.height);
         writer.name("size");
         this.longAdapter.toJson(writer, value_.size);
         writer.name("mimetype");
         this.stringAdapter.toJson(writer, value_.mimeType);
         writer.endObject();
      } else {
         throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(ThumbnailInfo)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable escape unwrapped without a throws clause. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
