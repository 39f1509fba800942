/*
 * Reads and writes Fingerprint objects as JSON objects with a "bytes" and a "hashType" property.
 * Each value is delegated to an adapter obtained from the Moshi instance at construction. Reading
 * matches names against a prebuilt options list and skips unknown names. It builds the Fingerprint
 * only once the object is closed and both values are present. Writing emits both properties in the
 * same fixed order.
 */
package org.gallarel.android.sdk.internal.network.ssl;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class FingerprintJsonAdapter extends JsonAdapter {
   public final JsonAdapter<byte[]> bytesAdapter;
   public final JsonAdapter<Fingerprint.HashType> hashTypeAdapter;
   public final JsonReader.Options options;

   public FingerprintJsonAdapter(Moshi moshi) {
      super();
      // Option indexes follow this order, so selectName returns 0 for "bytes" and 1 for
      // "hashType"; reordering the names would swap the meaning of the switch cases.
      this.options = JsonReader.Options.of("bytes", "hashType");
      EmptySet emptySet = EmptySet.INSTANCE;
      this.bytesAdapter = moshi.adapter(byte[].class, emptySet, "bytes");
      this.hashTypeAdapter = moshi.adapter(Fingerprint.HashType.class, emptySet, "hashType");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      byte[] bytes = null;
      Fingerprint.HashType hashType = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names return -1, and both the name and its value are skipped so that parsing
         // continues with the next property.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            bytes = this.bytesAdapter.fromJson(reader);
            // An explicit JSON null is rejected at once, while an absent property is detected only
            // after the object ends; a repeated property keeps its last value.
            if (bytes == null) {
               throw Util.unexpectedNull("bytes", "bytes", reader);
            }
            break;
         case 1:
            hashType = this.hashTypeAdapter.fromJson(reader);
            if (hashType == null) {
               throw Util.unexpectedNull("hashType", "hashType", reader);
            }
         }
      }

      reader.endObject();
      // For an object with "bytes" but no "hashType", this check passes and the next branch throws
      // missingProperty for hashType.
      if (bytes == null) {
         throw Util.missingProperty("bytes", "bytes", reader);
      } else if (hashType == null) {
         throw Util.missingProperty("hashType", "hashType", reader);
      } else {
         return new Fingerprint(bytes, hashType);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object _value) throws IOException {
      Fingerprint fingerprint = (Fingerprint)_value;
      // Null is refused instead of written, so any nullable use needs this adapter wrapped with
      // nullSafe.
      if (fingerprint == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("bytes");
      this.bytesAdapter.toJson(writer, fingerprint.bytes);
      writer.name("hashType");
      this.hashTypeAdapter.toJson(writer, fingerprint.hashType);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Fingerprint)";
   }
}
