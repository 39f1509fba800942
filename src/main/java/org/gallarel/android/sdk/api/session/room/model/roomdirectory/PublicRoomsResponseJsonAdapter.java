/*
 * Converts a paged room directory response to and from PublicRoomsResponse. fromJson collects
 * next_batch, prev_batch, chunk and total_room_count_estimate in any order, clearing one mask bit
 * per key seen and skipping unknown keys. No key is required, and this adapter makes no null
 * checks of its own. With all four keys present it calls the public constructor; otherwise it
 * calls a cached, reflectively found default-argument constructor so absent fields take the class
 * defaults. Each element of chunk goes through the adapter Moshi resolves for List<PublicRoom>.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class PublicRoomsResponseJsonAdapter extends JsonAdapter {
    /**
     * The list position of each name is both its switch case and its mask bit.
     */
    public final JsonReader.Options options = JsonReader.Options.of("next_batch", "prev_batch", "chunk", "total_room_count_estimate");

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<List<PublicRoom>> listOfPublicRoomAdapter;

    /**
     * Integer.class rather than Integer.TYPE, so the estimate can be held as null, unlike
     * num_joined_members in PublicRoom.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    /**
     * The default-argument constructor is looked up lazily and cached in this volatile field for
     * later calls.
     */
    public volatile Constructor<PublicRoomsResponse> constructorRef;

    public PublicRoomsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nextBatch");
        listOfPublicRoomAdapter = moshi.adapter(Types.newParameterizedType(List.class, PublicRoom.class), EmptySet.INSTANCE, "chunk");
        nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "totalRoomCountEstimate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String nextBatch = null;
            String prevBatch = null;
            List<PublicRoom> chunk = null;
            Integer totalRoomCountEstimate = null;
            // This starts with all bits set; each key read clears bit 1 << index, and a key that
            // repeats just overwrites its local.
            int _mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0:
                        nextBatch = nullableStringAdapter.fromJson(reader);
                        _mask &= (~(1 << 0));
                        break;
                    case 1:
                        prevBatch = nullableStringAdapter.fromJson(reader);
                        _mask &= (~(1 << 1));
                        break;
                    case 2:
                        chunk = listOfPublicRoomAdapter.fromJson(reader);
                        _mask &= (~(1 << 2));
                        break;
                    case 3:
                        totalRoomCountEstimate = nullableIntAdapter.fromJson(reader);
                        _mask &= (~(1 << 3));
                        break;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -16 is -1 with bits 0 to 3 cleared, meaning all four keys appeared, even if some
            // were JSON null.
            if (_mask == -16) {
                return new PublicRoomsResponse(nextBatch, prevBatch, chunk, totalRoomCountEstimate);
            }
            Constructor<PublicRoomsResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the four properties in order, then the int mask, then the
                // marker type; it must match PublicRoomsResponse's property list.
                constructor = PublicRoomsResponse.class.getDeclaredConstructor(String.class, String.class, List.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PublicRoomsResponse::cla…his.constructorRef = it }");
            }
            // Example: a response with only chunk gives mask -1 & ~4 = -5, so next_batch,
            // prev_batch and the estimate take the class defaults.
            PublicRoomsResponse newInstance = constructor.newInstance(nextBatch, prevBatch, chunk, totalRoomCountEstimate, Integer.valueOf(_mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection and parse failures are rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PublicRoomsResponse value_ = (PublicRoomsResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is not serialised as JSON null; callers need nullSafe for that.
        if (value_ != null) {
            writer.beginObject();
            writer.name("next_batch");
            nullableStringAdapter.toJson(writer, value_.nextBatch);
            writer.name("prev_batch");
            nullableStringAdapter.toJson(writer, value_.prevBatch);
            writer.name("chunk");
            listOfPublicRoomAdapter.toJson(writer, value_.chunk);
            writer.name("total_room_count_estimate");
            nullableIntAdapter.toJson(writer, value_.totalRoomCountEstimate);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PublicRoomsResponse)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
