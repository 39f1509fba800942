/*
 * Converts AuthParams to and from JSON objects with the keys type, session, response and
 * threepid_creds. The nested object goes through a ThreePidCredentials adapter taken from the same
 * Moshi. Reading requires a non-null type and tracks in a bitmask whether response and
 * threepid_creds appeared. If both did, it uses the plain constructor; otherwise it uses a cached
 * reflective constructor that fills in defaults for the absent ones.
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

public final class AuthParamsJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> typeAdapter;
    public final JsonAdapter<ThreePidCredentials> threePidCredentialsAdapter;
    public volatile Constructor<AuthParams> constructorRef;

    public AuthParamsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 3 from selectName follow this key order and match the branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("type", "session", "response", "threepid_creds");
        this.options = of;
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "session");
        // Handles the nested threepid_creds object on both reading and writing.
        this.threePidCredentialsAdapter = moshi.adapter(ThreePidCredentials.class, EmptySet.INSTANCE, "threePidCredentials");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            ThreePidCredentials threePidCredentials = null;
            String type = null;
            String session = null;
            String response = null;
            // Only bit 2 (response) and bit 3 (threepid_creds) are ever cleared. Reading type or
            // session leaves the mask alone, so session is passed exactly as read, or as null when
            // absent.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        String fromJson = this.typeAdapter.fromJson(reader);
                        if (fromJson != null) {
                            type = fromJson;
                        } else {
                            // A null type fails at once with a JsonDataException naming type.
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    } else if (selectName == 1) {
                        session = this.stringAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        response = this.stringAdapter.fromJson(reader);
                        // Cleared even when the value is JSON null, so an explicit null replaces
                        // the default; a repeated key keeps the last value.
                        i &= -5;
                    } else if (selectName == 3) {
                        threePidCredentials = this.threePidCredentialsAdapter.fromJson(reader);
                        i &= -9;
                    }
                } else {
                    // Unknown keys and their values are skipped, so extra fields do not fail the
                    // read.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -13 is -1 with bits 2 and 3 cleared (4+8 = 12). Example: {"type":"t","session":"s"}
            // keeps i = -1 and goes through the reflective constructor with both bits still set.
            if (i == -13) {
                if (type != null) {
                    return new AuthParams(type, session, response, threePidCredentials);
                }
                throw Util.missingProperty("type", "type", reader);
            }
            Constructor<AuthParams> constructor = this.constructorRef;
            if (constructor == null) {
                // The four properties, then the int mask, then the marker type Kotlin adds to
                // default-argument constructors; the result is cached in constructorRef.
                constructor = AuthParams.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, ThreePidCredentials.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AuthParams::class.java.g\u2026his.constructorRef = it }");
            }
            Object[] objArr = new Object[6];
            // type is checked on both paths; when it is missing, the constructor is still looked
            // up and cached before missingProperty throws.
            if (type != null) {
                objArr[0] = type;
                objArr[1] = session;
                objArr[2] = response;
                objArr[3] = threePidCredentials;
                // The mask tells the constructor which parameters to default; the final null fills
                // the marker parameter.
                objArr[4] = Integer.valueOf(i);
                objArr[5] = null;
                Object newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (AuthParams) newInstance;
            }
            throw Util.missingProperty("type", "type", reader);
        } catch (Throwable thrown) {
            // JsonDataException and checked reflection exceptions pass through rethrow without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AuthParams authParams = (AuthParams) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null AuthParams throws NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (authParams != null) {
            writer.beginObject();
            writer.name("type");
            this.typeAdapter.toJson(writer, authParams.type);
            writer.name("session");
            this.stringAdapter.toJson(writer, authParams.session);
            writer.name("response");
            this.stringAdapter.toJson(writer, authParams.response);
            writer.name("threepid_creds");
            this.threePidCredentialsAdapter.toJson(writer, authParams.threePidCredentials);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AuthParams)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
