/*
 * Converts DeviceOneTimeKeysCountSyncResponse to and from a JSON object with one optional key,
 * signed_curve25519, which is read and written through a boxed Integer adapter. fromJson clears a
 * mask bit if the key appears. It then uses the public constructor when the key was read, and
 * otherwise a cached defaults constructor found by reflection. toJson always writes the key.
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

public final class DeviceOneTimeKeysCountSyncResponseJsonAdapter extends JsonAdapter {

    public final JsonAdapter<Integer> integerAdapter;
    public volatile Constructor<DeviceOneTimeKeysCountSyncResponse> constructorRef;
    public final JsonReader.Options options;

    public DeviceOneTimeKeysCountSyncResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("signed_curve25519");

        // Integer.class rather than Integer.TYPE, so the value may be null and fromJson does no
        // null check.
        JsonAdapter adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "signedCurve25519");
        this.integerAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            // Stays null when the key is absent; the set mask bit then lets the defaults
            // constructor supply the value.
            Integer signedCurve25519 = (Integer)null;

            while (reader.hasNext()) {
                // Only index 0 exists, so any other key returns -1 and is skipped together with
                // its value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        signedCurve25519 = (Integer)this.integerAdapter.fromJson(reader);
                        mask &= -2;
                }
            }

            reader.endObject();
            Object result;
            // -2 means bit 0 was cleared, so the key was present, even if its value was a JSON
            // null. -1 means the key was absent.
            if (mask == -2) {
                result = (DeviceOneTimeKeysCountSyncResponse)(new DeviceOneTimeKeysCountSyncResponse(signedCurve25519));
            } else {
                // Cached in the volatile field after the first lookup, so later reflective calls
                // skip getDeclaredConstructor.
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = DeviceOneTimeKeysCountSyncResponse.class.getDeclaredConstructor(Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "DeviceOneTimeKeysCountSy…his.constructorRef = it }");
                }

                // On this path the mask is always -1, which tells the defaults constructor that
                // its only parameter is absent.
                result = constructor.newInstance(signedCurve25519, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (DeviceOneTimeKeysCountSyncResponse)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceOneTimeKeysCountSyncResponse response = (DeviceOneTimeKeysCountSyncResponse)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so this check is what rejects a null value.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("signed_curve25519");
            this.integerAdapter.toJson(writer, response.signedCurve25519);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceOneTimeKeysCountSyncResponse)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as is, without wrapping.
        throw (T) thrown;
    }
}
