/*
 * Converts CallCandidate, with its sdpMid, sdpMLineIndex and candidate keys, to and from JSON.
 * sdpMLineIndex goes through Moshi's primitive int adapter and is the only property that rejects
 * JSON null, while the two string keys share sdpMidAdapter. fromJson picks the plain constructor
 * or the cached default-argument constructor depending on whether all three keys were seen. toJson
 * writes the keys in order and hands the index and the following name to JsonFieldWriter.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonFieldWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class CallCandidateJsonAdapter extends JsonAdapter {

    /**
     * Index order sdpMid 0, sdpMLineIndex 1, candidate 2 drives both the switch cases and the mask
     * bits.
     */
    public final JsonReader.Options options;

    /**
     * Used for both sdpMid and candidate; null values are accepted for each.
     */
    public final JsonAdapter<String> sdpMidAdapter;

    /**
     * Resolved for Integer.TYPE, the primitive int, so a read yields a boxed int, and a JSON null
     * is rejected in fromJson.
     */
    public final JsonAdapter<Integer> sdpMLineIndexAdapter;

    public volatile Constructor<CallCandidate> constructorRef;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CallCandidate)";
    }

    public CallCandidateJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("sdpMid", "sdpMLineIndex", "candidate");
        sdpMidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sdpMid");
        sdpMLineIndexAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "sdpMLineIndex");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String sdpMid = null;
            // Starts at 0 so the reflective call never passes null for the primitive int parameter
            // when the key is missing; the mask bit then records the absence.
            Integer sdpMLineIndex = 0;
            String candidate = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        sdpMid = sdpMidAdapter.fromJson(reader);
                        // Bits 0, 1 and 2 (values 1, 2, 4) are cleared as sdpMid, sdpMLineIndex
                        // and candidate are read.
                        mask &= ~1;
                        break;
                    case 1:
                        sdpMLineIndex = sdpMLineIndexAdapter.fromJson(reader);
                        // The null check comes before the mask update, so a JSON null fails
                        // without the key counting as present.
                        if (sdpMLineIndex == null) {
                            throw Util.unexpectedNull("sdpMLineIndex", "sdpMLineIndex", reader);
                        }
                        mask &= ~2;
                        break;
                    case 2:
                        candidate = sdpMidAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                }
            }
            reader.endObject();
            // -8 means all three keys were read (-1 & ~1 & ~2 & ~4); any missing key leaves a bit
            // set and takes the reflective path.
            if (mask == -8) {
                return new CallCandidate(sdpMid, sdpMLineIndex, candidate);
            } else {
                Constructor<CallCandidate> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class<CallCandidate> objectClass = CallCandidate.class;
                    // The signature lists the index as primitive int, matching the unboxing that
                    // newInstance performs on sdpMLineIndex.
                    localConstructor = objectClass.getDeclaredConstructor(String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "CallCandidate::class.jav…his.constructorRef = it }");
                }
                // Arguments are the three properties, the mask telling Kotlin's default-argument
                // constructor which parameters keep their defaults, and a null marker.
                Object instance = localConstructor.newInstance(sdpMid, sdpMLineIndex, candidate, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CallCandidate) instance;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as is, including the JsonDataException for a null
            // index.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CallCandidate callCandidate = (CallCandidate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws rather than producing JSON null; wrap with nullSafe to allow it.
        if (callCandidate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("sdpMid");
            sdpMidAdapter.toJson(writer, callCandidate.sdpMid);
            writer.name("sdpMLineIndex");
            // Writes the index, then the name of the following field.
            JsonFieldWriter.writeIntAndName(callCandidate.sdpMLineIndex, sdpMLineIndexAdapter, writer, "candidate");
            // The candidate value shares the String delegate with sdpMid.
            sdpMidAdapter.toJson(writer, callCandidate.candidate);
            writer.endObject();
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
