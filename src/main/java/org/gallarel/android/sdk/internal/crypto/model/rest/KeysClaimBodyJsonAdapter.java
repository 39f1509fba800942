/*
 * Converts KeysClaimBody objects to and from JSON objects keyed timeout and one_time_keys, the
 * latter a map of maps of strings. fromJson requires one_time_keys to be present and non-null.
 * timeout is optional and tracked in a bitmask, which picks the plain constructor when timeout was
 * read and otherwise a Kotlin default-argument constructor found by reflection and cached. toJson
 * writes both names in a fixed order.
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

public final class KeysClaimBodyJsonAdapter extends JsonAdapter {
   public volatile Constructor<KeysClaimBody> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<Map<String, Map<String, String>>> oneTimeKeysAdapter;

   public KeysClaimBodyJsonAdapter(Moshi moshi) {
      EmptySet emptySet = EmptySet.INSTANCE;
      this.options = JsonReader.Options.of("timeout", "one_time_keys");
      this.integerAdapter = moshi.adapter(Integer.class, emptySet, "timeout");
      this.oneTimeKeysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, String.class})}), emptySet, "oneTimeKeys");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Only timeout clears a bit (bit 0, via -2), so the mask ends as either -2 or -1.
         int mask0 = -1;
         Map<String, Map<String, String>> oneTimeKeys = null;
         Integer timeout = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown name: skip it together with its value
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A JSON null timeout still clears the bit, so null is passed explicitly instead
                  // of the default.
                  timeout = this.integerAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  oneTimeKeys = this.oneTimeKeysAdapter.fromJson(reader);
                  // An explicit null fails here; absence is only known after the loop.
                  if (oneTimeKeys == null) {
                     throw Util.unexpectedNull("oneTimeKeys", "one_time_keys", reader);
                  }
                  break;
            }
         }

         reader.endObject();
         // E.g. {"timeout":30,"one_time_keys":{}} gives -2 and takes the plain constructor.
         if (mask0 == -2) {
            if (oneTimeKeys == null) {
               throw Util.missingProperty("oneTimeKeys", "one_time_keys", reader);
            }
            return new KeysClaimBody(timeout, oneTimeKeys);
         }
         // Some properties were absent: the synthetic constructor applies their defaults
         Constructor<KeysClaimBody> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The parameters are the two properties, the int mask and Moshi's marker class,
            // matching Kotlin's synthetic constructor.
            localConstructor = KeysClaimBody.class.getDeclaredConstructor(Integer.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
         }
         Object[] args = new Object[4];
         args[0] = timeout;
         // Repeats the presence check for this branch, after the constructor lookup.
         if (oneTimeKeys == null) {
            throw Util.missingProperty("oneTimeKeys", "one_time_keys", reader);
         }
         args[1] = oneTimeKeys;
         // E.g. {"one_time_keys":{}} leaves -1, so bit 0 tells the Kotlin constructor to default
         // timeout; the null in args[3] fills the marker parameter.
         args[2] = mask0;
         args[3] = null;
         return localConstructor.newInstance(args);
      } catch (Throwable thrown) {
         // Any failure leaves unchanged, reflective ones included; newInstance wraps constructor
         // errors in InvocationTargetException.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      KeysClaimBody body = (KeysClaimBody) value;
      if (body == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("timeout");
      this.integerAdapter.toJson(writer, body.timeout);
      writer.name("one_time_keys");
      this.oneTimeKeysAdapter.toJson(writer, body.oneTimeKeys);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(KeysClaimBody)";
   }

   // Rethrows any throwable unchecked, including the reflective exceptions of the constructor lookup
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
