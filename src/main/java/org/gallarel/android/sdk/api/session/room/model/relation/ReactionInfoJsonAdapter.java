/*
 * Converts ReactionInfo to and from a JSON object with the keys rel_type, event_id, key,
 * m.in_reply_to and option. fromJson reads the keys into locals and rejects an explicit null for
 * event_id or key as soon as it is read. It reports either key as missing only after the whole
 * object has been consumed. Bits 3 and 4 of a mask record whether m.in_reply_to and option
 * appeared. The mask decides between the plain constructor and a defaults constructor that is
 * found by reflection and cached. toJson writes all five keys in a fixed order.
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

public final class ReactionInfoJsonAdapter extends JsonAdapter {
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<ReplyToContent> replyToContentAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonReader.Options options;
   /**
    * Cached on the first parse that misses m.in_reply_to or option. Concurrent first calls may
    * each look it up.
    */
   public volatile Constructor<ReactionInfo> constructorRef;
   /**
    * A second String adapter, used only for rel_type. stringAdapter handles event_id and key.
    */
   public final JsonAdapter<String> typeAdapter;

   public ReactionInfoJsonAdapter(Moshi moshi) {
      // The indices follow this order: 0 for rel_type, 1 for event_id, 2 for key, 3 for
      // m.in_reply_to and 4 for option.
      this.options = JsonReader.Options.of("rel_type", "event_id", "key", "m.in_reply_to", "option");
      Set<Annotation> noAnnotations = SetsKt.emptySet();
      this.typeAdapter = moshi.adapter(String.class, noAnnotations, "type");
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "eventId");
      this.replyToContentAdapter = moshi.adapter(ReplyToContent.class, noAnnotations, "inReplyTo");
      this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "option");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;
         // type has no mask bit and no null check, so an absent or null rel_type stays null.
         String type = null;
         String eventId = null;
         String key = null;
         ReplyToContent inReplyTo = null;
         Integer option = null;

         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               // The nested ifs select exactly one branch per index, working down from 4 to 0.
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              option = this.integerAdapter.fromJson(reader);
                              // Clears bit 4, and m.in_reply_to clears bit 3. key and event_id
                              // have no bit because the reflective path never defaults them.
                              mask &= -17;
                           }
                        } else {
                           inReplyTo = this.replyToContentAdapter.fromJson(reader);
                           mask &= -9;
                        }
                     } else {
                        key = this.stringAdapter.fromJson(reader);
                        // An explicit null fails here. An absent key is caught after endObject.
                        if (key == null) {
                           throw Util.unexpectedNull("key", "key", reader);
                        }
                     }
                  } else {
                     eventId = this.stringAdapter.fromJson(reader);
                     if (eventId == null) {
                        throw Util.unexpectedNull("eventId", "event_id", reader);
                     }
                  }
               } else {
                  type = this.typeAdapter.fromJson(reader);
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         ReactionInfo result;
         // -25 is -1 with bits 3 and 4 cleared, which means both m.in_reply_to and option were
         // present. For example, {"event_id":"x","key":"y"} leaves -1 and goes to the reflective
         // branch.
         if (mask == -25) {
            // The required keys are checked after the object is fully read, event_id before key,
            // so a body missing both reports only event_id.
            if (eventId == null) {
               throw Util.missingProperty("eventId", "event_id", reader);
            }

            if (key == null) {
               throw Util.missingProperty("key", "key", reader);
            }

            result = new ReactionInfo(type, eventId, key, inReplyTo, option);
         } else {
            Constructor<ReactionInfo> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The lookup happens before the required checks, so the constructor is cached even
               // when this parse then fails.
               localConstructor = ReactionInfo.class.getDeclaredConstructor(String.class, String.class, String.class, ReplyToContent.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            if (eventId == null) {
               throw Util.missingProperty("eventId", "event_id", reader);
            }

            if (key == null) {
               throw Util.missingProperty("key", "key", reader);
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(type, eventId, key, inReplyTo, option, mask, null);
            result = (ReactionInfo) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Rethrows missing-property errors and reflection exceptions unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ReactionInfo value_ = (ReactionInfo) value;
      if (value_ != null) {
         writer.beginObject();
         writer.name("rel_type");
         this.typeAdapter.toJson(writer, value_.type);
         writer.name("event_id");
         this.stringAdapter.toJson(writer, value_.eventId);
         writer.name("key");
         this.stringAdapter.toJson(writer, value_.key);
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
      return "GeneratedJsonAdapter(ReactionInfo)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The same Throwable is thrown, with its checked type hidden by the cast.
      throw (T) thrown;
   }
}
