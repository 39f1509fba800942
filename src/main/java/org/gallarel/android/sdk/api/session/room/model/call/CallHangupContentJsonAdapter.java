/*
 * Converts CallHangupContent to and from a JSON object keyed call_id, party_id, version and
 * reason. The constructor gets String and EndCallReason delegates from Moshi. fromJson collects
 * the recognised keys into locals and requires a non-null call_id. It builds the result directly
 * when party_id and reason were both present, or else through a default-argument constructor found
 * by reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class CallHangupContentJsonAdapter extends JsonAdapter {
    /**
     * Name order here (call_id 0, party_id 1, version 2, reason 3) must match the case labels in
     * fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> callIdAdapter;

    /**
     * Serves both party_id and version; nulls from it are stored unchecked.
     */
    public final JsonAdapter<String> optionalStringAdapter;

    /**
     * Delegate for the reason value; whatever it returns, including null, is kept without a check.
     */
    public final JsonAdapter<EndCallReason> reasonAdapter;

    /**
     * Reflective constructor cached after the first lookup; volatile so threads see it, and a race
     * only repeats the lookup.
     */
    public volatile Constructor<CallHangupContent> constructorRef;

    public CallHangupContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("call_id", "party_id", "version", "reason");
        callIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "callId");
        optionalStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "partyId");
        reasonAdapter = moshi.adapter(EndCallReason.class, EmptySet.INSTANCE, "reason");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // party_id clears bit 1 (value 2) and reason clears bit 3 (value 8); the final value
            // steers the constructor choice.
            int mask = -1;
            String callId = null;
            String partyId = null;
            String version = null;
            EndCallReason reason = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Names outside options stay unconsumed, so both the name and its value are
                    // skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        callId = callIdAdapter.fromJson(reader);
                        // JSON null for call_id is an immediate error, distinct from the
                        // missingProperty error for an absent key.
                        if (callId == null) {
                            throw Util.unexpectedNull("callId", "call_id", reader);
                        }
                        break;
                    case 1:
                        partyId = optionalStringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        // version clears no mask bit, so its presence does not affect which
                        // constructor is chosen.
                        version = optionalStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        reason = reasonAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                }
            }
            reader.endObject();
            // -11 is -1 & ~2 & ~8 (-1 to -3 to -11), so the plain constructor runs only when
            // party_id and reason were both present.
            if (mask == -11) {
                // call_id carries no mask bit, so each branch checks its absence on its own.
                if (callId == null) {
                    throw Util.missingProperty("callId", "call_id", reader);
                } else {
                    return new CallHangupContent(callId, partyId, version, reason);
                }
            } else {
                // Looks up the constructor with the four properties, an int mask and the marker
                // once, then reuses it.
                Constructor<CallHangupContent> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class<CallHangupContent> objectClass = CallHangupContent.class;
                    localConstructor = objectClass.getDeclaredConstructor(String.class, String.class, String.class,
                                                                          EndCallReason.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "CallHangupContent::class…his.constructorRef = it }");
                }
                if (callId == null) {
                    throw Util.missingProperty("callId", "call_id", reader);
                } else {
                    // The mask lets Kotlin's default-argument constructor use declared defaults
                    // where bits are still set; the last argument is the null marker.
                    Object instance = localConstructor.newInstance(callId, partyId, version, reason, mask, null);
                    Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                    return (CallHangupContent) instance;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, so JSON and reflection errors reach the
            // caller as thrown.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CallHangupContent content = (CallHangupContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused with the nullSafe hint rather than written as JSON null.
        if (content == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All four keys are written each time, in options order, whether or not their values
            // are null.
            writer.beginObject();
            writer.name("call_id");
            callIdAdapter.toJson(writer, content.callId);
            writer.name("party_id");
            optionalStringAdapter.toJson(writer, content.partyId);
            writer.name("version");
            optionalStringAdapter.toJson(writer, content.version);
            writer.name("reason");
            reasonAdapter.toJson(writer, content.reason);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CallHangupContent)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
