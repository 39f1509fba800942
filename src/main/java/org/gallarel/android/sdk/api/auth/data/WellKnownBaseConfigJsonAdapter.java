/*
 * Converts WellKnownBaseConfig to and from a JSON object whose only key is base_url, read and
 * written as a string. Writing always emits that key. Reading records in bit 0 of a mask whether
 * base_url appeared. If it did, even with a null value, mask becomes -2 and the one-argument
 * constructor is used. If it did not, as in {}, mask stays -1 and a reflectively found constructor
 * taking the mask is called and cached in constructorRef.
 */
package org.gallarel.android.sdk.api.auth.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class WellKnownBaseConfigJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<WellKnownBaseConfig> constructorRef;

   public WellKnownBaseConfigJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("base_url");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "baseURL");
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      WellKnownBaseConfig value = (WellKnownBaseConfig) o;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Only non-null values can be written; wrap with nullSafe() for nullable ones.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("base_url");
         // The key is written even when baseURL is null.
         this.stringAdapter.toJson(writer, value.baseURL);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         int mask = -1;
         String baseURL = null;

         while(reader.hasNext()) {
            // An unknown key yields -1 with its name unread, so the name and value are skipped; a
            // repeated base_url keeps the last value.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  baseURL = this.stringAdapter.fromJson(reader);
                  mask &= -2;
            }
         }

         reader.endObject();
         WellKnownBaseConfig config;
         // -2 is -1 with bit 0 cleared, meaning base_url was read.
         if (mask == -2) {
            config = new WellKnownBaseConfig(baseURL);
         } else {
            Constructor<WellKnownBaseConfig> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Found once and stored in the volatile field, so later reads without base_url
               // reuse it.
               localConstructor = WellKnownBaseConfig.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "WellKnownBaseConfig::cla…his.constructorRef = it }");
            }

            // mask -1 still has bit 0 set, which tells the constructor that base_url was absent;
            // the null fills the marker parameter.
            Object instance = localConstructor.newInstance(new Object[]{baseURL, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            config = (WellKnownBaseConfig)instance;
         }

         return config;
      } catch (Throwable thrown) {
         // Reader errors and checked reflection exceptions are rethrown as they are, without
         // wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(WellKnownBaseConfig)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
