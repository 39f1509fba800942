/*
 * Converts between JSON objects and MessageImageContent: it maps the keys "msgtype", "body",
 * "info", "url", "m.relates_to", "m.new_content" and "file" to the content's seven properties.
 * fromJson reads keys in any order, tracks which of the five optional properties were present in a
 * bit mask, and then either calls the public constructor or a reflectively found defaults
 * constructor. toJson writes all seven keys back in a fixed order. The child adapters are built
 * once from the Moshi instance in the constructor and are shared by both directions.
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
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class MessageImageContentJsonAdapter extends JsonAdapter {
   /**
    * The order of these names fixes the indices that selectName returns and the switch in fromJson
    * matches, so adding or reordering a name means changing the case labels and mask bits as well.
    */
   public final JsonReader.Options options = JsonReader.Options.of("msgtype", "body", "info", "url", "m.relates_to", "m.new_content", "file");
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonAdapter<ImageInfo> infoAdapter;
   public final JsonAdapter<String> urlAdapter;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;
   /**
    * This is a lazily resolved, cached defaults constructor. Being volatile, a lookup done on one
    * thread is seen by others. Concurrent first calls may each look it up, but all of them store
    * the same constructor.
    */
   public volatile Constructor<MessageImageContent> constructorRef;

   public MessageImageContentJsonAdapter(Moshi moshi) {
      super();
      Class<String> stringClass = String.class;
      Set annotations = EmptySet.INSTANCE;
      // One String adapter serves "msgtype", "body" and toJson's two matching properties, so
      // changing it affects both keys.
      this.msgTypeAdapter = moshi.adapter(stringClass, annotations, "msgType");
      this.infoAdapter = moshi.adapter(ImageInfo.class, annotations, "info");
      this.urlAdapter = moshi.adapter(String.class, annotations, "url");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, annotations, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), annotations, "newContent");
      this.encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, annotations, "encryptedFileInfo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // each optional property that is read clears its bit
         int mask = -1;
         String msgType = null;
         String body = null;
         ImageInfo info = null;
         String url = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         EncryptedFileInfo encryptedFileInfo = null;
         while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
               // Keys not in the options list are dropped together with their whole value, so
               // extra fields do not fail the parse.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
                  // An explicit JSON null for a required key fails here. An absent key leaves the
                  // variable null and is reported later as a missing property.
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
                  info = this.infoAdapter.fromJson(reader);
                  // Clears bit 2 (value 4) to record that info was present, even if its value was
                  // null. Bits 0 and 1 belong to the required properties and are never cleared.
                  mask = mask & -5;
                  break;
               case 3:
                  url = this.urlAdapter.fromJson(reader);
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
               case 6:
                  encryptedFileInfo = this.encryptedFileInfoAdapter.fromJson(reader);
                  mask = mask & -65;
                  break;
               default:
            }
         }

         reader.endObject();
         MessageImageContent messageImageContent;
         // -125 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124). It is reached only when all
         // five optional keys appeared, so no defaults are needed.
         if (mask == -125) {
            if (msgType == null) {
               throw Util.missingProperty("msgType", "msgtype", reader);
            }

            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }

            // Optional values here may still be null when the JSON gave an explicit null.
            messageImageContent = new MessageImageContent(msgType, body, info, url, relatesTo, newContent, encryptedFileInfo);
         } else {
            // some optional properties are absent: the synthetic constructor applies their defaults
            Constructor<MessageImageContent> localConstructor = this.constructorRef;
            // The lookup happens only on the first parse that lacks an optional key. After that
            // the cached constructor is reused.
            if (localConstructor == null) {
               Class<MessageImageContent> contentClass = MessageImageContent.class;
               // The nine parameters are the seven properties in declaration order, then the int
               // mask, then the marker type that sets this constructor apart from the public one.
               Class<?>[] parameterTypes = new Class[9];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = ImageInfo.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = RelationDefaultContent.class;
               parameterTypes[5] = Map.class;
               parameterTypes[6] = EncryptedFileInfo.class;
               parameterTypes[7] = Integer.TYPE;
               parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               localConstructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            Object[] args = new Object[9];
            // The required checks run again in this branch because the mask tracks only optional
            // keys.
            if (msgType == null) {
               throw Util.missingProperty("msgType", "msgtype", reader);
            }
            args[0] = msgType;
            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }
            args[1] = body;
            args[2] = info;
            args[3] = url;
            args[4] = relatesTo;
            args[5] = newContent;
            args[6] = encryptedFileInfo;
            // Each bit still set marks a parameter that should take its default. For example, if
            // only "info" and "url" were present, mask = -1 & -5 & -9 = -13, so relatesTo,
            // newContent and encryptedFileInfo get their defaults.
            args[7] = mask;
            args[8] = null;
            messageImageContent = localConstructor.newInstance(args);
         }

         return messageImageContent;
      } catch (Throwable thrown) {
         // Any failure is rethrown unchanged, including IOException, data errors and reflection
         // exceptions. Exceptions thrown inside the constructor arrive wrapped by newInstance.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object object) throws IOException {
      MessageImageContent value = (MessageImageContent) object;
      // A null content is rejected rather than written as JSON null.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every property is handed to its adapter, null or not, in the same key order as options.
         writer.beginObject();
         writer.name("msgtype");
         this.msgTypeAdapter.toJson(writer, value.msgType);
         writer.name("body");
         this.msgTypeAdapter.toJson(writer, value.body);
         writer.name("info");
         this.infoAdapter.toJson(writer, value.info);
         writer.name("url");
         this.urlAdapter.toJson(writer, value.url);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, value.relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, value.newContent);
         writer.name("file");
         this.encryptedFileInfoAdapter.toJson(writer, value.encryptedFileInfo);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // Builds the adapter's descriptive label piece by piece.
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(");
      char first = 77;
      builder.append(first);
      builder.append("essageImageContent)");
      return builder.toString();
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
