/*
 * Converts RelationDefaultContent to and from a JSON object with the keys rel_type, event_id,
 * m.in_reply_to and option. fromJson accepts the keys in any order and ignores unknown ones. It
 * clears mask bits 2 and 3 when m.in_reply_to and option appear, and from those bits chooses the
 * plain constructor or a cached defaults constructor found by reflection. No key is required.
 * toJson writes all four keys in a fixed order.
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

public final class RelationDefaultContentJsonAdapter extends JsonAdapter {
   public final JsonAdapter<ReplyToContent> replyToContentAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   /**
    * Filled by the first parse lacking m.in_reply_to or option. A racing first call may repeat the
    * lookup.
    */
   public volatile Constructor<RelationDefaultContent> constructorRef;
   public final JsonReader.Options options;
   /**
    * Shared by rel_type and event_id.
    */
   public final JsonAdapter<String> stringAdapter;

   public RelationDefaultContentJsonAdapter(Moshi moshi) {
      // The indices follow this order: 0 for rel_type, 1 for event_id, 2 for m.in_reply_to and 3
      // for option.
      this.options = JsonReader.Options.of("rel_type", "event_id", "m.in_reply_to", "option");
      Set<Annotation> noAnnotations = SetsKt.emptySet();
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "type");
      this.replyToContentAdapter = moshi.adapter(ReplyToContent.class, noAnnotations, "inReplyTo");
      this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "option");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;
         // type and eventId have no mask bit and no null check, so each stays null when absent,
         // and nothing here requires event_id.
         String type = null;
         String eventId = null;
         ReplyToContent inReplyTo = null;
         Integer option = null;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           option = this.integerAdapter.fromJson(reader);
                           // Clears bit 3. m.in_reply_to clears bit 2.
                           mask &= -9;
                        }
                     } else {
                        // A JSON null still clears bit 2, so the null counts as supplied.
                        inReplyTo = this.replyToContentAdapter.fromJson(reader);
                        mask &= -5;
                     }
                  } else {
                     eventId = this.stringAdapter.fromJson(reader);
                  }
               } else {
                  type = this.stringAdapter.fromJson(reader);
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         RelationDefaultContent result;
         // -13 is -1 with bits 2 and 3 cleared. For example, {"m.in_reply_to":{}} alone leaves -5,
         // so bit 3 is still set and option comes from the defaults constructor.
         if (mask == -13) {
            result = new RelationDefaultContent(type, eventId, inReplyTo, option);
         } else {
            Constructor<RelationDefaultContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Finds the constructor with the four properties followed by the int mask and the
               // marker type.
               localConstructor = RelationDefaultContent.class.getDeclaredConstructor(String.class, String.class, ReplyToContent.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(type, eventId, inReplyTo, option, mask, null);
            result = (RelationDefaultContent) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Rethrows parse and reflection failures unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      RelationDefaultContent value_ = (RelationDefaultContent) value;
      if (value_ != null) {
         writer.beginObject();
         writer.name("rel_type");
         this.stringAdapter.toJson(writer, value_.type);
         writer.name("event_id");
         this.stringAdapter.toJson(writer, value_.eventId);
         writer.name("m.in_reply_to");
         this.replyToContentAdapter.toJson(writer, value_.inReplyTo);
         writer.name("option");
         this.integerAdapter.toJson(writer, value_.option);
         writer.endObject();
      } else {
         throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(RelationDefaultContent)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Throws the same Throwable, hiding its checked type.
      throw (T) thrown;
   }
}
