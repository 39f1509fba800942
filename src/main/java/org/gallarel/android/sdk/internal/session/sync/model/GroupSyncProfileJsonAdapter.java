/*
 * Converts GroupSyncProfile to and from a JSON object with the optional string keys name and
 * avatar_url, both handled by one String adapter. fromJson clears one mask bit for each key it
 * reads. It uses the public constructor when both keys were read, and otherwise a cached defaults
 * constructor found by reflection, which receives the mask. toJson writes both keys in a fixed
 * order.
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

public final class GroupSyncProfileJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<GroupSyncProfile> constructorRef;
    public final JsonReader.Options options;

    public GroupSyncProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("name", "avatar_url");

        // Registered under the property name name but reused for avatarUrl as well.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            // These start as null placeholders. A missing key leaves its mask bit set, so the
            // defaults constructor supplies that value.
            String name = (String)null;
            String avatarUrl = (String)null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // There is no null check: a JSON null is stored and still counts as
                        // present.
                        name = (String)this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        avatarUrl = (String)this.stringAdapter.fromJson(reader);
                        mask &= -3;
                }
            }

            reader.endObject();
            Object result;
            // -4 is -1 with bits 0 and 1 cleared, so both keys were read. Only name gives -2 and
            // only avatar_url gives -3, and each of these selects the defaults constructor.
            if (mask == -4) {
                result = (GroupSyncProfile)(new GroupSyncProfile(name, avatarUrl));
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is the two strings, followed by the int mask and Moshi's
                    // defaults-constructor marker type.
                    constructor = GroupSyncProfile.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "GroupSyncProfile::class.…his.constructorRef = it }");
                }

                // The trailing null fills the marker parameter.
                result = constructor.newInstance(name, avatarUrl, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (GroupSyncProfile)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupSyncProfile profile = (GroupSyncProfile)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects null here, because the cast above lets it through.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, profile.name);
            writer.name("avatar_url");
            this.stringAdapter.toJson(writer, profile.avatarUrl);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GroupSyncProfile)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged.
        throw (T) thrown;
    }
}
