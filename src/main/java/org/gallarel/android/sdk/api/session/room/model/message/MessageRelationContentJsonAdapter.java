/*
 * Converts between JSON objects and MessageRelationContent by reading and writing only the
 * "m.relates_to" key through a RelationDefaultContent adapter. Unlike the other content adapters,
 * it needs no mask or reflective constructor because its single property is optional and the
 * public constructor accepts null. When the key is absent or null, the result simply has a null
 * relation.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;

public final class MessageRelationContentJsonAdapter extends JsonAdapter {
   /**
    * Holds a single name, so selectName returns 0 for "m.relates_to" and -1 for any other key.
    */
   public final JsonReader.Options options = JsonReader.Options.of("m.relates_to");
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

   public MessageRelationContentJsonAdapter(Moshi moshi) {
      super();
      Class<RelationDefaultContent> relatesToClass = RelationDefaultContent.class;
      Set annotations = EmptySet.INSTANCE;
      // The child adapter is resolved once here and then used by both fromJson and toJson.
      this.relatesToAdapter = moshi.adapter(relatesToClass, annotations, "relatesTo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      RelationDefaultContent relatesTo = null;
      while (reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               // Any other key is skipped with its value, so a full message body can be parsed
               // just for its relation.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // Case 0 runs on into the empty default, which does nothing. If the key repeats,
               // the last value read wins.
               relatesTo = this.relatesToAdapter.fromJson(reader);
            default:
         }
      }

      reader.endObject();
      // No required-property checks are needed here, and an empty object yields a content with
      // relatesTo null.
      return new MessageRelationContent(relatesTo);
   }

   @Override
   public final void toJson(JsonWriter writer, Object object) throws IOException {
      MessageRelationContent value = (MessageRelationContent) object;
      if (value == null) {
         // Writing a null content is refused instead of producing JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("m.relates_to");
         // The relation is passed to its adapter even when null, so how a missing relation is
         // written depends on that adapter and the writer.
         this.relatesToAdapter.toJson(writer, value.relatesTo);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // Builds this adapter's descriptive label.
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(");
      char first = 77;
      builder.append(first);
      builder.append("essageRelationContent)");
      return builder.toString();
   }
}
