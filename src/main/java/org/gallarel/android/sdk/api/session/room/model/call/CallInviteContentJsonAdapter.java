/*
 * Converts call invite content between JSON objects and CallInviteContent instances through
 * Moshi's JsonAdapter API. The constructor resolves one delegate adapter per field type, and
 * toJson and fromJson then send each key through the matching delegate. While reading, a bit mask
 * records which of partyId, invitee and capabilities appeared. The object is built with the plain
 * constructor when all three did, and otherwise with a defaults constructor found by reflection
 * and cached in constructorRef.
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

public final class CallInviteContentJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first read that misses a defaulted key and reused after that. It is volatile,
     * so a constructor found on one thread is fully visible to others, and a race only repeats the
     * same lookup.
     */
    public volatile Constructor<CallInviteContent> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<CallInviteContent.Offer> offerAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<CallCapabilities> capabilitiesAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        return "GeneratedJsonAdapter(CallInviteContent)";
    }

    public CallInviteContentJsonAdapter(Moshi moshi) {
        // Key order fixes the indices selectName returns, and the switch cases in fromJson depend
        // on it: call_id is 0 and capabilities is 6.
        JsonReader.Options options = JsonReader.Options.of("call_id", "party_id", "offer", "version", "lifetime", "invitee", "capabilities");
        this.options = options;
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(cls, emptySet, "callId");
        // This one String adapter serves call_id, party_id, version and invitee.
        this.stringAdapter = adapter;
        JsonAdapter<CallInviteContent.Offer> adapter2 = moshi.adapter(CallInviteContent.Offer.class, emptySet, "offer");
        this.offerAdapter = adapter2;
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.class, emptySet, "lifetime");
        this.integerAdapter = adapter3;
        JsonAdapter<CallCapabilities> adapter4 = moshi.adapter(CallCapabilities.class, emptySet, "capabilities");
        this.capabilitiesAdapter = adapter4;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CallInviteContent callInviteContent = (CallInviteContent) value;
        // A null object throws instead of being written as JSON null. Keys are written in a fixed
        // order, each value through its field's delegate adapter.
        if (callInviteContent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("call_id");
            this.stringAdapter.toJson(jsonWriter, callInviteContent.callId);
            jsonWriter.name("party_id");
            this.stringAdapter.toJson(jsonWriter, callInviteContent.partyId);
            jsonWriter.name("offer");
            this.offerAdapter.toJson(jsonWriter, callInviteContent.offer);
            jsonWriter.name("version");
            this.stringAdapter.toJson(jsonWriter, callInviteContent.version);
            jsonWriter.name("lifetime");
            this.integerAdapter.toJson(jsonWriter, callInviteContent.lifetime);
            jsonWriter.name("invitee");
            this.stringAdapter.toJson(jsonWriter, callInviteContent.invitee);
            jsonWriter.name("capabilities");
            this.capabilitiesAdapter.toJson(jsonWriter, callInviteContent.capabilities);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Starts with every bit set, and reading a key clears its bit. Bits 1, 5 and 6 stand
            // for partyId, invitee and capabilities, and any bit still set tells the defaults
            // constructor to use that parameter's default. Fields without a bit get null when
            // absent.
            int mask = -1;
            String callId = null;
            String partyId = null;
            CallInviteContent.Offer offer = null;
            String version = null;
            Integer lifetime = null;
            String invitee = null;
            CallCapabilities callCapabilities = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped together with their values, so extra fields in
                        // the payload are ignored.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        callId = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        partyId = this.stringAdapter.fromJson(jsonReader);
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // is passed on instead of the default. A repeated key overwrites the
                        // earlier value.
                        mask &= -3;
                        break;
                    case 2:
                        offer = this.offerAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        version = this.stringAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        lifetime = this.integerAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        invitee = this.stringAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    case 6:
                        callCapabilities = this.capabilitiesAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                }
            }
            jsonReader.endObject();
            // -99 is -1 - 2 - 32 - 64, which means all three defaulted keys were present. For
            // example, a payload without invitee leaves the mask at -67 with bit 5 still set, so
            // the reflective path runs.
            if (mask == -99) {
                return new CallInviteContent(callId, partyId, offer, version, lifetime, invitee, callCapabilities);
            }
            Constructor<CallInviteContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Resolves the constructor that takes the seven fields plus an int mask and a
                // marker parameter.
                constructor = CallInviteContent.class.getDeclaredConstructor(String.class, String.class, CallInviteContent.Offer.class, String.class, Integer.class, String.class, CallCapabilities.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask is boxed for reflection, and null fills the marker slot.
            return constructor.newInstance(callId, partyId, offer, version, lifetime, invitee, callCapabilities, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // Failures from the reader, the delegates, the reflective lookup or newInstance are
            // rethrown as they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked Throwable escape a signature that does not declare it. The
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
