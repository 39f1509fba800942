/*
 * Converts a to-device sync JSON object, whose only known key is events, to and from a
 * ToDeviceSyncResponse. The list is read and written by a Moshi adapter for a list of Event, built
 * in the constructor. Reading tracks in a one-bit mask whether events appeared. If it did, the
 * one-argument constructor is called; if not, a reflective constructor that also takes the mask is
 * looked up once, cached and used.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.events.model.Event;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class ToDeviceSyncResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<List<Event>> eventsAdapter;
   public volatile Constructor<ToDeviceSyncResponse> constructorRef;

   public ToDeviceSyncResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"events"});
      // A parameterized List of Event type is needed so that Moshi yields an adapter that knows
      // the element type, rather than one for a raw List.
      Type eventListType = Types.newParameterizedType(List.class, new Type[]{Event.class});
      this.eventsAdapter = moshi.adapter(eventListType, EmptySet.INSTANCE, "events");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ToDeviceSyncResponse)";
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Bit 0 stays set for as long as the events key has not been read.
         int mask = -1;
         reader.beginObject();

         List<Event> events = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown keys are skipped along with their values and leave the mask unchanged.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  events = this.eventsAdapter.fromJson(reader);
                  mask &= -2;
            }
         }

         reader.endObject();
         ToDeviceSyncResponse response;
         // -2 is -1 with bit 0 cleared, so the direct call happens only when the events key
         // appeared, even if its value was read as null. An empty object leaves the mask at -1.
         if (mask == -2) {
            response = new ToDeviceSyncResponse(events);
         } else {
            Constructor<ToDeviceSyncResponse> localConstructor = this.constructorRef;
            // The first read without events looks up and caches the constructor, and later reads
            // reuse it.
            if (localConstructor == null) {
               Class<ToDeviceSyncResponse> responseClass = ToDeviceSyncResponse.class;
               Class<?>[] parameterTypes = new Class<?>[]{List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = responseClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "ToDeviceSyncResponse::cl…his.constructorRef = it }");
            }

            // The list, which is null in this branch, then the mask, then null for the trailing
            // marker parameter, matching parameterTypes.
            Object[] result = new Object[]{events, mask, null};
            Object instance = localConstructor.newInstance(result);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            response = (ToDeviceSyncResponse)instance;
         }

         return response;
      } catch (Throwable thrown) {
         // Reader, adapter and reflection exceptions propagate unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ToDeviceSyncResponse value_ = (ToDeviceSyncResponse) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // The events name is always written, and its value goes through eventsAdapter whatever it
         // holds.
         writer.beginObject();
         writer.name("events");
         this.eventsAdapter.toJson(writer, value_.events);
         writer.endObject();
      }
   }

   // Rethrows reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
