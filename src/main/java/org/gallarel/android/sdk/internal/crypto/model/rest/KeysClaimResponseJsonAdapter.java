/*
 * Converts KeysClaimResponse objects to and from JSON objects with the single key one_time_keys,
 * whose value is read as four nested string-keyed maps with arbitrary values innermost. fromJson
 * skips other names and tracks one_time_keys in a bitmask. It uses the plain constructor when that
 * key was read and otherwise a Kotlin default-argument constructor found by reflection and cached.
 * toJson writes the one name.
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

public final class KeysClaimResponseJsonAdapter extends JsonAdapter {
   public volatile Constructor<KeysClaimResponse> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<Map<String, Map<String, Map<String, Map<String, Object>>>>> oneTimeKeysAdapter;

   public KeysClaimResponseJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("one_time_keys");
      // Innermost values are typed Object, so Moshi yields whatever JSON value appears there:
      // strings, numbers, booleans, lists or maps.
      this.oneTimeKeysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, Object.class})})})}), EmptySet.INSTANCE, "oneTimeKeys");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // one_time_keys clears bit 0 via -2, so the mask ends as either -2 or -1.
         int mask0 = -1;
         Map<String, Map<String, Map<String, Map<String, Object>>>> oneTimeKeys = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown name: skip it together with its value
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // There is no null check, so an explicit JSON null is passed to the constructor
                  // as null with its bit cleared.
                  oneTimeKeys = this.oneTimeKeysAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
            }
         }

         reader.endObject();
         if (mask0 == -2) {
            return new KeysClaimResponse(oneTimeKeys);
         }
         // Some properties were absent: the synthetic constructor applies their defaults
         Constructor<KeysClaimResponse> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = KeysClaimResponse.class.getDeclaredConstructor(Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
         }
         // Reached only when one_time_keys is absent, so mask -1 keeps bit 0 set and the Kotlin
         // constructor applies its default; the null fills the marker parameter.
         return localConstructor.newInstance(oneTimeKeys, mask0, null);
      } catch (Throwable thrown) {
         // Failures leave unchanged, including InvocationTargetException from newInstance.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      KeysClaimResponse response = (KeysClaimResponse) value;
      if (response == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("one_time_keys");
      this.oneTimeKeysAdapter.toJson(writer, response.oneTimeKeys);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(KeysClaimResponse)";
   }

   // Rethrows any throwable unchecked, including the reflective exceptions of the constructor lookup
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
