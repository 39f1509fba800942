/*
 * Converts between JSON objects and MessageNoticeContent, with two required strings ("msgtype",
 * "body") and four optional keys ("format", "formatted_body", "m.relates_to", "m.new_content").
 * fromJson clears one mask bit for each optional key it meets. If all four were seen, it calls the
 * public constructor. Otherwise it passes the mask to a cached reflective defaults constructor.
 * toJson emits all six keys in options order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class MessageNoticeContentJsonAdapter extends JsonAdapter {
   /**
    * selectName returns the position of a key in this list, which is why case 2 is "format" and
    * clears bit 2.
    */
   public final JsonReader.Options options = JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content");
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonAdapter<String> formatAdapter;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   /**
    * A volatile cache of the defaults constructor, filled on the first parse that misses an
    * optional key.
    */
   public volatile Constructor<MessageNoticeContent> constructorRef;

   public MessageNoticeContentJsonAdapter(Moshi moshi) {
      super();
      Class<String> stringClass = String.class;
      Set annotations = EmptySet.INSTANCE;
      this.msgTypeAdapter = moshi.adapter(stringClass, annotations, "msgType");
      // A second String adapter handles both "format" and "formatted_body". "msgtype" and "body"
      // share the first one.
      this.formatAdapter = moshi.adapter(String.class, annotations, "format");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, annotations, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), annotations, "newContent");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // each optional property that is read clears its bit
         int mask = -1;
         String msgType = null;
         String body = null;
         String format = null;
         String formattedBody = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
               case -1:
                  // Unknown keys and their values are consumed and ignored.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
                  // Explicit null is an error for required keys, while an absent key is caught
                  // after the loop.
                  if (msgType == null) {
                     throw Util.unexpectedNull("msgType", "msgtype", reader);
                  }
                  break;
               case 1:
                  body = this.msgTypeAdapter.fromJson(reader);
                  if (body == null) {
                     throw Util.unexpectedNull("body", "body", reader);
                  }
                  break;
               case 2:
                  format = this.formatAdapter.fromJson(reader);
                  // Clears bit 2 (value 4) when "format" appears, whatever its value.
                  mask = mask & -5;
                  break;
               case 3:
                  formattedBody = this.formatAdapter.fromJson(reader);
                  mask = mask & -9;
                  break;
               case 4:
                  relatesTo = this.relatesToAdapter.fromJson(reader);
                  mask = mask & -17;
                  break;
               case 5:
                  newContent = this.newContentAdapter.fromJson(reader);
                  mask = mask & -33;
                  break;
               default:
            }
         }

         reader.endObject();
         MessageNoticeContent messageNoticeContent;
         // -61 is -1 with bits 2 to 5 cleared (4+8+16+32 = 60), so every optional key was present
         // and no default is needed.
         if (mask == -61) {
            if (msgType == null) {
               throw Util.missingProperty("msgType", "msgtype", reader);
            }

            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }

            messageNoticeContent = new MessageNoticeContent(msgType, body, format, formattedBody, relatesTo, newContent);
         } else {
            // some optional properties are absent: the synthetic constructor applies their defaults
            Constructor<MessageNoticeContent> localConstructor = this.constructorRef;
            // The reflective lookup runs at most once per successful caching, and later calls read
            // the stored constructor.
            if (localConstructor == null) {
               Class<MessageNoticeContent> contentClass = MessageNoticeContent.class;
               // The eight parameter types are six properties, then int, then the marker, and they
               // must match the defaults constructor exactly or getDeclaredConstructor throws.
               Class<?>[] parameterTypes = new Class[8];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = RelationDefaultContent.class;
               parameterTypes[5] = Map.class;
               parameterTypes[6] = Integer.TYPE;
               parameterTypes[7] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               localConstructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            Object[] args = new Object[8];
            // Required keys are re-checked because they do not affect the mask.
            if (msgType == null) {
               throw Util.missingProperty("msgType", "msgtype", reader);
            }
            args[0] = msgType;
            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }
            args[1] = body;
            args[2] = format;
            args[3] = formattedBody;
            args[4] = relatesTo;
            args[5] = newContent;
            // Example: with only "format" and "formatted_body" read, mask = -1 & -5 & -9 = -13,
            // leaving bits 4 and 5 set so relatesTo and newContent use their defaults.
            args[6] = mask;
            args[7] = null;
            messageNoticeContent = localConstructor.newInstance(args);
         }

         return messageNoticeContent;
      } catch (Throwable thrown) {
         // Failures propagate unchanged, including checked reflection exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object object) throws IOException {
      MessageNoticeContent value = (MessageNoticeContent) object;
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("msgtype");
         this.msgTypeAdapter.toJson(writer, value.msgType);
         writer.name("body");
         this.msgTypeAdapter.toJson(writer, value.body);
         writer.name("format");
         // "format" and "formatted_body" both go through formatAdapter, mirroring fromJson.
         this.formatAdapter.toJson(writer, value.format);
         writer.name("formatted_body");
         this.formatAdapter.toJson(writer, value.formattedBody);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, value.relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, value.newContent);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // Produces this adapter's fixed descriptive label.
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(");
      char first = 77;
      builder.append(first);
      builder.append("essageNoticeContent)");
      return builder.toString();
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
