/*
 * Converts Predecessor to and from a JSON object with the keys room_id and event_id, both read and
 * written through one String adapter. The int mask starts at -1 and clears bit 0 for room_id and
 * bit 1 for event_id. When both keys appeared the mask equals -4 and the public constructor is
 * used. Otherwise the cached reflective default-argument constructor receives the mask, so absent
 * fields take their defaults. Unknown keys are skipped, and neither field is checked for null
 * here.
 */
package org.gallarel.android.sdk.api.session.room.model.create;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PredecessorJsonAdapter extends JsonAdapter {
    /**
     * Positions here match switch cases 0 and 1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("room_id", "event_id");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Filled lazily on the first read that lacks a key; later reads of that kind reuse it.
     */
    public volatile Constructor<Predecessor> constructorRef;

    public PredecessorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String roomId = null, eventId = null;
            reader.beginObject();
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    default:
                        continue;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        roomId = this.stringAdapter.fromJson(reader);
                        // Clears bit 0 (~1) whatever value was read.
                        i &= 0xFFFFFFFE;
                        continue;
                    case 1:
                        // Falls out of the switch to the event_id read below.
                        break;
                }
                eventId = this.stringAdapter.fromJson(reader);
                i &= 0xFFFFFFFD;
            }
            reader.endObject();
            // Example: room_id alone gives -1 & ~1 = -2, with bit 1 still set, so the reflective
            // constructor below defaults eventId; an empty object leaves -1 and defaults both.
            if (i == -4)
                return new Predecessor(roomId, eventId);
            Constructor<Predecessor> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Predecessor.class.getDeclaredConstructor(new Class[] { String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Predecessor::class.java.…his.constructorRef = it }");
            }
            // Argument order follows the looked-up parameter types: room id, event id, mask, then
            // null for the marker.
            Predecessor predecessor = constructor.newInstance(new Object[] { roomId, eventId, Integer.valueOf(i), null });
            Intrinsics.checkNotNullExpressionValue(predecessor, "localConstructor.newInst…torMarker */ null\n      )");
            return predecessor;
        } catch (Throwable e) {
            // Reflection exceptions and Moshi errors both leave here unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Predecessor predecessor = (Predecessor) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (predecessor != null) {
            jsonWriter.beginObject();
            jsonWriter.name("room_id");
            this.stringAdapter.toJson(jsonWriter, predecessor.roomId);
            jsonWriter.name("event_id");
            this.stringAdapter.toJson(jsonWriter, predecessor.eventId);
            jsonWriter.endObject();
            return;
        }
        // Only a null value reaches this; wrap with nullSafe to write a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Predecessor)";
    }

    // Rethrows any throwable, including checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
