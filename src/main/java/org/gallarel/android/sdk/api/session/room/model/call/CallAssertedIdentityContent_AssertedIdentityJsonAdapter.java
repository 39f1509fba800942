/*
 * Maps the nested identity object, with its id, display_name and avatar_url string keys, to and
 * from CallAssertedIdentityContent.AssertedIdentity. All three properties share one String adapter
 * and none is checked for null, so every key may be missing or hold JSON null. fromJson records in
 * a bitmask which keys appeared and uses the plain constructor only when all three did. Otherwise
 * it finds the default-argument constructor by reflection, caches it and calls it.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class CallAssertedIdentityContent_AssertedIdentityJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 2 here are the case labels in fromJson and the bit positions each key clears.
     */
    public final JsonReader.Options options;

    /**
     * One adapter for all three keys; its null results are passed through unchecked.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Cached reflective constructor; volatile for cross-thread visibility, and a race only repeats
     * the lookup.
     */
    public volatile Constructor<CallAssertedIdentityContent.AssertedIdentity> constructorRef;

    public CallAssertedIdentityContent_AssertedIdentityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("id", "display_name", "avatar_url");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String id = null;
            String displayName = null;
            String avatarUrl = null;
            // Each recognised key clears its own bit: id clears bit 0 (1), display_name bit 1 (2),
            // avatar_url bit 2 (4).
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Names not in options are skipped together with their values so the reader
                    // stays aligned.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        displayName = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        avatarUrl = stringAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                }
            }
            reader.endObject();
            // -8 is -1 with the low three bits cleared, so all three keys were read; input with
            // only id gives -2 and takes the reflective path.
            if (mask == -8) {
                return new CallAssertedIdentityContent.AssertedIdentity(id, displayName, avatarUrl);
            } else {
                // The first read that misses a key finds the constructor with three strings, an
                // int mask and the marker, and later reads reuse it.
                Constructor<CallAssertedIdentityContent.AssertedIdentity> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = CallAssertedIdentityContent.AssertedIdentity.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "CallAssertedIdentityCont…his.constructorRef = it }");
                }
                // The mask lets Kotlin's default-argument constructor apply declared defaults for
                // keys whose bit is still set; the trailing null is the marker.
                Object instance = localConstructor.newInstance(id, displayName, avatarUrl, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CallAssertedIdentityContent.AssertedIdentity) instance;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, without a checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CallAssertedIdentityContent.AssertedIdentity identity = (CallAssertedIdentityContent.AssertedIdentity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null identity is rejected with the nullSafe hint instead of being written as JSON
        // null.
        if (identity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            stringAdapter.toJson(writer, identity.id);
            writer.name("display_name");
            stringAdapter.toJson(writer, identity.displayName);
            writer.name("avatar_url");
            stringAdapter.toJson(writer, identity.avatarUrl);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CallAssertedIdentityContent.AssertedIdentity)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
