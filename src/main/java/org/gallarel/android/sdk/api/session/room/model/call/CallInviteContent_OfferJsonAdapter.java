/*
 * Reads and writes the offer part of a call invite as a JSON object with type and sdp keys.
 * Reading records in one mask bit whether type appeared. If it did, the plain constructor builds
 * the Offer. If not, a defaults constructor found by reflection and cached in constructorRef
 * receives the mask.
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

public final class CallInviteContent_OfferJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first read that lacks a type key and reused afterwards.
     */
    public volatile Constructor<CallInviteContent.Offer> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<SdpType> sdpTypeAdapter;
    public final JsonAdapter<String> stringAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        return "GeneratedJsonAdapter(CallInviteContent.Offer)";
    }

    public CallInviteContent_OfferJsonAdapter(Moshi moshi) {
        // Index 0 is type and index 1 is sdp, matching the branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("type", "sdp");
        this.options = options;
        Class cls = SdpType.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<SdpType> adapter = moshi.adapter(cls, emptySet, "type");
        this.sdpTypeAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "sdp");
        this.stringAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CallInviteContent.Offer offer = (CallInviteContent.Offer) value;
        // A null Offer throws instead of producing JSON null.
        if (offer != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.sdpTypeAdapter.toJson(jsonWriter, offer.type);
            jsonWriter.name("sdp");
            this.stringAdapter.toJson(jsonWriter, offer.sdp);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Bit 0 stands for type and starts set. It is cleared once the type key is read, even
            // when its value is null.
            int i = -1;
            SdpType sdpType = null;
            String str = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        sdpType = this.sdpTypeAdapter.fromJson(jsonReader);
                        i &= -2;
                    } else if (selectName == 1) {
                        // sdp has no mask bit, so an absent sdp reaches either constructor as
                        // null.
                        str = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    // Unknown keys are skipped along with their values.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -2 is -1 with bit 0 cleared, meaning type was present. For example, JSON holding
            // only sdp leaves the mask at -1, so the reflective path passes -1 and the default for
            // type applies.
            if (i == -2) {
                return new CallInviteContent.Offer(sdpType, str);
            }
            Constructor<CallInviteContent.Offer> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two fields, then the int mask, then the marker type.
                constructor = CallInviteContent.Offer.class.getDeclaredConstructor(SdpType.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Null fills the marker slot.
            CallInviteContent.Offer newInstance = constructor.newInstance(sdpType, str, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Reader and reflection exceptions are rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
