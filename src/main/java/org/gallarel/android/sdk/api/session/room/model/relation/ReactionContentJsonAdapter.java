/*
 * Converts ReactionContent to and from a JSON object whose only recognised key is "m.relates_to".
 * The nested value is handed to the ReactionInfo adapter. fromJson skips every other key and uses
 * a one-bit mask to record whether that key appeared. That bit chooses between the plain
 * constructor and a cached defaults constructor found by reflection. toJson always writes the
 * single key.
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

public final class ReactionContentJsonAdapter extends JsonAdapter {
   public final JsonAdapter<ReactionInfo> reactionInfoAdapter;
   /**
    * Set by the first parse of an object without m.relates_to and reused afterwards.
    */
   public volatile Constructor<ReactionContent> constructorRef;
   public final JsonReader.Options options;

   public ReactionContentJsonAdapter(Moshi moshi) {
      // Index 0 is the only match. Every other key yields -1.
      this.options = JsonReader.Options.of("m.relates_to");
      Set<Annotation> noAnnotations = SetsKt.emptySet();
      this.reactionInfoAdapter = moshi.adapter(ReactionInfo.class, noAnnotations, "relatesTo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         ReactionInfo relatesTo = null;
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index == 0) {
                  // Any value here clears bit 0, including a JSON null, so null is then passed as
                  // supplied.
                  relatesTo = this.reactionInfoAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         ReactionContent result;
         // -2 means m.relates_to was present. For {}, the mask stays -1 and the defaults
         // constructor supplies relatesTo.
         if (mask == -2) {
            result = new ReactionContent(relatesTo);
         } else {
            Constructor<ReactionContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = ReactionContent.class.getDeclaredConstructor(ReactionInfo.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The mask is always -1 here, and the trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(relatesTo, mask, null);
            result = (ReactionContent) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Rethrows reflection and parse failures unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ReactionContent value_ = (ReactionContent) value;
      if (value_ != null) {
         writer.beginObject();
         writer.name("m.relates_to");
         this.reactionInfoAdapter.toJson(writer, value_.relatesTo);
         writer.endObject();
      } else {
         throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(ReactionContent)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Throws the same Throwable, with the cast hiding its checked type.
      throw (T) thrown;
   }
}
