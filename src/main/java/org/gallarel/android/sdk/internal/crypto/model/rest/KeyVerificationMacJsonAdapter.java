/*
 * Converts KeyVerificationMac objects to and from JSON objects keyed transaction_id, mac and keys,
 * handing each value to a Moshi adapter built in the constructor. fromJson accepts the names in
 * any order, records in a bitmask which of them were read, then calls the plain constructor if all
 * three were read and otherwise a Kotlin default-argument constructor found by reflection. toJson
 * writes all three names in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class KeyVerificationMacJsonAdapter extends JsonAdapter {
   /**
    * Looked up on the first read that lacks a property and reused after that; volatile so the
    * stored reference is visible to other threads.
    */
   public volatile Constructor<KeyVerificationMac> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Map<String, String>> mapAdapter;

   public KeyVerificationMacJsonAdapter(Moshi moshi) {
      EmptySet emptySet = EmptySet.INSTANCE;
      // The order here fixes the indexes selectName returns, and the switch cases and mask bits
      // below follow that order.
      this.options = JsonReader.Options.of("transaction_id", "mac", "keys");
      this.stringAdapter = moshi.adapter(String.class, emptySet, "transactionId");
      this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{String.class, String.class}), emptySet, "mac");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // All bits start set, and each known name clears its own bit: transaction_id clears bit 0
         // via -2, mac bit 1 via -3, keys bit 2 via -5.
         int mask0 = -1;
         Map<String, String> mac = null;
         String transactionId = null;
         String keys = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown name: skip it together with its value
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  transactionId = this.stringAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  mac = this.mapAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  keys = this.stringAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
            }
         }

         reader.endObject();
         // Reading all three gives -1 & ~7 = -8; a JSON null still clears its bit and is passed on
         // as null.
         if (mask0 == -8) {
            return new KeyVerificationMac(transactionId, mac, keys);
         }
         // Some properties were absent: the synthetic constructor applies their defaults
         Constructor<KeyVerificationMac> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = KeyVerificationMac.class.getDeclaredConstructor(String.class, Map.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
         }
         // Set mask bits name the parameters the Kotlin constructor fills with defaults, e.g. a
         // missing keys leaves -4 with bit 2 set; the trailing null fills the marker parameter.
         return localConstructor.newInstance(transactionId, mac, keys, mask0, null);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      KeyVerificationMac verificationMac = (KeyVerificationMac) value;
      if (verificationMac == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("transaction_id");
      this.stringAdapter.toJson(writer, verificationMac.transactionId);
      writer.name("mac");
      this.mapAdapter.toJson(writer, verificationMac.mac);
      writer.name("keys");
      this.stringAdapter.toJson(writer, verificationMac.keys);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(KeyVerificationMac)";
   }

   // Rethrows any throwable unchecked, including the reflective exceptions of the constructor lookup
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Works because T is inferred as RuntimeException at the call site and the cast is erased;
      // the return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
