/*
 * Maps call negotiation content to and from a JSON object with call_id, party_id, lifetime,
 * description and version keys. call_id is required. A null value fails as soon as it is read, and
 * a missing key fails after the whole object is consumed. partyId and description carry mask bits.
 * When both keys were read, the plain constructor builds the result. Otherwise a defaults
 * constructor found by reflection and cached in constructorRef receives the mask.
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

public final class CallNegotiateContentJsonAdapter extends JsonAdapter {
    /**
     * Resolved on the first read that lacks party_id or description, then reused. It is volatile
     * so other threads see it once it is set.
     */
    public volatile Constructor<CallNegotiateContent> constructorRef;
    public final JsonReader.Options options;
    /**
     * Kept apart from stringAdapter and used only for call_id, the one field whose null is
     * rejected.
     */
    public final JsonAdapter<String> callIdAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<CallNegotiateContent.Description> descriptionAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        return "GeneratedJsonAdapter(CallNegotiateContent)";
    }

    public CallNegotiateContentJsonAdapter(Moshi moshi) {
        // This order sets the selectName indices: call_id 0, party_id 1, lifetime 2, description
        // 3, version 4.
        JsonReader.Options options = JsonReader.Options.of("call_id", "party_id", "lifetime", "description", "version");
        this.options = options;
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(cls, emptySet, "callId");
        this.callIdAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "partyId");
        this.stringAdapter = adapter2;
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.class, emptySet, "lifetime");
        this.integerAdapter = adapter3;
        JsonAdapter<CallNegotiateContent.Description> adapter4 = moshi.adapter(CallNegotiateContent.Description.class, emptySet, "description");
        this.descriptionAdapter = adapter4;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CallNegotiateContent callNegotiateContent = (CallNegotiateContent) value;
        // A null object throws. Otherwise the five keys are always written in the order listed
        // above, with stringAdapter serving both party_id and version.
        if (callNegotiateContent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("call_id");
            this.callIdAdapter.toJson(jsonWriter, callNegotiateContent.callId);
            jsonWriter.name("party_id");
            this.stringAdapter.toJson(jsonWriter, callNegotiateContent.partyId);
            jsonWriter.name("lifetime");
            this.integerAdapter.toJson(jsonWriter, callNegotiateContent.lifetime);
            jsonWriter.name("description");
            this.descriptionAdapter.toJson(jsonWriter, callNegotiateContent.description);
            jsonWriter.name("version");
            this.stringAdapter.toJson(jsonWriter, callNegotiateContent.version);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Bit 1 tracks partyId and bit 3 tracks description. lifetime and version have no bit
            // and get null when absent.
            int mask = -1;
            Integer lifetime = null;
            String callId = null;
            CallNegotiateContent.Description description = null;
            String partyId = null;
            String version = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName == 1) {
                            partyId = this.stringAdapter.fromJson(jsonReader);
                            // Cleared even for a JSON null, so null is passed on instead of the
                            // default.
                            mask &= -3;
                        } else if (selectName == 2) {
                            lifetime = this.integerAdapter.fromJson(jsonReader);
                        } else if (selectName == 3) {
                            description = this.descriptionAdapter.fromJson(jsonReader);
                            mask &= -9;
                        } else if (selectName == 4) {
                            version = this.stringAdapter.fromJson(jsonReader);
                        }
                    } else {
                        callId = this.callIdAdapter.fromJson(jsonReader);
                        // An explicit null fails here, before the rest of the object is read. The
                        // error names both the property and its JSON key.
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
            // -11 is -1 - 2 - 8, so both defaulted keys were present. For example, a payload
            // without description leaves the mask at -3, and the reflective path runs.
            if (mask == -11) {
                // A missing call_id is only detected here, after the object has been closed.
                if (callId != null) {
                    return new CallNegotiateContent(callId, partyId, lifetime, description, version);
                }
                throw Util.missingProperty("callId", "call_id", jsonReader);
            }
            Constructor<CallNegotiateContent> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CallNegotiateContent.class.getDeclaredConstructor(String.class, String.class, Integer.class, CallNegotiateContent.Description.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The seven slots hold the five fields, the mask, and a null marker.
            Object[] objArr = new Object[7];
            if (callId != null) {
                objArr[0] = callId;
                objArr[1] = partyId;
                objArr[2] = lifetime;
                objArr[3] = description;
                objArr[4] = version;
                objArr[5] = Integer.valueOf(mask);
                objArr[6] = null;
                return constructor.newInstance(objArr);
            }
            // The same missing call_id check as on the plain path.
            throw Util.missingProperty("callId", "call_id", jsonReader);
        } catch (Throwable thrown) {
            // Errors from reading, from the call_id checks and from reflection are all rethrown
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
