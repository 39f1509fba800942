/*
 * Reads and writes DeviceKeys as a JSON object, using separate adapters for the id strings, the
 * algorithm list, the key map and the nested signature map. fromJson requires user_id and
 * device_id and fails on an explicit null or an absent name. Any missing optional member is left
 * as null, and the public constructor is called with all five values, so no mask or reflective
 * constructor is needed. toJson writes the five names in a fixed order and refuses a null object.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

/**
 * {@link JsonAdapter} for {@link DeviceKeys}.
 */
public final class DeviceKeysJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Resolved for Map<String, String>; signaturesAdapter nests that same shape inside another
     * string-keyed map.
     */
    public final JsonAdapter<Map<String, String>> keysAdapter;

    public final JsonAdapter<Map<String, Map<String, String>>> signaturesAdapter;

    public DeviceKeysJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes 0 to 4 correspond to the switch cases in fromJson, so reordering names
        // here would route values into the wrong variables.
        this.options = JsonReader.Options.of("user_id", "device_id", "algorithms", "keys", "signatures");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "algorithms");
        this.keysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "keys");
        this.signaturesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), EmptySet.INSTANCE, "signatures");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String userId = null;
        String deviceId = null;
        List<String> algorithms = null;
        Map<String, String> keys = null;
        Map<String, Map<String, String>> signatures = null;
        while (jsonReader.hasNext()) {
            // A repeated name overwrites the earlier value. An unknown name is skipped together
            // with its value so the reader stays on the next name.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name, skip it.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    userId = this.stringAdapter.fromJson(jsonReader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", jsonReader);
                    }
                    break;
                case 1:
                    deviceId = this.stringAdapter.fromJson(jsonReader);
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", jsonReader);
                    }
                    break;
                case 2:
                    // Optional members take whatever the adapter returns, null included, with no
                    // check.
                    algorithms = this.listOfStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    keys = this.keysAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    signatures = this.signaturesAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Reaching here with null means the name was absent, because a present null has already
        // thrown unexpectedNull above.
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", jsonReader);
        }
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", jsonReader);
        }
        // Absent optional members arrive as null, since this path supplies no default value.
        return new DeviceKeys(userId, deviceId, algorithms, keys, signatures);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeviceKeys deviceKeys = (DeviceKeys) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null objects are rejected; nullSafe() on the adapter is the way to write JSON null.
        if (deviceKeys == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("user_id");
        this.stringAdapter.toJson(jsonWriter, deviceKeys.userId);
        jsonWriter.name("device_id");
        this.stringAdapter.toJson(jsonWriter, deviceKeys.deviceId);
        jsonWriter.name("algorithms");
        this.listOfStringAdapter.toJson(jsonWriter, deviceKeys.algorithms);
        jsonWriter.name("keys");
        this.keysAdapter.toJson(jsonWriter, deviceKeys.keys);
        jsonWriter.name("signatures");
        this.signaturesAdapter.toJson(jsonWriter, deviceKeys.signatures);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceKeys)";
    }
}
