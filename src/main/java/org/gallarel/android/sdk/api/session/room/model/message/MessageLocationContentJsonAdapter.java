/*
 * Converts between JSON objects and MessageLocationContent: it maps "msgtype", "body", "geo_uri",
 * "info", "m.relates_to" and "m.new_content" to its six properties. Three of the properties are
 * required and three are optional. fromJson records which optional keys appeared in a bit mask and
 * uses it to choose between the public constructor and a cached, reflectively found defaults
 * constructor. toJson writes all six keys in the same order as the options list.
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

public final class MessageLocationContentJsonAdapter extends JsonAdapter {
   /**
    * The index of each name here is the case label used in fromJson, and the mask bit for an
    * optional key equals that index.
    */
   public final JsonReader.Options options = JsonReader.Options.of("msgtype", "body", "geo_uri", "info", "m.relates_to", "m.new_content");
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonAdapter<LocationInfo> locationInfoAdapter;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   /**
    * The defaults constructor is looked up on first need and stored here for every later parse.
    */
   public volatile Constructor<MessageLocationContent> constructorRef;

   public MessageLocationContentJsonAdapter(Moshi moshi) {
      super();
      Class<String> stringClass = String.class;
      Set annotations = EmptySet.INSTANCE;
      // This String adapter is reused for "body" and "geo_uri" as well as "msgtype".
      this.msgTypeAdapter = moshi.adapter(stringClass, annotations, "msgType");
      this.locationInfoAdapter = moshi.adapter(LocationInfo.class, annotations, "locationInfo");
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
         String geoUri = null;
         LocationInfo locationInfo = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
               case -1:
                  // Unrecognised keys are skipped along with their values.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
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
                  geoUri = this.msgTypeAdapter.fromJson(reader);
                  // A JSON null for geo_uri is rejected at once. Only an absent key reaches the
                  // later missing-property check.
                  if (geoUri == null) {
                     throw Util.unexpectedNull("geoUri", "geo_uri", reader);
                  }
                  break;
               case 3:
                  locationInfo = this.locationInfoAdapter.fromJson(reader);
                  // Clears bit 3 (value 8) for "info". Bits 0 to 2 stay set because msgType, body
                  // and geoUri are required and never use defaults.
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
         MessageLocationContent messageLocationContent;
         // -57 is -1 with bits 3, 4 and 5 cleared (8+16+32 = 56), meaning locationInfo, relatesTo
         // and newContent were all present.
         if (mask == -57) {
            if (msgType == null) {
               throw Util.missingProperty("msgType", "msgtype", reader);
            }

            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }

            if (geoUri == null) {
               throw Util.missingProperty("geoUri", "geo_uri", reader);
            }

            messageLocationContent = new MessageLocationContent(msgType, body, geoUri, locationInfo, relatesTo, newContent);
         } else {
            // some optional properties are absent: the synthetic constructor applies their defaults
            Constructor<MessageLocationContent> localConstructor = this.constructorRef;
            // The lookup is done reflectively once, and its result is published through the
            // volatile field.
            if (localConstructor == null) {
               Class<MessageLocationContent> contentClass = MessageLocationContent.class;
               // The parameter list is six properties, then the int mask, then the marker type,
               // matching the defaults constructor's signature.
               Class<?>[] parameterTypes = new Class[8];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = LocationInfo.class;
               parameterTypes[4] = RelationDefaultContent.class;
               parameterTypes[5] = Map.class;
               parameterTypes[6] = Integer.TYPE;
               parameterTypes[7] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               localConstructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            Object[] args = new Object[8];
            // The required keys are checked again, since absence of a required key never changes
            // the mask.
            if (msgType == null) {
               throw Util.missingProperty("msgType", "msgtype", reader);
            }
            args[0] = msgType;
            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }
            args[1] = body;
            if (geoUri == null) {
               throw Util.missingProperty("geoUri", "geo_uri", reader);
            }
            args[2] = geoUri;
            args[3] = locationInfo;
            args[4] = relatesTo;
            args[5] = newContent;
            // Set bits tell the constructor which parameters to default. For example, if only
            // "m.relates_to" was read, mask = -1 & -17 = -17, so locationInfo and newContent take
            // defaults.
            args[6] = mask;
            args[7] = null;
            messageLocationContent = localConstructor.newInstance(args);
         }

         return messageLocationContent;
      } catch (Throwable thrown) {
         // Rethrows whatever failed as is, whether an IOException, a data error or a reflection
         // exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object object) throws IOException {
      MessageLocationContent value = (MessageLocationContent) object;
      if (value == null) {
         // Null input fails fast with a hint to use a null-safe wrapper.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("msgtype");
         this.msgTypeAdapter.toJson(writer, value.msgType);
         writer.name("body");
         this.msgTypeAdapter.toJson(writer, value.body);
         // geo_uri goes through the same String adapter as msgtype and body.
         writer.name("geo_uri");
         this.msgTypeAdapter.toJson(writer, value.geoUri);
         writer.name("info");
         this.locationInfoAdapter.toJson(writer, value.locationInfo);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, value.relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, value.newContent);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // Assembles a fixed label identifying this adapter.
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(");
      char first = 77;
      builder.append(first);
      builder.append("essageLocationContent)");
      return builder.toString();
   }

   // rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
