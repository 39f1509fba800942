/*
 * Serializes a call rejection as a JSON object with call_id, party_id, version and reason keys,
 * and parses it back. call_id must be present and non-null. partyId and reason carry mask bits
 * that choose between the plain constructor and a defaults constructor found by reflection and
 * cached in constructorRef. version gets null when absent.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class CallRejectContentJsonAdapter extends JsonAdapter {
    /**
     * Resolved on the first read that lacks party_id or reason, then reused.
     */
    public volatile Constructor<CallRejectContent> constructorRef;
    public final JsonReader.Options options;
    /**
     * Used only for call_id, whose null is rejected. stringAdapter handles party_id and version.
     */
    public final JsonAdapter<String> callIdAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<EndCallReason> endCallReasonAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        return "GeneratedJsonAdapter(CallRejectContent)";
    }

    public CallRejectContentJsonAdapter(Moshi moshi) {
        // Indices follow this order: call_id 0, party_id 1, version 2, reason 3.
        JsonReader.Options options = JsonReader.Options.of("call_id", "party_id", "version", "reason");
        this.options = options;
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(cls, emptySet, "callId");
        this.callIdAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "partyId");
        this.stringAdapter = adapter2;
        JsonAdapter<EndCallReason> adapter3 = moshi.adapter(EndCallReason.class, emptySet, "reason");
        this.endCallReasonAdapter = adapter3;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CallRejectContent callRejectContent = (CallRejectContent) value;
        // A null object throws. The four keys are always written, in the order listed above.
        if (callRejectContent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("call_id");
            this.callIdAdapter.toJson(jsonWriter, callRejectContent.callId);
            jsonWriter.name("party_id");
            this.stringAdapter.toJson(jsonWriter, callRejectContent.partyId);
            jsonWriter.name("version");
            this.stringAdapter.toJson(jsonWriter, callRejectContent.version);
            jsonWriter.name("reason");
            this.endCallReasonAdapter.toJson(jsonWriter, callRejectContent.reason);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Bit 1 is partyId and bit 3 is reason. Each is cleared once its key is read, whatever
            // the value, so an explicit null overrides the default.
            int mask = -1;
            String callId = null;
            String partyId = null;
            String version = null;
            EndCallReason endCallReason = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                version = this.stringAdapter.fromJson(jsonReader);
                            } else if (selectName == 3) {
                                endCallReason = this.endCallReasonAdapter.fromJson(jsonReader);
                                mask &= -9;
                            }
                        } else {
                            partyId = this.stringAdapter.fromJson(jsonReader);
                            mask &= -3;
                        }
                    } else {
                        callId = this.callIdAdapter.fromJson(jsonReader);
                        // A JSON null for call_id fails immediately, naming both the property and
                        // its key.
                        if (callId == null) {
                            throw Util.unexpectedNull("callId", "call_id", jsonReader);
                        }
                    }
                } else {
                    // Unknown keys are skipped together with their values.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -11 is -1 - 2 - 8, meaning party_id and reason were both present. For example, a
            // payload without reason leaves the mask at -3, with bit 3 still set, so reason takes
            // its default through the reflective path.
            if (mask == -11) {
                // A missing call_id is only caught after the object has been consumed.
                if (callId != null) {
                    return new CallRejectContent(callId, partyId, version, endCallReason);
                }
                throw Util.missingProperty("callId", "call_id", jsonReader);
            }
            Constructor<CallRejectContent> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CallRejectContent.class.getDeclaredConstructor(String.class, String.class, String.class, EndCallReason.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The six slots hold the four fields, the mask, and a null marker.
            Object[] objArr = new Object[6];
            if (callId != null) {
                objArr[0] = callId;
                objArr[1] = partyId;
                objArr[2] = version;
                objArr[3] = endCallReason;
                objArr[4] = Integer.valueOf(mask);
                objArr[5] = null;
                return constructor.newInstance(objArr);
            }
            // The same missing call_id check applies on the reflective path.
            throw Util.missingProperty("callId", "call_id", jsonReader);
        } catch (Throwable thrown) {
            // Reading, validation and reflection errors are all rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
