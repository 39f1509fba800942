/*
 * Converts DevicesListResponse objects to and from a JSON object holding one "devices" array, with
 * the list delegated to Moshi's adapter for List<DeviceInfo>. fromJson records in a one-bit mask
 * whether the key appeared. That bit decides between the plain constructor and a default-argument
 * constructor found by reflection and cached in constructorRef. toJson always writes the key.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DevicesListResponseJsonAdapter extends JsonAdapter {
    public volatile Constructor<DevicesListResponse> constructorRef;
    public final JsonAdapter<List<DeviceInfo>> devicesAdapter;
    public final JsonReader.Options options;

    public DevicesListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The only known name, at index 0, so selectName returns 0 for "devices" and -1 for
        // anything else.
        JsonReader.Options of = JsonReader.Options.of("devices");
        this.options = of;
        this.devicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeviceInfo.class), EmptySet.INSTANCE, "devices");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<DeviceInfo> list = null;
            // The mask starts at -1 (all bits set), and bit 0 stands for devices.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // Any other index is impossible with one option, so keys other than "devices"
                    // only reach the skip branch.
                    list = this.devicesAdapter.fromJson(reader);
                    // (int) 4294967294L is -2, which clears bit 0. This happens even when the JSON
                    // value is null, so an explicit null list is passed through rather than
                    // defaulted.
                    i &= (int) 4294967294L;
                }
            }
            reader.endObject();
            // -2 means "devices" was present, so the list read, possibly null, goes straight to
            // the plain constructor.
            if (i == -2) {
                return new DevicesListResponse(list);
            }
            // Here "devices" was absent and the mask is still -1, so the synthetic constructor
            // uses the property's default in place of the null list.
            Constructor<DevicesListResponse> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = DevicesListResponse.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "DevicesListResponse::cla\u2026his.constructorRef = it }");
            }
            // The mask is boxed for the int slot, and the final null fills the
            // DefaultConstructorMarker slot.
            DevicesListResponse newInstance = constructor.newInstance(list, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        DevicesListResponse devicesListResponse = (DevicesListResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused with NullPointerException; nullSafe() is the way to allow null.
        if (devicesListResponse != null) {
            writer.beginObject();
            writer.name("devices");
            this.devicesAdapter.toJson(writer, devicesListResponse.devices);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeneratedJsonAdapter(DevicesListResponse)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
