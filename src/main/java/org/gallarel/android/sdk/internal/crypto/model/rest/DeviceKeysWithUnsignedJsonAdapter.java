/*
 * Converts DeviceKeysWithUnsigned objects to and from JSON objects through Moshi. The constructor
 * builds the key-name table and one delegate adapter per field type. fromJson walks the object,
 * hands each recognised key to its delegate and skips unknown keys. It then picks one of two
 * construction paths depending on whether "unsigned" was seen. toJson writes all six keys back in
 * a fixed order; user_id and device_id must be present and non-null, while the other four may be
 * absent or null.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceKeysWithUnsignedJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<String>> algorithmsAdapter;
    /**
     * Holds the synthetic default-argument constructor once reflection has found it, so later
     * parses skip the lookup; volatile so a value stored by one thread is seen by others.
     */
    public volatile Constructor<DeviceKeysWithUnsigned> constructorRef;
    public final JsonAdapter<Map<String, String>> keysAdapter;
    /**
     * The position of each name here is the index selectName returns in fromJson, so the case
     * numbers 0 to 5 there depend on this exact order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, Map<String, String>>> signaturesAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<UnsignedDeviceInfo> unsignedAdapter;

    public DeviceKeysWithUnsignedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("user_id", "device_id", "algorithms", "keys", "signatures", "unsigned");
        this.options = of;
        // One String adapter serves both user_id and device_id, for reading and for writing.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        this.algorithmsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "algorithms");
        this.keysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "keys");
        this.signaturesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), EmptySet.INSTANCE, "signatures");
        this.unsignedAdapter = moshi.adapter(UnsignedDeviceInfo.class, EmptySet.INSTANCE, "unsigned");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit stands for one constructor parameter, and a set bit asks the synthetic
            // constructor for that parameter's default value. Only bit 5 (unsigned) is ever
            // cleared, so the other fields never receive defaults.
            int mask = -1;
            String userId = null;
            List<String> algorithms = null;
            Map<String, String> keys = null;
            Map<String, Map<String, String>> signatures = null;
            UnsignedDeviceInfo unsignedDeviceInfo = null;
            String deviceId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unknown key returns -1; skipping both its name and its value drops
                        // the whole pair, so extra keys do not fail the parse.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        userId = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for user_id fails here at once, while a missing
                        // key only fails after the loop, with a missing-property error instead.
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader);
                        }
                        continue;
                    case 1:
                        deviceId = this.stringAdapter.fromJson(reader);
                        if (deviceId == null) {
                            throw Util.unexpectedNull("deviceId", "device_id", reader);
                        }
                        continue;
                    case 2:
                        algorithms = this.algorithmsAdapter.fromJson(reader);
                        continue;
                    case 3:
                        keys = this.keysAdapter.fromJson(reader);
                        continue;
                    case 4:
                        signatures = this.signaturesAdapter.fromJson(reader);
                        continue;
                    case 5:
                        unsignedDeviceInfo = this.unsignedAdapter.fromJson(reader);
                        // (int) 4294967263L is -33, which clears bit 5 (value 32). It is cleared
                        // even when the value read is null, so an explicit null is kept rather
                        // than replaced by the default.
                        mask &= (int) 4294967263L;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -33 means "unsigned" appeared, so every argument is at hand and the plain
            // constructor is used. The user_id check runs before the device_id check, so when both
            // are missing the error names userId.
            if (mask == -33) {
                if (userId == null) {
                    throw Util.missingProperty("userId", "user_id", reader);
                }
                if (deviceId != null) {
                    return new DeviceKeysWithUnsigned(userId, deviceId, algorithms, keys, signatures, unsignedDeviceInfo);
                }
                throw Util.missingProperty("deviceId", "device_id", reader);
            }
            // Reached only when "unsigned" was absent and the mask is still -1; bit 5 then makes
            // the synthetic constructor substitute its default for the null passed.
            Constructor<DeviceKeysWithUnsigned> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = DeviceKeysWithUnsigned.class.getDeclaredConstructor(String.class, String.class, List.class, Map.class, Map.class, UnsignedDeviceInfo.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "DeviceKeysWithUnsigned::\u2026his.constructorRef = it }");
            }
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader);
            }
            if (deviceId != null) {
                // The trailing null fills the DefaultConstructorMarker slot, which exists only to
                // tell the synthetic constructor apart from the ordinary one.
                DeviceKeysWithUnsigned newInstance = constructor.newInstance(userId, deviceId, algorithms, keys, signatures, unsignedDeviceInfo, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
            throw Util.missingProperty("deviceId", "device_id", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        DeviceKeysWithUnsigned deviceKeysWithUnsigned = (DeviceKeysWithUnsigned) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused; callers that must write null wrap this adapter with
        // nullSafe().
        if (deviceKeysWithUnsigned != null) {
            writer.beginObject();
            // All six names are written on every call, even when a field is null, and what a null
            // value produces is left to each delegate adapter and the writer.
            writer.name("user_id");
            this.stringAdapter.toJson(writer, deviceKeysWithUnsigned.userId);
            writer.name("device_id");
            this.stringAdapter.toJson(writer, deviceKeysWithUnsigned.deviceId);
            writer.name("algorithms");
            this.algorithmsAdapter.toJson(writer, deviceKeysWithUnsigned.algorithms);
            writer.name("keys");
            this.keysAdapter.toJson(writer, deviceKeysWithUnsigned.keys);
            writer.name("signatures");
            this.signaturesAdapter.toJson(writer, deviceKeysWithUnsigned.signatures);
            writer.name("unsigned");
            this.unsignedAdapter.toJson(writer, deviceKeysWithUnsigned.unsigned);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceKeysWithUnsigned)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
