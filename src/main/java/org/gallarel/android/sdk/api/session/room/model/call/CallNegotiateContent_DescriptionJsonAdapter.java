/*
 * Converts the description part of call negotiation content between JSON and
 * CallNegotiateContent.Description, using type and sdp keys. Unlike the other adapters, it keeps
 * no mask and no cached constructor. Every read calls the plain constructor, so a missing key just
 * becomes null.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class CallNegotiateContent_DescriptionJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<SdpType> sdpTypeAdapter;
    public final JsonAdapter<String> stringAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        return "GeneratedJsonAdapter(CallNegotiateContent.Description)";
    }

    public CallNegotiateContent_DescriptionJsonAdapter(Moshi moshi) {
        // Index 0 is type and index 1 is sdp.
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
        CallNegotiateContent.Description description = (CallNegotiateContent.Description) value;
        // Null input throws rather than writing JSON null.
        if (description != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.sdpTypeAdapter.toJson(jsonWriter, description.type);
            jsonWriter.name("sdp");
            this.stringAdapter.toJson(jsonWriter, description.sdp);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        // There is no try block, so an IOException from the reader or the delegates propagates as
        // declared.
        jsonReader.beginObject();
        SdpType sdpType = null;
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A repeated key overwrites the earlier value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        str = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    sdpType = this.sdpTypeAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown keys are skipped together with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Either argument may be null if its key was absent or held null.
        return new CallNegotiateContent.Description(sdpType, str);
    }
}
