/*
 * Converts the top-level Filter to and from a JSON object with the keys event_fields,
 * event_format, presence, account_data and room. Nested values are handed to adapters that the
 * constructor takes from Moshi: the same EventFilter adapter serves presence and account_data, and
 * a RoomFilter adapter serves room. While reading, a bitmask records which keys appeared. The
 * plain constructor is used when all five are present. Otherwise a reflective defaults constructor
 * is used; it is looked up once and kept in constructorRef.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class FilterJsonAdapter extends JsonAdapter {
    /**
     * Index order here must line up with the cases in fromJson: event_fields is 0 and room is 4.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<String>> eventFieldsAdapter;

    public final JsonAdapter<String> eventFormatAdapter;

    /**
     * Used for both presence and account_data, so both accept the same nested shape.
     */
    public final JsonAdapter<EventFilter> eventFilterAdapter;

    public final JsonAdapter<RoomFilter> roomFilterAdapter;

    /**
     * Cached after the first read with missing keys. Volatile so that a value written by one
     * thread is visible to later reads on other threads.
     */
    public volatile Constructor<Filter> constructorRef;

    public FilterJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("event_fields", "event_format", "presence", "account_data", "room");
        this.options = options;
        JsonAdapter<List<String>> eventFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "eventFields");
        this.eventFieldsAdapter = eventFieldsAdapter;
        JsonAdapter<String> eventFormatAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventFormat");
        this.eventFormatAdapter = eventFormatAdapter;
        JsonAdapter<EventFilter> eventFilterAdapter = moshi.adapter(EventFilter.class, EmptySet.INSTANCE, "presence");
        this.eventFilterAdapter = eventFilterAdapter;
        JsonAdapter<RoomFilter> roomFilterAdapter = moshi.adapter(RoomFilter.class, EmptySet.INSTANCE, "room");
        this.roomFilterAdapter = roomFilterAdapter;
    }

    /**
     * Scans the object once, filling the five locals in whatever order keys arrive. Unrecognised
     * keys are skipped together with their values. Each nested object is fully consumed by its own
     * adapter before the loop continues.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            List eventFields = null;
            String eventFormat = null;
            EventFilter presence = null;
            EventFilter accountData = null;
            RoomFilter room = null;
            // Each present key clears one bit: bit 0 for event_fields up to bit 4 for room. An
            // explicit null still clears its bit.
            int mask0 = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        eventFields = this.eventFieldsAdapter.fromJson(jsonReader);
                        mask0 &= -2;
                        break;
                    case 1:
                        eventFormat = this.eventFormatAdapter.fromJson(jsonReader);
                        mask0 &= -3;
                        break;
                    case 2:
                        presence = this.eventFilterAdapter.fromJson(jsonReader);
                        mask0 &= -5;
                        break;
                    case 3:
                        accountData = this.eventFilterAdapter.fromJson(jsonReader);
                        mask0 &= -9;
                        break;
                    case 4:
                        room = this.roomFilterAdapter.fromJson(jsonReader);
                        mask0 &= -17;
                        break;
                }
            }
            jsonReader.endObject();
            // -32 means the low five bits are all clear. Example: {"room":{}} gives -1 & -17 =
            // -17, which leaves bits 0 to 3 set, so event_fields, event_format, presence and
            // account_data get their defaults below.
            if (mask0 == -32) {
                return new Filter(eventFields, eventFormat, presence, accountData, room);
            }
            // Some properties were absent: let the defaults constructor fill them in
            Constructor<Filter> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list mirrors Filter's five constructor parameters followed by the
                // int mask and the marker type. It has to change whenever Filter's constructor
                // does.
                constructor = Filter.class.getDeclaredConstructor(List.class, String.class, EventFilter.class, EventFilter.class, RoomFilter.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The final null fills the marker parameter; the mask tells the constructor which of
            // the preceding arguments to replace.
            Filter newInstance = constructor.newInstance(new Object[]{eventFields, eventFormat, presence, accountData, room, Integer.valueOf(mask0), null});
            return newInstance;
        } catch (Throwable thrown) {
            // Reader and reflection exceptions are rethrown as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // Rejects null, then writes every key in fixed order. Nested presence, account_data and
        // room are written by the same adapters that read them.
        Filter filter = (Filter) value;
        if (filter == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("event_fields");
        this.eventFieldsAdapter.toJson(jsonWriter, filter.eventFields);
        jsonWriter.name("event_format");
        this.eventFormatAdapter.toJson(jsonWriter, filter.eventFormat);
        jsonWriter.name("presence");
        this.eventFilterAdapter.toJson(jsonWriter, filter.presence);
        jsonWriter.name("account_data");
        this.eventFilterAdapter.toJson(jsonWriter, filter.accountData);
        jsonWriter.name("room");
        this.roomFilterAdapter.toJson(jsonWriter, filter.room);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        String text;
        // Produces GeneratedJsonAdapter(Filter).
        text = new StringBuilder(28).append("GeneratedJsonAdapter(").append("Filter").append(')').toString();
        return text;
    }

    // Rethrows reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throwing through an erased type parameter lets checked exceptions escape without being
        // declared; the RuntimeException return type is never actually returned.
        throw (T) thrown;
    }
}
