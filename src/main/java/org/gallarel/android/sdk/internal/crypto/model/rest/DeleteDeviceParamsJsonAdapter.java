/*
 * Reads and writes DeleteDeviceParams as a JSON object with one member, auth, whose value is a map
 * from strings to any JSON value. fromJson notes in a one-bit mask whether auth appeared. If it
 * did, the public constructor gets the map. If not, a constructor found by reflection that takes
 * the mask and a marker builds the object, and it is cached in constructorRef after the first
 * lookup. toJson writes the auth member and refuses a null object.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

/**
 * {@link JsonAdapter} for {@link DeleteDeviceParams}.
 */
public final class DeleteDeviceParamsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    /**
     * Built for Map<String, ? extends Object>, so the map's values are whatever Moshi produces for
     * untyped JSON.
     */
    public final JsonAdapter<Map<String, ?>> mapAdapter;

    public volatile Constructor<DeleteDeviceParams> constructorRef;

    public DeleteDeviceParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("auth");
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.subtypeOf(Object.class)), EmptySet.INSTANCE, "auth");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // All bits are set at the start, and reading auth clears bit 1 even when the value
            // read is null.
            int mask0 = -1;
            Map<String, ?> auth = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown name, skip it.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        auth = this.mapAdapter.fromJson(jsonReader);
                        mask0 = mask0 & ~1;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -2 is -1 with bit 1 cleared, meaning auth appeared. An object holding only unknown
            // names leaves the mask at -1 and takes the reflective path.
            if (mask0 == -2) {
                return new DeleteDeviceParams(auth);
            } else {
                // there are unbound parameters
                Constructor<DeleteDeviceParams> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The expected signature is (Map, int, marker), and the int carries mask0 so
                    // the constructor knows auth was absent.
                    localConstructor = DeleteDeviceParams.class.getDeclaredConstructor(Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "DeleteDeviceParams::clas…his.constructorRef = it }");
                }
                // The null argument fills the marker parameter.
                DeleteDeviceParams instance = localConstructor.newInstance(auth, mask0, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return instance;
            }
        } catch (Throwable thrown) {
            // Reflection failures and reader IOExceptions pass through unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeleteDeviceParams deleteDeviceParams = (DeleteDeviceParams) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (deleteDeviceParams == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("auth");
        this.mapAdapter.toJson(jsonWriter, deleteDeviceParams.auth);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeleteDeviceParams)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast checks nothing, so any throwable leaves as is; the return type only lets
        // callers use throw.
        throw (T) thrown;
    }
}
