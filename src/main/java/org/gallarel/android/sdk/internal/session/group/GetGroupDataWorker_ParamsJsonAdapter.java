/*
 * Converts GetGroupDataWorker.Params to and from a JSON object with the keys sessionId and
 * lastFailureMessage, using Moshi. fromJson reads keys in any order and tracks in a bit mask
 * whether the optional field was seen. It then calls either the plain constructor or a cached
 * reflective constructor that fills in the default for an unseen field. toJson writes both keys
 * back in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.group;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class GetGroupDataWorker_ParamsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> lastFailureMessageAdapter;
    public final JsonAdapter<String> sessionIdAdapter;
    /**
     * Key order matters: selectName returns 0 for sessionId and 1 for lastFailureMessage, which
     * are the case labels in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Looked up lazily on the first read that lacks a field; volatile so other threads see the
     * cached reference, and a race only repeats the lookup.
     */
    public volatile Constructor<GetGroupDataWorker.Params> constructorRef;

    public GetGroupDataWorker_ParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("sessionId", "lastFailureMessage");
        options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
        sessionIdAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "lastFailureMessage");
        lastFailureMessageAdapter = adapter2;
    }

    public String toString() {
        return "GeneratedJsonAdapter(GetGroupDataWorker.Params)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every bit starts set, meaning "use default"; only bit 1 (value 2) is ever cleared,
            // because sessionId has no default and is checked separately.
            int mask = -1;
            String sessionId = null;
            String lastFailureMessage = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped, name and value, so extra JSON fields are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        sessionId = sessionIdAdapter.fromJson(reader);
                        // An explicit JSON null for sessionId fails here; an absent key fails
                        // later as a missing property.
                        if (sessionId == null) {
                            throw Util.unexpectedNull("sessionId", "sessionId", reader);
                        }
                        break;
                    case 1:
                        lastFailureMessage = lastFailureMessageAdapter.fromJson(reader);
                        // Cleared even when the value read is null, so an explicit null is kept
                        // rather than replaced by the default.
                        mask = mask & ~2;
                        break;
                }
            }
            reader.endObject();
            // -1 with bit 1 cleared is -3: lastFailureMessage was present, so the direct
            // constructor suffices.
            if (mask == -3) {
                if (sessionId == null) {
                    throw Util.missingProperty("sessionId", "sessionId", reader);
                }
                return new GetGroupDataWorker.Params(sessionId, lastFailureMessage);
            }

            // Some fields were absent: go through the synthetic constructor that applies defaults
            Constructor<GetGroupDataWorker.Params> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                Constructor<GetGroupDataWorker.Params> declaredConstructor = (Constructor) GetGroupDataWorker.Params.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "GetGroupDataWorker.Param…his.constructorRef = it }");
                constructorRef = declaredConstructor;
            }

            String sessionIdValue = sessionId;
            if (sessionIdValue == null) {
                throw Util.missingProperty("sessionId", "sessionId", reader);
            }
            // Example: JSON holding only sessionId leaves mask at -1, so bit 1 is still set and
            // lastFailureMessage takes its default; the trailing null fills the marker parameter.
            GetGroupDataWorker.Params newInstance = constructorRef.newInstance(sessionIdValue, lastFailureMessage, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows the same throwable, including the JsonDataException from the checks above,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        GetGroupDataWorker.Params value_ = (GetGroupDataWorker.Params) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("sessionId");
            sessionIdAdapter.toJson(writer, value_.sessionId);
            writer.name("lastFailureMessage");
            lastFailureMessageAdapter.toJson(writer, value_.lastFailureMessage);
            writer.endObject();
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
