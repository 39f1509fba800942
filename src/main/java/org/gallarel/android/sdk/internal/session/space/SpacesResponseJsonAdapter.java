/*
 * Converts between JSON objects with the keys next_batch, rooms and events and SpacesResponse,
 * handing each value to a delegate adapter built once in the constructor. fromJson reads keys in
 * any order, skips unknown ones and records in a bit mask which of the three it saw. If all three
 * were present it calls the plain three-argument constructor. Otherwise it looks up a reflective
 * constructor that also takes the mask, caches it, and uses it so absent fields take their
 * defaults. toJson always writes all three keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.space;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.events.model.Event;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class SpacesResponseJsonAdapter extends JsonAdapter {
   public final JsonAdapter<String> nextBatchAdapter;
   public final JsonAdapter<List<SpaceChildSummaryResponse>> roomsAdapter;
   public final JsonAdapter<List<Event>> eventsAdapter;
   public volatile Constructor<SpacesResponse> constructorRef;
   /**
    * selectName returns a key's position in this list, so 0, 1 and 2 in fromJson depend on this
    * order and must change with it.
    */
   public final JsonReader.Options options = JsonReader.Options.of("next_batch", "rooms", "events");

   public SpacesResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      EmptySet set = EmptySet.INSTANCE;
      // The empty annotation set asks Moshi for an adapter with no qualifiers; the last argument
      // names the field for Moshi's use.
      this.nextBatchAdapter = moshi.adapter(String.class, set, "nextBatch");
      this.roomsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpaceChildSummaryResponse.class), set, "rooms");
      this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), set, "events");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // One bit per field, cleared once that field has been read.
         int mask = -1;
         String nextBatch = null;
         List<SpaceChildSummaryResponse> rooms = null;
         List<Event> events = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Values read here are not checked for null, so a JSON null for any of the three keys
            // is passed on as null.
            if (index != -1) {
               if (index == 0) {
                  nextBatch = this.nextBatchAdapter.fromJson(reader);
                  // -2 is every bit set except bit 0, so this clears the next_batch bit; -3 and -5
                  // below clear bits 1 and 2.
                  mask &= -2;
               } else if (index == 1) {
                  rooms = this.roomsAdapter.fromJson(reader);
                  mask &= -3;
               } else if (index == 2) {
                  events = this.eventsAdapter.fromJson(reader);
                  mask &= -5;
               }
            } else {
               // Skipping both the name and the value keeps the reader aligned on the next key.
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // -8 is -1 with the low three bits cleared, which happens only when all three keys were
         // read; if only rooms arrived, the mask is -3 and the else branch runs.
         if (mask == -8) {
            SpacesResponse response = new SpacesResponse(nextBatch, rooms, events);
            return response;
         } else {
            // Some fields are missing: use the constructor that fills in the defaults.
            Constructor<SpacesResponse> constructor = this.constructorRef;
            if (constructor == null) {
               // The lookup is cached in the volatile field, so later calls reuse it; concurrent
               // first calls may each look it up, which only repeats the same work.
               constructor = SpacesResponse.class.getDeclaredConstructor(String.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "SpacesResponse::class.ja\u2026his.constructorRef = it }");
            }

            // The mask tells the constructor which arguments to replace with defaults, and null
            // fills the marker parameter.
            Object instance = constructor.newInstance(nextBatch, rooms, events, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (SpacesResponse)instance;
         }
      } catch (Throwable thrown) {
         // The throwable is rethrown as is, so IOException and JSON errors reach the caller
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      SpacesResponse value_ = (SpacesResponse)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // Nulls are rejected here; wrapping this adapter with nullSafe lets callers write null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("next_batch");
         this.nextBatchAdapter.toJson(writer, value_.nextBatch);
         writer.name("rooms");
         this.roomsAdapter.toJson(writer, value_.rooms);
         writer.name("events");
         this.eventsAdapter.toJson(writer, value_.events);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(" + "SpacesResponse" + ')';
   }

   // Throws any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
