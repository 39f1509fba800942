/*
 * Converts ThreePidCredentials to and from JSON objects with the keys client_secret, id_server and
 * sid, all optional and all read with one shared String adapter. A bitmask records which keys
 * appeared. All three present selects the plain constructor; anything else selects a cached
 * reflective constructor that supplies defaults. No key is required, so reading never reports a
 * missing property.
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

public final class ThreePidCredentialsJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<ThreePidCredentials> constructorRef;

    public ThreePidCredentialsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("client_secret", "id_server", "sid");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "clientSecret");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String clientSecret = null;
            String idServer = null;
            String sid = null;

            // client_secret, id_server and sid clear bits 0, 1 and 2 respectively, so a bit still
            // set means that key was absent.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        clientSecret = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null still clears the bit, so null is passed rather
                        // than the default; a repeated key keeps the last value.
                        i &= -2;
                    } else if (selectName == 1) {
                        idServer = this.stringAdapter.fromJson(reader);
                        i &= -3;
                    } else if (selectName == 2) {
                        sid = this.stringAdapter.fromJson(reader);
                        i &= -5;
                    }
                } else {
                    // Unknown keys and their values are skipped.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 is -1 with bits 0 to 2 cleared (1+2+4 = 7). Example: {"client_secret":"c"} gives
            // i = -2, with bits 1 and 2 still set, so id_server and sid take their defaults
            // through the reflective constructor.
            if (i == -8) {
                return new ThreePidCredentials(clientSecret, idServer, sid);
            }
            Constructor<ThreePidCredentials> constructor = this.constructorRef;
            if (constructor == null) {
                // Three strings, the int mask and Kotlin's default-constructor marker type. The
                // lookup is cached in the volatile field, so later reads skip it; concurrent first
                // reads may both look it up.
                constructor = ThreePidCredentials.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ThreePidCredentials::cla\u2026his.constructorRef = it }");
            }
            // Passes the mask read above and null for the marker parameter.
            ThreePidCredentials newInstance = constructor.newInstance(new Object[]{clientSecret, idServer, sid, Integer.valueOf(i), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection failures, such as a missing constructor or an exception inside it, are
            // rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ThreePidCredentials threePidCredentials = (ThreePidCredentials) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (threePidCredentials != null) {
            writer.beginObject();
            writer.name("client_secret");
            this.stringAdapter.toJson(writer, threePidCredentials.clientSecret);
            writer.name("id_server");
            this.stringAdapter.toJson(writer, threePidCredentials.idServer);
            writer.name("sid");
            this.stringAdapter.toJson(writer, threePidCredentials.sid);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ThreePidCredentials)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
