/*
 * Converts UploadResponseFailure objects to and from a JSON object with the keys "status",
 * "errcode" and "message" using Moshi. The constructor asks Moshi for one int adapter and one
 * String adapter. fromJson reads the keys in any order into locals, rejects a value that reads as
 * null as soon as it is read, and skips unknown keys. Only after the object is closed does it
 * check that all three keys were present and build the result. toJson writes the same three keys
 * in a fixed order and refuses a null value.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.JsonFieldWriter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class UploadResponseFailureJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the indexes selectName returns: 0 for status, 1 for errcode,
     * 2 for message.
     */
    public final JsonReader.Options options = JsonReader.Options.of("status", "errcode", "message");
    /**
     * Integer.TYPE is the primitive int class, so this adapter reads a JSON number as an int.
     */
    public final JsonAdapter<Integer> statusAdapter;
    public final JsonAdapter<String> stringAdapter;

    public UploadResponseFailureJsonAdapter(Moshi moshi) {
        this.statusAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "status");
        // This one String adapter serves both errcode and message; the last argument only names
        // the property in Moshi's error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "errCode");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer status = null;
        String errCode = null;
        String message = null;
        while (jsonReader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not one of
            // the three.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        } else {
                            message = this.stringAdapter.fromJson(jsonReader);
                            if (message == null) {
                                throw Util.unexpectedNull("message", "message", jsonReader);
                            }
                        }
                    } else {
                        errCode = this.stringAdapter.fromJson(jsonReader);
                        if (errCode == null) {
                            // The first argument is the Java property name and the second is the
                            // JSON key, so errors name both errCode and errcode.
                            throw Util.unexpectedNull("errCode", "errcode", jsonReader);
                        }
                    }
                } else {
                    status = this.statusAdapter.fromJson(jsonReader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", jsonReader);
                    }
                }
            } else {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A key that never appeared leaves its local null, which is only detected here, after the
        // whole object has been consumed.
        if (status == null) {
            throw Util.missingProperty("status", "status", jsonReader);
        }
        int intValue = status.intValue();
        if (errCode == null) {
            throw Util.missingProperty("errCode", "errcode", jsonReader);
        } else if (message != null) {
            return new UploadResponseFailure(intValue, errCode, message);
        } else {
            throw Util.missingProperty("message", "message", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The adapter is declared with a raw type, so the value arrives as Object and is cast
        // here.
        UploadResponseFailure uploadResponseFailure = (UploadResponseFailure) obj;
        if (uploadResponseFailure != null) {
            jsonWriter.beginObject();
            jsonWriter.name("status");
            JsonAdapter<Integer> intAdapter = this.statusAdapter;
            // Writes the status value, then the "errcode" name
            JsonFieldWriter.writeIntAndName(uploadResponseFailure.status, intAdapter, jsonWriter, "errcode");
            this.stringAdapter.toJson(jsonWriter, uploadResponseFailure.errCode);
            jsonWriter.name("message");
            this.stringAdapter.toJson(jsonWriter, uploadResponseFailure.message);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe() handles nulls before this method is reached.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        return "GeneratedJsonAdapter(UploadResponseFailure)";
    }
}
