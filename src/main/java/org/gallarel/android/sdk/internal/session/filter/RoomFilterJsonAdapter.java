/*
 * Converts RoomFilter to and from JSON with seven keys. Two are room id lists, one is the
 * include_leave flag, and four (ephemeral, state, timeline and account_data) are nested
 * RoomEventFilter objects. Those four share one RoomEventFilter adapter taken from Moshi, the two
 * lists share one List<String> adapter, and include_leave has a Boolean adapter. While reading, a
 * seven-bit mask records which keys appeared. It chooses between the plain constructor and a
 * reflective defaults constructor, which is cached in constructorRef after the first lookup.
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

public final class RoomFilterJsonAdapter extends JsonAdapter {
    /**
     * Index order: not_rooms 0, rooms 1, ephemeral 2, include_leave 3, state 4, timeline 5,
     * account_data 6. The switch cases and mask bits follow this order.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<String>> stringListAdapter;

    /**
     * One instance reads and writes all four nested event filters.
     */
    public final JsonAdapter<RoomEventFilter> roomEventFilterAdapter;

    public final JsonAdapter<Boolean> includeLeaveAdapter;

    /**
     * Set on the first read that lacks at least one key and reused by every later one.
     */
    public volatile Constructor<RoomFilter> constructorRef;

    public RoomFilterJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("not_rooms", "rooms", "ephemeral", "include_leave", "state", "timeline", "account_data");
        this.options = options;
        JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "notRooms");
        this.stringListAdapter = stringListAdapter;
        JsonAdapter<RoomEventFilter> roomEventFilterAdapter = moshi.adapter(RoomEventFilter.class, EmptySet.INSTANCE, "ephemeral");
        this.roomEventFilterAdapter = roomEventFilterAdapter;
        JsonAdapter<Boolean> includeLeaveAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "includeLeave");
        this.includeLeaveAdapter = includeLeaveAdapter;
    }

    /**
     * Unknown keys and their values are skipped, and a repeated key keeps the last value. Nested
     * filters are fully consumed by roomEventFilterAdapter before the loop moves on. A key
     * explicitly set to null still clears its bit and yields null, not a default.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            List notRooms = null;
            List rooms = null;
            RoomEventFilter ephemeral = null;
            Boolean includeLeave = null;
            RoomEventFilter state = null;
            RoomEventFilter timeline = null;
            RoomEventFilter accountData = null;
            // Bit i is cleared when the key at index i is read.
            int mask0 = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        notRooms = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -2;
                        break;
                    case 1:
                        rooms = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -3;
                        break;
                    case 2:
                        ephemeral = this.roomEventFilterAdapter.fromJson(jsonReader);
                        mask0 &= -5;
                        break;
                    case 3:
                        includeLeave = this.includeLeaveAdapter.fromJson(jsonReader);
                        mask0 &= -9;
                        break;
                    case 4:
                        state = this.roomEventFilterAdapter.fromJson(jsonReader);
                        mask0 &= -17;
                        break;
                    case 5:
                        timeline = this.roomEventFilterAdapter.fromJson(jsonReader);
                        mask0 &= -33;
                        break;
                    case 6:
                        accountData = this.roomEventFilterAdapter.fromJson(jsonReader);
                        mask0 &= -65;
                        break;
                }
            }
            jsonReader.endObject();
            // -128 means bits 0 to 6 have all been cleared. Example: {"timeline":{}} gives -1 &
            // -33 = -33, which leaves bits 0 to 4 and 6 set, so every key except timeline takes
            // its default below.
            if (mask0 == -128) {
                return new RoomFilter(notRooms, rooms, ephemeral, includeLeave, state, timeline, accountData);
            }
            // Some properties were absent: let the defaults constructor fill them in
            Constructor<RoomFilter> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types follow RoomFilter's constructor order: two lists, a filter,
                // the Boolean, three more filters, then the int mask and the marker. Reordering
                // RoomFilter's properties means updating this list.
                constructor = RoomFilter.class.getDeclaredConstructor(List.class, List.class, RoomEventFilter.class, Boolean.class, RoomEventFilter.class, RoomEventFilter.class, RoomEventFilter.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask is boxed for reflection, and the trailing null occupies the marker slot.
            RoomFilter newInstance = constructor.newInstance(new Object[]{notRooms, rooms, ephemeral, includeLeave, state, timeline, accountData, Integer.valueOf(mask0), null});
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows whatever failed, including NoSuchMethodException from the lookup, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // Null is refused. The seven keys are then written in options order, and each nested
        // filter is delegated to the shared adapter.
        RoomFilter roomFilter = (RoomFilter) value;
        if (roomFilter == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("not_rooms");
        this.stringListAdapter.toJson(jsonWriter, roomFilter.notRooms);
        jsonWriter.name("rooms");
        this.stringListAdapter.toJson(jsonWriter, roomFilter.rooms);
        jsonWriter.name("ephemeral");
        this.roomEventFilterAdapter.toJson(jsonWriter, roomFilter.ephemeral);
        jsonWriter.name("include_leave");
        this.includeLeaveAdapter.toJson(jsonWriter, roomFilter.includeLeave);
        jsonWriter.name("state");
        this.roomEventFilterAdapter.toJson(jsonWriter, roomFilter.state);
        jsonWriter.name("timeline");
        this.roomEventFilterAdapter.toJson(jsonWriter, roomFilter.timeline);
        jsonWriter.name("account_data");
        this.roomEventFilterAdapter.toJson(jsonWriter, roomFilter.accountData);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        String text;
        // Produces GeneratedJsonAdapter(RoomFilter).
        text = new StringBuilder(28).append("GeneratedJsonAdapter(").append("RoomFilter").append(')').toString();
        return text;
    }

    // Rethrows reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original exception escapes the caller's catch
        // block without being declared.
        throw (T) thrown;
    }
}
