/*
 * Reads and writes SecretSendEventContent as a JSON object with request_id and secret string
 * members. fromJson collects both values and skips unknown names, then fails if either is missing
 * before it calls the constructor. toJson writes both names in order and rejects a null object.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;

/**
 * {@link JsonAdapter} for {@link SecretSendEventContent}.
 */
public final class SecretSendEventContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public SecretSendEventContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is request_id and index 1 is secret, matching the cases in fromJson.
        this.options = JsonReader.Options.of("request_id", "secret");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "requestId");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String requestId = null;
        String secretValue = null;
        while (jsonReader.hasNext()) {
            // When a name repeats, the later value replaces the earlier one.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name, skip it.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    requestId = this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails here with unexpectedNull, which is a separate
                    // error from the missingProperty raised below for an absent name.
                    if (requestId == null) {
                        throw Util.unexpectedNull("requestId", "request_id", jsonReader);
                    }
                    break;
                case 1:
                    secretValue = this.stringAdapter.fromJson(jsonReader);
                    if (secretValue == null) {
                        throw Util.unexpectedNull("secretValue", "secret", jsonReader);
                    }
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // A null here means the name never appeared, since a present null has already thrown. Both
        // fields are required, so no default constructor is needed.
        if (requestId == null) {
            throw Util.missingProperty("requestId", "request_id", jsonReader);
        }
        if (secretValue == null) {
            throw Util.missingProperty("secretValue", "secret", jsonReader);
        }
        return new SecretSendEventContent(requestId, secretValue);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SecretSendEventContent secretSendEventContent = (SecretSendEventContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null objects are refused; wrapping the adapter with nullSafe() is the way to write JSON
        // null.
        if (secretSendEventContent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("request_id");
        this.stringAdapter.toJson(jsonWriter, secretSendEventContent.requestId);
        jsonWriter.name("secret");
        this.stringAdapter.toJson(jsonWriter, secretSendEventContent.secretValue);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SecretSendEventContent)";
    }
}
