/*
 * Converts DeviceInfo to and from a JSON object with the snake_case keys user_id, device_id,
 * display_name, last_seen_ts and last_seen_ip. One String adapter serves all four string
 * properties, and a Long adapter serves last_seen_ts. fromJson records every property it reads in
 * a bit mask. It calls the public constructor when all five were read, and otherwise a cached
 * defaults constructor found by reflection, which receives the mask. toJson writes all five keys
 * in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;
    public volatile Constructor<DeviceInfo> constructorRef;
    public final JsonReader.Options options;

    public DeviceInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Case numbers in fromJson follow this order. The JSON names are snake_case, while the
        // property names passed to Moshi are camelCase.
        this.options = JsonReader.Options.of("user_id", "device_id", "display_name", "last_seen_ts", "last_seen_ip");

        // Registered under the name userId but used for all four string properties.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "lastSeenTs");
        this.longAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Zero is a placeholder when last_seen_ts is absent. In that case bit 3 stays set in
            // the mask passed to the defaults constructor.
            long lastSeenTs = 0L;
            reader.beginObject();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            String userId = null;
            String deviceId = null;
            String displayName = null;
            String lastSeenIp = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The string properties accept JSON null and still clear their bit, so a
                        // null value and a missing key stay distinct.
                        userId = (String)this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        deviceId = (String)this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        displayName = (String)this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        Long lastSeenTsValue = (Long)this.longAdapter.fromJson(reader);
                        // lastSeenTs is a primitive long, so a JSON null fails here instead of
                        // being stored.
                        if (lastSeenTsValue == null) {
                            throw Util.unexpectedNull("lastSeenTs", "last_seen_ts", reader);
                        }

                        lastSeenTs = lastSeenTsValue;
                        mask &= -9;
                        break;
                    case 4:
                        lastSeenIp = (String)this.stringAdapter.fromJson(reader);
                        mask &= -17;
                }
            }

            reader.endObject();
            Object result;
            // -32 is -1 with bits 0 to 4 cleared (1+2+4+8+16 = 31), meaning all five keys were
            // read. For example, JSON with only user_id and device_id gives -1 & -2 & -3 = -4, so
            // bits 2 to 4 reach the defaults constructor.
            if (mask == -32) {
                result = (DeviceInfo)(new DeviceInfo(userId, deviceId, displayName, lastSeenTs, lastSeenIp));
            } else {
                // Looked up once and cached in the volatile field. Concurrent first calls may each
                // store an equivalent instance.
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = DeviceInfo.class.getDeclaredConstructor(String.class, String.class, String.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "DeviceInfo::class.java.g…his.constructorRef = it }");
                }

                // The arguments follow the declared parameter order, and the trailing null fills
                // the marker parameter.
                result = constructor.newInstance(userId, deviceId, displayName, lastSeenTs, lastSeenIp, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (DeviceInfo)result;
        } catch (Throwable thrown) {
            // Errors from parsing, from the null checks and from reflection all pass through
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceInfo info = (DeviceInfo)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so a null DeviceInfo is rejected here. As the message
        // says, callers that need null must wrap the adapter with nullSafe.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // Every key is named even when its string is null; the writer's own null handling
            // decides what appears in the output.
            writer.name("user_id");
            this.stringAdapter.toJson(writer, info.userId);
            writer.name("device_id");
            this.stringAdapter.toJson(writer, info.deviceId);
            writer.name("display_name");
            this.stringAdapter.toJson(writer, info.displayName);
            writer.name("last_seen_ts");
            this.longAdapter.toJson(writer, info.lastSeenTs);
            writer.name("last_seen_ip");
            this.stringAdapter.toJson(writer, info.lastSeenIp);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceInfo)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the throwable leaves unchanged and the call
        // site needs no checked declaration.
        throw (T) thrown;
    }
}
