/*
 * Converts RoomKeyWithHeldContent objects to and from a JSON object with six string members, all
 * read and written through one shared String adapter. fromJson records in a bit mask which of the
 * six names appeared. When all six did, it calls the public constructor directly. Otherwise it
 * calls a second constructor, found by reflection, that also takes the mask, so the class itself
 * decides what the absent fields become. That constructor is looked up once and cached in
 * constructorRef. toJson writes the six names in a fixed order and refuses a null object.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;

/**
 * {@link JsonAdapter} for {@link RoomKeyWithHeldContent}.
 */
public final class RoomKeyWithHeldContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Filled lazily by the first object that lacks a field. It is volatile so a constructor cached
     * by one thread is seen by others, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<RoomKeyWithHeldContent> constructorRef;

    public RoomKeyWithHeldContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions in this list are the indexes selectName returns, so their order must match the
        // case numbers in fromJson and the bit given to each field.
        this.options = JsonReader.Options.of("room_id", "algorithm", "session_id", "sender_key", "code", "reason");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Starts with every bit set, and reading the field with option index i clears bit
            // 1<<i, so a bit still set means that name never appeared. The bit is cleared whatever
            // the string adapter returns, null included.
            int mask0 = -1;
            String roomId = null;
            String algorithm = null;
            String sessionId = null;
            String senderKey = null;
            String code = null;
            String reason = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown name, skip it.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        roomId = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        algorithm = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        sessionId = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        senderKey = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        code = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~16;
                        break;
                    case 5:
                        reason = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~32;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -64 is ~63, the value left once all six low bits are cleared. For example, with only
            // reason missing the mask ends as -32, and the reflective path runs with bit 32 still
            // set.
            if (mask0 == -64) {
                return new RoomKeyWithHeldContent(roomId, algorithm, sessionId, senderKey, code, reason);
            } else {
                // there are unbound parameters
                Constructor<RoomKeyWithHeldContent> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter list is the six strings, then the int mask, then a marker
                    // type. If RoomKeyWithHeldContent declares no such constructor, the lookup
                    // throws NoSuchMethodException, which rethrow passes on.
                    localConstructor = RoomKeyWithHeldContent.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomKeyWithHeldContent::…his.constructorRef = it }");
                }
                // The trailing null fills the marker parameter, and the mask tells the constructor
                // which of the six arguments were never read.
                RoomKeyWithHeldContent instance = localConstructor.newInstance(roomId, algorithm, sessionId, senderKey, code, reason, mask0, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return instance;
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the reader and reflection errors such as
            // InvocationTargetException, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RoomKeyWithHeldContent roomKeyWithHeldContent = (RoomKeyWithHeldContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null object is rejected rather than written as JSON null, and the message points
        // callers who need nulls to nullSafe().
        if (roomKeyWithHeldContent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("room_id");
        this.stringAdapter.toJson(jsonWriter, roomKeyWithHeldContent.roomId);
        jsonWriter.name("algorithm");
        this.stringAdapter.toJson(jsonWriter, roomKeyWithHeldContent.algorithm);
        jsonWriter.name("session_id");
        this.stringAdapter.toJson(jsonWriter, roomKeyWithHeldContent.sessionId);
        jsonWriter.name("sender_key");
        this.stringAdapter.toJson(jsonWriter, roomKeyWithHeldContent.senderKey);
        jsonWriter.name("code");
        this.stringAdapter.toJson(jsonWriter, roomKeyWithHeldContent.code);
        jsonWriter.name("reason");
        this.stringAdapter.toJson(jsonWriter, roomKeyWithHeldContent.reason);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RoomKeyWithHeldContent)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast checks nothing, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
