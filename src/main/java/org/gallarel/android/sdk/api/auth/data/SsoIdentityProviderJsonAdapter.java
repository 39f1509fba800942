/*
 * Converts SsoIdentityProvider objects to and from a JSON object with keys id, name, icon and
 * brand. The id key is required and may not be null. The other three may be missing or null, and
 * then the field stays null. Since nothing is defaulted, reading always ends in the plain
 * constructor, with no mask or reflection.
 */
package org.gallarel.android.sdk.api.auth.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class SsoIdentityProviderJsonAdapter extends JsonAdapter {
   /**
    * Used only for id, the one field fromJson rejects when it is null.
    */
   public final JsonAdapter<String> idAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public SsoIdentityProviderJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Indexes 0 to 3 follow this order and must match the cases in fromJson.
      this.options = JsonReader.Options.of("id", "name", "icon", "brand");
      this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      SsoIdentityProvider value = (SsoIdentityProvider) o;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; nullSafe() must wrap the adapter to write one.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.idAdapter.toJson(writer, value.id);
         writer.name("name");
         this.stringAdapter.toJson(writer, value.name);
         writer.name("icon");
         this.stringAdapter.toJson(writer, value.iconUrl);
         writer.name("brand");
         this.stringAdapter.toJson(writer, value.brand);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String name = null;
      String iconUrl = null;
      String brand = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // An unrecognized name is returned as -1 still unread, so both the name and its value
            // are skipped.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.idAdapter.fromJson(reader);
               // An explicit "id": null fails at once, naming the property and the JSON key.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               break;
            case 2:
               iconUrl = this.stringAdapter.fromJson(reader);
               break;
            case 3:
               brand = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // id is still null here only if the key never appeared. For example, {"name":"x"} throws
      // missingProperty.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         return new SsoIdentityProvider(id, name, iconUrl, brand);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(SsoIdentityProvider)";
   }
}
