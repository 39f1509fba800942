/*
 * Converts ReplyToContent to and from a JSON object whose only recognised key is "event_id".
 * fromJson skips every other key and clears bit 0 of a mask when event_id appears. It uses the
 * plain constructor in that case and a cached defaults constructor found by reflection otherwise.
 * toJson always writes event_id.
 */
package org.gallarel.android.sdk.api.session.room.model.relation;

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

public final class ReplyToContentJsonAdapter extends JsonAdapter {
   /**
    * Cached by the first parse without event_id.
    */
   public volatile Constructor<ReplyToContent> constructorRef;
   public final JsonAdapter<String> stringAdapter;
   public final JsonReader.Options options;

   public ReplyToContentJsonAdapter(Moshi moshi) {
      // Only event_id maps to index 0. Every other key yields -1.
      this.options = JsonReader.Options.of("event_id");
      Set<Annotation> noAnnotations = SetsKt.emptySet();
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "eventId");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String eventId = null;
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index == 0) {
                  // Any value here clears bit 0, a JSON null included.
                  eventId = this.stringAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         ReplyToContent result;
         // -2 means event_id was read. An object without it keeps -1, and the defaults constructor
         // supplies eventId.
         if (mask == -2) {
            result = new ReplyToContent(eventId);
         } else {
            Constructor<ReplyToContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = ReplyToContent.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The mask is -1 here, and the trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(eventId, mask, null);
            result = (ReplyToContent) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Rethrows any parse or reflection failure unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ReplyToContent value_ = (ReplyToContent) value;
      if (value_ != null) {
         writer.beginObject();
         writer.name("event_id");
         this.stringAdapter.toJson(writer, value_.eventId);
         writer.endObject();
      } else {
         throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(ReplyToContent)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The same Throwable is thrown, and the cast only hides its checked type.
      throw (T) thrown;
   }
}
