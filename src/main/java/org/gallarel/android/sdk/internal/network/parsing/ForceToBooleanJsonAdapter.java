/*
 * Reads booleans that may arrive either as true/false or as numbers, and returns a plain boolean
 * for properties marked with the ForceToBoolean qualifier; writing emits the boolean unchanged.
 */
package org.gallarel.android.sdk.internal.network.parsing;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

import com.squareup.moshi.FromJson;
import timber.log.Timber;
import com.squareup.moshi.ToJson;

public final class ForceToBooleanJsonAdapter {
   @FromJson
   @ForceToBoolean
   public final boolean fromJson(JsonReader reader) throws IOException {
      JsonReader.Token type = reader.peek();
      if (type == JsonReader.Token.NUMBER) {
         // Any non-zero integer counts as true, so 0 gives false while 1 or -1 give true.
         return reader.nextInt() != 0;
      } else if (type == JsonReader.Token.BOOLEAN) {
         return reader.nextBoolean();
      } else {
         Timber.Forest.w("Expecting a boolean or a int but get: " + type, new Object[0]);
         // Consuming the unexpected value keeps the reader on the next property; strings, nulls,
         // objects and arrays all fall back to false.
         reader.skipValue();
         return false;
      }
   }

   @ToJson
   public final boolean toJson(@ForceToBoolean boolean conversionData) {
      return conversionData;
   }
}
