/*
 * Converts RoomCreateContent to and from a JSON object with the keys creator, room_version,
 * predecessor and type. The nested predecessor goes through the adapter Moshi supplies for
 * Predecessor, and the rest through one String adapter. Each of the four keys clears its own bit
 * of the int mask, bits 0 to 3 in option order, so -16 means all four appeared and the public
 * constructor is called. Any other mask goes to the reflective default-argument constructor,
 * looked up once and cached, where the still-set bits choose defaults. No field is required.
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

public final class RoomCreateContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("creator", "room_version", "predecessor", "type");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Reads and writes the nested object; any key rules for it live in whichever adapter Moshi
     * returns for Predecessor.
     */
    public final JsonAdapter<Predecessor> predecessorAdapter;

    public volatile Constructor<RoomCreateContent> constructorRef;

    public RoomCreateContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "creator");
        this.predecessorAdapter = moshi.adapter(Predecessor.class, EmptySet.INSTANCE, "predecessor");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String creator = null, roomVersion = null;
            Predecessor predecessor = null;
            String type = null;
            reader.beginObject();
            // Bits 0 to 3 stand for creator, room_version, predecessor and type.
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
                        creator = this.stringAdapter.fromJson(reader);
                        i &= 0xFFFFFFFE;
                        continue;
                    case 1:
                        roomVersion = this.stringAdapter.fromJson(reader);
                        i &= 0xFFFFFFFD;
                        continue;
                    case 2:
                        predecessor = this.predecessorAdapter.fromJson(reader);
                        // Clears bit 2 (~4) once the predecessor value has been read.
                        i &= 0xFFFFFFFB;
                        continue;
                    case 3:
                        break;
                }
                type = this.stringAdapter.fromJson(reader);
                i &= 0xFFFFFFF7;
            }
            reader.endObject();
            // -1 & ~15 is -16. Example: creator and predecessor alone give -1 & ~1 & ~4 = -6,
            // leaving bits 1 and 3 set, so the reflective path defaults roomVersion and type.
            if (i == -16)
                return new RoomCreateContent(creator, roomVersion, predecessor, type);
            Constructor<RoomCreateContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The type list mirrors the four properties, then the mask int and the marker
                // type.
                constructor = RoomCreateContent.class.getDeclaredConstructor(new Class[] { String.class, String.class, Predecessor.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomCreateContent::class…his.constructorRef = it }");
            }
            // The mask goes in the fifth slot, and the marker slot is null.
            RoomCreateContent roomCreateContent = constructor.newInstance(new Object[] { creator, roomVersion, predecessor, type, Integer.valueOf(i), null });
            Intrinsics.checkNotNullExpressionValue(roomCreateContent, "localConstructor.newInst…torMarker */ null\n      )");
            return roomCreateContent;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RoomCreateContent roomCreateContent = (RoomCreateContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (roomCreateContent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("creator");
            this.stringAdapter.toJson(jsonWriter, roomCreateContent.creator);
            jsonWriter.name("room_version");
            this.stringAdapter.toJson(jsonWriter, roomCreateContent.roomVersion);
            jsonWriter.name("predecessor");
            // Delegates the nested object's keys and layout to the Predecessor adapter.
            this.predecessorAdapter.toJson(jsonWriter, roomCreateContent.predecessor);
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, roomCreateContent.type);
            jsonWriter.endObject();
            return;
        }
        // Only a null top-level value reaches this; wrap with nullSafe to write a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RoomCreateContent)";
    }

    // Rethrows any throwable, including checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
