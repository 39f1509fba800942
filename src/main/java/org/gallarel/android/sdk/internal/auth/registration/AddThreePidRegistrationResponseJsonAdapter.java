/*
 * Converts AddThreePidRegistrationResponse to and from JSON objects with the keys sid, submit_url,
 * msisdn, intl_fmt and success. fromJson reads keys in any order and requires a non-null sid. It
 * records in a bitmask which of the other four keys appeared. If all four appeared it calls the
 * plain constructor; otherwise it calls a reflectively found constructor that takes the mask, so
 * absent keys get the class's defaults. toJson writes the five properties back under the same
 * keys.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class AddThreePidRegistrationResponseJsonAdapter extends JsonAdapter {

    /**
     * The key order fixes the indexes that selectName returns: 0 is sid and 4 is success, matching
     * the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> sidAdapter;
    /**
     * Shared by submit_url, msisdn and intl_fmt, whose nulls are kept. sid uses sidAdapter, and
     * fromJson rejects a null from it.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> successAdapter;
    /**
     * Looked up on the first read that lacks an optional key, then reused; volatile makes the
     * cached handle visible across threads, and a race only repeats the lookup.
     */
    public volatile Constructor<AddThreePidRegistrationResponse> constructorRef;

    public AddThreePidRegistrationResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("sid", "submit_url", "msisdn", "intl_fmt", "success");
        this.options = of;
        this.sidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sid");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "submitUrl");
        this.successAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "success");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Boolean bool = null;

            // Starts with every bit set, and reading key n (1 to 4) clears bit n, so a set bit
            // means that key never appeared. Reading sid at index 0 leaves the mask alone.
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        String fromJson = this.sidAdapter.fromJson(reader);
                        // A null sid fails at once with a JsonDataException naming sid.
                        if (fromJson != null) {
                            str = fromJson;
                            continue;
                        } else {
                            throw Util.unexpectedNull("sid", "sid", reader);
                        }
                    case 1:
                        // Clears bit 1 (-3 is ~2) even for a JSON null, so an explicit null is
                        // passed on instead of the default; a repeated key just overwrites the
                        // value.
                        str2 = this.stringAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        str3 = this.stringAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        str4 = this.stringAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        bool = this.successAdapter.fromJson(reader);
                        i &= -17;
                        break;
                }
            }
            reader.endObject();
            // -31 is -1 with bits 1 to 4 cleared (2+4+8+16 = 30). Example:
            // {"sid":"a","msisdn":"1"} leaves i = -5, with only bit 2 cleared, and takes the
            // reflective path.
            if (i == -31) {
                if (str != null) {
                    return new AddThreePidRegistrationResponse(str, str2, str3, str4, bool);
                }
                throw Util.missingProperty("sid", "sid", reader);
            }
            Constructor<AddThreePidRegistrationResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are the five properties, the int mask whose set bits select defaults,
                // and the marker type Kotlin uses for default-argument constructors.
                constructor = AddThreePidRegistrationResponse.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AddThreePidRegistrationR\u2026his.constructorRef = it }");
            }
            Object[] objArr = new Object[7];
            // sid is checked again because this path is reached whichever keys appeared; when sid
            // is missing, the constructor is still looked up before missingProperty throws.
            if (str != null) {
                objArr[0] = str;
                objArr[1] = str2;
                objArr[2] = str3;
                objArr[3] = str4;
                objArr[4] = bool;
                objArr[5] = Integer.valueOf(i);
                objArr[6] = null;
                Object newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (AddThreePidRegistrationResponse) newInstance;
            }
            throw Util.missingProperty("sid", "sid", reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AddThreePidRegistrationResponse response = (AddThreePidRegistrationResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; wrap the adapter with nullSafe() to allow it.
        if (response != null) {
            writer.beginObject();
            // Keys are written in a fixed order; whether a null property appears as null or is
            // dropped with its name depends on the writer's serializeNulls setting.
            writer.name("sid");
            this.sidAdapter.toJson(writer, response.sid);
            writer.name("submit_url");
            this.stringAdapter.toJson(writer, response.submitUrl);
            writer.name("msisdn");
            this.stringAdapter.toJson(writer, response.msisdn);
            writer.name("intl_fmt");
            this.stringAdapter.toJson(writer, response.intlFmt);
            writer.name("success");
            this.successAdapter.toJson(writer, response.success);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddThreePidRegistrationResponse)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable propagates as is; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
