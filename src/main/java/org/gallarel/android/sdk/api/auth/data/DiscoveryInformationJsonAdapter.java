/*
 * Converts DiscoveryInformation to and from a JSON object with two keys, m.homeserver and
 * m.identity_server, each holding a nested WellKnownBaseConfig object handled by one shared
 * adapter. Writing always emits both keys. Reading tracks in a two-bit mask which keys appeared.
 * With both present it calls the two-argument constructor. Otherwise a reflective constructor
 * receiving the mask is used, and it is cached in a volatile field after the first lookup.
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

public final class DiscoveryInformationJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<WellKnownBaseConfig> wellKnownBaseConfigAdapter;
   public volatile Constructor<DiscoveryInformation> constructorRef;

   public DiscoveryInformationJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is m.homeserver and index 1 is m.identity_server, matching the cases in fromJson.
      this.options = JsonReader.Options.of("m.homeserver", "m.identity_server");
      this.wellKnownBaseConfigAdapter = moshi.adapter(WellKnownBaseConfig.class, EmptySet.INSTANCE, "homeServer");
   }

   @Override
   public final void toJson(JsonWriter writer, Object o) throws IOException {
      DiscoveryInformation value = (DiscoveryInformation) o;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Null values are rejected here; nullSafe() is needed to write them.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("m.homeserver");
         // Both keys are written even when the field is null, since no value is checked first.
         this.wellKnownBaseConfigAdapter.toJson(writer, value.homeServer);
         writer.name("m.identity_server");
         this.wellKnownBaseConfigAdapter.toJson(writer, value.identityServer);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit 0 marks m.homeserver and bit 1 marks m.identity_server; a key with a null value
         // still clears its bit.
         int mask = -1;
         WellKnownBaseConfig homeServer = null;
         WellKnownBaseConfig identityServer = null;

         while(reader.hasNext()) {
            // Unknown keys return -1 with the name unconsumed, so skipName precedes skipValue; a
            // repeated key overwrites the earlier config.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  homeServer = this.wellKnownBaseConfigAdapter.fromJson(reader);
                  mask &= -2;
                  break;
               case 1:
                  identityServer = this.wellKnownBaseConfigAdapter.fromJson(reader);
                  mask &= -3;
            }
         }

         reader.endObject();
         DiscoveryInformation information;
         // -4 means both low bits are cleared. A body with only m.homeserver leaves mask -2, whose
         // set bit 1 marks the identity server as absent, so the reflective branch runs.
         if (mask == -4) {
            information = new DiscoveryInformation(homeServer, identityServer);
         } else {
            Constructor<DiscoveryInformation> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = DiscoveryInformation.class.getDeclaredConstructor(WellKnownBaseConfig.class, WellKnownBaseConfig.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "DiscoveryInformation::cl…his.constructorRef = it }");
            }

            // The mask lets the constructor know which argument came from an absent key; the final
            // null fills the marker parameter.
            Object instance = localConstructor.newInstance(new Object[]{homeServer, identityServer, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            information = (DiscoveryInformation)instance;
         }

         return information;
      } catch (Throwable thrown) {
         // Reader and reflection exceptions, checked or not, are rethrown unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(DiscoveryInformation)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
