/*
 * Converts RoomEventFilter to and from JSON objects with nine keys: limit, four sender and type
 * lists, two room lists, contains_url and lazy_load_members. Three shared adapters come from
 * Moshi: one for the Integer limit, one for every list of strings and one for both Boolean flags.
 * While reading, a nine-bit mask records which keys appeared. With all nine present, the plain
 * constructor runs. Otherwise the mask is handed to a reflective defaults constructor, which is
 * found once and cached in constructorRef.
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

public final class RoomEventFilterJsonAdapter extends JsonAdapter {
    /**
     * Key order gives the switch indices 0 to 8, from limit through lazy_load_members. Inserting a
     * name anywhere but the end shifts every later case and every mask bit.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> limitAdapter;

    /**
     * Handles all six list-valued keys: not_senders, not_types, senders, types, rooms and
     * not_rooms.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    /**
     * Shared by contains_url and lazy_load_members.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Concurrent first
     * misses may each do the lookup, and whichever value is written last stays.
     */
    public volatile Constructor<RoomEventFilter> constructorRef;

    public RoomEventFilterJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("limit", "not_senders", "not_types", "senders", "types", "rooms", "not_rooms", "contains_url", "lazy_load_members");
        this.options = options;
        JsonAdapter<Integer> limitAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "limit");
        this.limitAdapter = limitAdapter;
        JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "notSenders");
        this.stringListAdapter = stringListAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "containsUrl");
        this.booleanAdapter = booleanAdapter;
    }

    /**
     * Unknown keys are skipped with their values, and repeated keys keep the last value read. Each
     * recognised key clears bit i for index i. Explicit JSON nulls therefore count as present and
     * are passed as null.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Integer limit = null;
            List notSenders = null;
            List notTypes = null;
            List senders = null;
            List types = null;
            List rooms = null;
            List notRooms = null;
            Boolean containsUrl = null;
            Boolean lazyLoadMembers = null;
            // Starts with every bit set; only the low nine bits are ever cleared.
            int mask0 = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        limit = this.limitAdapter.fromJson(jsonReader);
                        mask0 &= -2;
                        break;
                    case 1:
                        notSenders = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -3;
                        break;
                    case 2:
                        notTypes = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -5;
                        break;
                    case 3:
                        senders = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -9;
                        break;
                    case 4:
                        types = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -17;
                        break;
                    case 5:
                        rooms = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -33;
                        break;
                    case 6:
                        notRooms = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -65;
                        break;
                    case 7:
                        containsUrl = this.booleanAdapter.fromJson(jsonReader);
                        mask0 &= -129;
                        break;
                    case 8:
                        lazyLoadMembers = this.booleanAdapter.fromJson(jsonReader);
                        mask0 &= -257;
                        break;
                }
            }
            jsonReader.endObject();
            // -512 is the value once bits 0 to 8 are all cleared, meaning every key was present.
            // Example: input with only rooms and lazy_load_members gives -1 & -33 & -257 = -289.
            // Bits 0 to 4, 6 and 7 stay set, so the other seven keys take their defaults below.
            if (mask0 == -512) {
                return new RoomEventFilter(limit, notSenders, notTypes, senders, types, rooms, notRooms, containsUrl, lazyLoadMembers);
            }
            // Some properties were absent: let the defaults constructor fill them in
            Constructor<RoomEventFilter> constructor = this.constructorRef;
            if (constructor == null) {
                // Nine property types followed by the int mask and the marker type. This must
                // match RoomEventFilter's constructor exactly, or the lookup throws, and that
                // error is rethrown from the catch block.
                constructor = RoomEventFilter.class.getDeclaredConstructor(Integer.class, List.class, List.class, List.class, List.class, List.class, List.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The argument order must follow the parameter order above, not the key order in the
            // options.
            RoomEventFilter newInstance = constructor.newInstance(new Object[]{limit, notSenders, notTypes, senders, types, rooms, notRooms, containsUrl, lazyLoadMembers, Integer.valueOf(mask0), null});
            return newInstance;
        } catch (Throwable thrown) {
            // The reflection exceptions and IOException leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is refused. Every one of the nine keys is then written in the same order as
        // the options list.
        RoomEventFilter roomEventFilter = (RoomEventFilter) value;
        if (roomEventFilter == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("limit");
        this.limitAdapter.toJson(jsonWriter, roomEventFilter.limit);
        jsonWriter.name("not_senders");
        this.stringListAdapter.toJson(jsonWriter, roomEventFilter.notSenders);
        jsonWriter.name("not_types");
        this.stringListAdapter.toJson(jsonWriter, roomEventFilter.notTypes);
        jsonWriter.name("senders");
        this.stringListAdapter.toJson(jsonWriter, roomEventFilter.senders);
        jsonWriter.name("types");
        this.stringListAdapter.toJson(jsonWriter, roomEventFilter.types);
        jsonWriter.name("rooms");
        this.stringListAdapter.toJson(jsonWriter, roomEventFilter.rooms);
        jsonWriter.name("not_rooms");
        this.stringListAdapter.toJson(jsonWriter, roomEventFilter.notRooms);
        jsonWriter.name("contains_url");
        this.booleanAdapter.toJson(jsonWriter, roomEventFilter.containsUrl);
        jsonWriter.name("lazy_load_members");
        this.booleanAdapter.toJson(jsonWriter, roomEventFilter.lazyLoadMembers);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        String text;
        // Yields GeneratedJsonAdapter(RoomEventFilter), which is longer than the initial capacity
        // of 28, so the builder grows.
        text = new StringBuilder(28).append("GeneratedJsonAdapter(").append("RoomEventFilter").append(')').toString();
        return text;
    }

    // Rethrows reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught throwable is rethrown as it is, checked or
        // not.
        throw (T) thrown;
    }
}
