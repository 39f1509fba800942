/*
 * Converts KeyVerificationReady objects to and from JSON objects keyed from_device, methods and
 * transaction_id. fromJson reads the names in any order and skips unknown ones. Only
 * transaction_id is tracked in the bitmask, and whether it was read decides between the plain
 * constructor and a Kotlin default-argument constructor looked up by reflection and cached. toJson
 * writes all three names in a fixed order, or throws on a null object.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class KeyVerificationReadyJsonAdapter extends JsonAdapter {
   /**
    * Filled on the first read without transaction_id and reused after that; volatile so other
    * threads see the stored reference.
    */
   public volatile Constructor<KeyVerificationReady> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<String>> listAdapter;

   public KeyVerificationReadyJsonAdapter(Moshi moshi) {
      EmptySet emptySet = EmptySet.INSTANCE;
      this.options = JsonReader.Options.of("from_device", "methods", "transaction_id");
      // Shared by from_device and transaction_id.
      this.stringAdapter = moshi.adapter(String.class, emptySet, "fromDevice");
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{String.class}), emptySet, "methods");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Only transaction_id clears a bit (bit 2, via -5), so after the loop the mask is either
         // -5 or still -1.
         int mask0 = -1;
         // from_device and methods change no mask bit, and when absent they stay null; nothing
         // here rejects a null.
         List<String> methods = null;
         String transactionId = null;
         String fromDevice = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown name: skip it together with its value
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  fromDevice = this.stringAdapter.fromJson(reader);
                  break;
               case 1:
                  methods = this.listAdapter.fromJson(reader);
                  break;
               case 2:
                  transactionId = this.stringAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
            }
         }

         reader.endObject();
         // -5 means transaction_id was read, even as JSON null, so all three values are passed
         // exactly as read.
         if (mask0 == -5) {
            return new KeyVerificationReady(fromDevice, methods, transactionId);
         }
         // Some properties were absent: the synthetic constructor applies their defaults
         Constructor<KeyVerificationReady> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = KeyVerificationReady.class.getDeclaredConstructor(String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
         }
         // Reached only when transaction_id is absent, so the mask is -1; the final null fills the
         // Kotlin marker parameter.
         return localConstructor.newInstance(fromDevice, methods, transactionId, mask0, null);
      } catch (Throwable thrown) {
         // Reader errors and constructor failures leave unchanged through rethrow; newInstance
         // wraps the constructor failures in InvocationTargetException.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      KeyVerificationReady ready = (KeyVerificationReady) value;
      if (ready == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("from_device");
      this.stringAdapter.toJson(writer, ready.fromDevice);
      writer.name("methods");
      this.listAdapter.toJson(writer, ready.methods);
      writer.name("transaction_id");
      this.stringAdapter.toJson(writer, ready.transactionId);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(KeyVerificationReady)";
   }

   // Rethrows any throwable unchecked, including the reflective exceptions of the constructor lookup
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
