/*
 * Converts EventFilter values to and from JSON objects with the keys limit, senders, not_senders,
 * types and not_types through Moshi. The constructor takes one Integer adapter and one
 * List<String> adapter from the given Moshi instance, and reading and writing hand every value to
 * one of those two. While reading, a bitmask records which keys appeared. If all five appeared,
 * the plain constructor is called. Otherwise a reflective constructor that fills in defaults is
 * used; it is looked up once and kept in constructorRef.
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

public final class EventFilterJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the index that selectName returns: 0 is limit and 4 is
     * not_types. Reordering them means reordering the switch cases to match.
     */
    public final JsonReader.Options options;

    /**
     * A single instance serves all four list-valued keys, not only senders.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    public final JsonAdapter<Integer> limitAdapter;

    /**
     * Filled in on the first read that lacks a key. It is volatile so that other threads see the
     * constructor once it has been written.
     */
    public volatile Constructor<EventFilter> constructorRef;

    public EventFilterJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("limit", "senders", "not_senders", "types", "not_types");
        this.options = options;
        JsonAdapter<Integer> limitAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "limit");
        this.limitAdapter = limitAdapter;
        JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "senders");
        this.stringListAdapter = stringListAdapter;
    }

    /**
     * Unknown keys are skipped, and a key given twice keeps its last value. Each key that is seen
     * clears its bit in mask0, so an explicit JSON null counts as present and is passed on as null
     * rather than replaced by a default.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Integer limit = null;
            List senders = null;
            List notSenders = null;
            List types = null;
            List notTypes = null;
            // All bits start set; bit i stays set while the key at index i is absent.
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
                        senders = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -3;
                        break;
                    case 2:
                        notSenders = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -5;
                        break;
                    case 3:
                        types = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -9;
                        break;
                    case 4:
                        notTypes = this.stringListAdapter.fromJson(jsonReader);
                        mask0 &= -17;
                        break;
                }
            }
            jsonReader.endObject();
            // -32 means bits 0 to 4 have all been cleared, so every key was present. Example:
            // input with only limit and types gives -1 & -2 & -9 = -10, which leaves bits 1, 2 and
            // 4 set, so senders, not_senders and not_types take the defaults path below.
            if (mask0 == -32) {
                return new EventFilter(limit, senders, notSenders, types, notTypes);
            }
            // Some properties were absent: let the defaults constructor fill them in
            Constructor<EventFilter> constructor = this.constructorRef;
            if (constructor == null) {
                // These parameter types must match EventFilter's constructor that takes the five
                // values plus an int mask and a marker. Changing EventFilter's properties means
                // changing this list and the argument array together.
                constructor = EventFilter.class.getDeclaredConstructor(Integer.class, List.class, List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask goes in the int slot and null goes in the marker slot.
            EventFilter newInstance = constructor.newInstance(new Object[]{limit, senders, notSenders, types, notTypes, Integer.valueOf(mask0), null});
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, whether from the reader or from reflection, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null filter is refused. Otherwise all five keys are written in this fixed order,
        // whatever order they were read in.
        EventFilter eventFilter = (EventFilter) value;
        if (eventFilter == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("limit");
        this.limitAdapter.toJson(jsonWriter, eventFilter.limit);
        jsonWriter.name("senders");
        this.stringListAdapter.toJson(jsonWriter, eventFilter.senders);
        jsonWriter.name("not_senders");
        this.stringListAdapter.toJson(jsonWriter, eventFilter.notSenders);
        jsonWriter.name("types");
        this.stringListAdapter.toJson(jsonWriter, eventFilter.types);
        jsonWriter.name("not_types");
        this.stringListAdapter.toJson(jsonWriter, eventFilter.notTypes);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        String text;
        // Gives GeneratedJsonAdapter(EventFilter); 28 is only the builder's starting capacity.
        text = new StringBuilder(28).append("GeneratedJsonAdapter(").append("EventFilter").append(')').toString();
        return text;
    }

    // Rethrows reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is and
        // no RuntimeException is ever returned. Callers write throw sneakyThrow(...) only so that
        // the compiler accepts the catch block as ending the method.
        throw (T) thrown;
    }
}
