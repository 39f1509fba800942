/*
 * Reads and writes DeviceInfo as a JSON object with four string members and one long,
 * last_seen_ts. fromJson reads whichever of the five names appear and clears one bit of a mask per
 * name. With all five present it calls the public constructor. Otherwise it calls a constructor
 * found by reflection that also takes the mask, and caches it in constructorRef. toJson writes all
 * five names in a fixed order and refuses a null object.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;

/**
 * {@link JsonAdapter} for {@link DeviceInfo}.
 */
public final class DeviceInfoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Uses the boxed Long type, matching the Long parameter of DeviceInfo's constructor.
     */
    public final JsonAdapter<Long> longAdapter;

    public volatile Constructor<DeviceInfo> constructorRef;

    public DeviceInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes 0 to 4 must stay aligned with the switch cases and with bits 1, 2, 4, 8
        // and 16 of mask0.
        this.options = JsonReader.Options.of("user_id", "device_id", "display_name", "last_seen_ts", "last_seen_ip");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "lastSeenTs");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Bit 1<<i stays set until the name with option index i is read, and a null result
            // still clears it.
            int mask0 = -1;
            String userId = null;
            String deviceId = null;
            String displayName = null;
            Long lastSeenTs = null;
            String lastSeenIp = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown name, skip it.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        userId = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        deviceId = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        displayName = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        lastSeenTs = this.longAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        lastSeenIp = this.stringAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~16;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -32 is ~31, meaning all five bits are cleared. With only user_id and device_id
            // present, the mask is -1 & ~1 & ~2 = -4. The reflective constructor then receives -4,
            // with the bits for display_name, last_seen_ts and last_seen_ip still set.
            if (mask0 == -32) {
                return new DeviceInfo(userId, deviceId, displayName, lastSeenTs, lastSeenIp);
            } else {
                // there are unbound parameters
                Constructor<DeviceInfo> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Looks up (String, String, String, Long, String, int, marker). A class
                    // without that constructor yields a NoSuchMethodException through rethrow.
                    localConstructor = DeviceInfo.class.getDeclaredConstructor(String.class, String.class, String.class, Long.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "DeviceInfo::class.java.g…his.constructorRef = it }");
                }
                // Arguments for absent names are still null here. The mask tells the constructor
                // which ones they are, and the final null fills the marker slot.
                DeviceInfo instance = localConstructor.newInstance(userId, deviceId, displayName, lastSeenTs, lastSeenIp, mask0, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return instance;
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions and reader IOExceptions leave without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (deviceInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("user_id");
        this.stringAdapter.toJson(jsonWriter, deviceInfo.userId);
        jsonWriter.name("device_id");
        this.stringAdapter.toJson(jsonWriter, deviceInfo.deviceId);
        jsonWriter.name("display_name");
        this.stringAdapter.toJson(jsonWriter, deviceInfo.displayName);
        jsonWriter.name("last_seen_ts");
        // The timestamp goes through the Long adapter, so a non-null value is written as a JSON
        // number.
        this.longAdapter.toJson(jsonWriter, deviceInfo.lastSeenTs);
        jsonWriter.name("last_seen_ip");
        this.stringAdapter.toJson(jsonWriter, deviceInfo.lastSeenIp);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceInfo)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown unchanged; the declared
        // return type only serves throw rethrow(...).
        throw (T) thrown;
    }
}
