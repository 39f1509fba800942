/*
 * Converts PresenceSyncResponse to and from a JSON object with one optional key, events, whose
 * array is handled by a Moshi adapter for List<Event>. fromJson records in a mask whether events
 * appeared. It then calls either the public constructor or a cached defaults constructor found by
 * reflection. toJson always writes the events key.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.events.model.Event;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The suppression covers the cast of the list to List<Event> and the generic cast in rethrow.
 */
@SuppressWarnings("unchecked")
public final class PresenceSyncResponseJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<Event>> listOfEventAdapter;
    public volatile Constructor<PresenceSyncResponse> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("events");

    public PresenceSyncResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds the List<Event> type, so Moshi returns an adapter that
        // reads each array element as an Event.
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
        listOfEventAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            // Stays null when events is absent, and mask bit 0 then stays set for the defaults
            // constructor.
            List events = (List)null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // There is no null check: a JSON null for events is kept and still clears
                        // bit 0.
                        events = (List<Event>)this.listOfEventAdapter.fromJson(reader);
                        mask &= -2;
                }
            }

            reader.endObject();
            Object result;
            // -2 when events was read. Otherwise the mask is -1, and the defaults constructor
            // receives it.
            if (mask == -2) {
                result = (PresenceSyncResponse)(new PresenceSyncResponse(events));
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The raw List.class is the erased parameter type of the constructor.
                    constructor = PresenceSyncResponse.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "PresenceSyncResponse::cl…his.constructorRef = it }");
                }

                result = constructor.newInstance(events, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (PresenceSyncResponse)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PresenceSyncResponse response = (PresenceSyncResponse)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so a null value is rejected here.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("events");
            this.listOfEventAdapter.toJson(writer, response.events);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PresenceSyncResponse)";
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged and without wrapping.
        throw (T) thrown;
    }
}
