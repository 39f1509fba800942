/*
 * Converts KeyVerificationRequest objects to and from JSON objects keyed from_device, methods,
 * timestamp and transaction_id. fromJson reads the names in any order and requires methods to be
 * present and non-null, failing through Moshi's Util helpers otherwise. Only transaction_id is
 * tracked in the bitmask. When it was read the plain constructor is used, and otherwise a Kotlin
 * default-argument constructor found by reflection and cached. toJson writes all four names in a
 * fixed order.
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

public final class KeyVerificationRequestJsonAdapter extends JsonAdapter {
   public volatile Constructor<KeyVerificationRequest> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<String>> listAdapter;
   /**
    * Boxed Long, so a JSON null timestamp becomes null rather than failing.
    */
   public final JsonAdapter<Long> longAdapter;

   public KeyVerificationRequestJsonAdapter(Moshi moshi) {
      EmptySet emptySet = EmptySet.INSTANCE;
      this.options = JsonReader.Options.of("from_device", "methods", "timestamp", "transaction_id");
      this.stringAdapter = moshi.adapter(String.class, emptySet, "fromDevice");
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{String.class}), emptySet, "methods");
      this.longAdapter = moshi.adapter(Long.class, emptySet, "timestamp");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Only transaction_id clears a bit (bit 3, via -9, which is ~8), so after the loop the
         // mask is either -9 or still -1.
         int mask0 = -1;
         List<String> methods = null;
         String fromDevice = null;
         Long timestamp = null;
         String transactionId = null;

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
                  // An explicit JSON null for methods fails here at once; a methods key that is
                  // absent is caught only after the loop.
                  if (methods == null) {
                     throw Util.unexpectedNull("methods", "methods", reader);
                  }
                  break;
               case 2:
                  timestamp = this.longAdapter.fromJson(reader);
                  break;
               case 3:
                  transactionId = this.stringAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
            }
         }

         reader.endObject();
         // With transaction_id read the mask is -9, and the plain constructor gets every value as
         // read.
         if (mask0 == -9) {
            // Checked only now, because absence can be known only once the whole object has been
            // read.
            if (methods == null) {
               throw Util.missingProperty("methods", "methods", reader);
            }
            return new KeyVerificationRequest(fromDevice, methods, timestamp, transactionId);
         }
         // Some properties were absent: the synthetic constructor applies their defaults
         Constructor<KeyVerificationRequest> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = KeyVerificationRequest.class.getDeclaredConstructor(String.class, List.class, Long.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
         }
         // Arguments follow the synthetic constructor's parameter order: the four properties, then
         // the mask, then null for the marker parameter.
         Object[] args = new Object[6];
         args[0] = fromDevice;
         // The same presence check as in the branch above, repeated because this branch skips that
         // one; here it runs after the constructor lookup.
         if (methods == null) {
            throw Util.missingProperty("methods", "methods", reader);
         }
         args[1] = methods;
         args[2] = timestamp;
         args[3] = transactionId;
         args[4] = mask0;
         args[5] = null;
         return localConstructor.newInstance(args);
      } catch (Throwable thrown) {
         // Any failure leaves unchanged, including the InvocationTargetException that newInstance
         // wraps around a constructor error.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      KeyVerificationRequest request = (KeyVerificationRequest) value;
      if (request == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("from_device");
      this.stringAdapter.toJson(writer, request.fromDevice);
      writer.name("methods");
      this.listAdapter.toJson(writer, request.methods);
      writer.name("timestamp");
      this.longAdapter.toJson(writer, request.timestamp);
      writer.name("transaction_id");
      this.stringAdapter.toJson(writer, request.transactionId);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(KeyVerificationRequest)";
   }

   // Rethrows any throwable unchecked, including the reflective exceptions of the constructor lookup
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
