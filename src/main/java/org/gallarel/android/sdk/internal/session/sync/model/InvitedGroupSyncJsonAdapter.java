/*
 * Converts InvitedGroupSync to and from a JSON object with the optional keys inviter and profile.
 * The nested profile object is handed to whatever adapter Moshi returns for GroupSyncProfile.
 * fromJson clears a mask bit for each key it reads. It uses the public constructor when both keys
 * were read, and otherwise a cached defaults constructor found by reflection. toJson writes both
 * keys, writing profile through the same nested adapter.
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

public final class InvitedGroupSyncJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<GroupSyncProfile> groupSyncProfileAdapter;
    public volatile Constructor<InvitedGroupSync> constructorRef;
    public final JsonReader.Options options;

    public InvitedGroupSyncJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("inviter", "profile");

        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "inviter");
        this.stringAdapter = adapter;
        // Obtained from Moshi, so the profile object is parsed and written by that adapter rather
        // than by this class.
        adapter = moshi.adapter(GroupSyncProfile.class, EmptySet.INSTANCE, "profile");
        this.groupSyncProfileAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            // These start as null placeholders. A missing key leaves its mask bit set for the
            // defaults constructor.
            String inviter = (String)null;
            GroupSyncProfile profile = (GroupSyncProfile)null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        inviter = (String)this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        // The nested adapter consumes the whole profile value. A JSON null is
                        // accepted and still marks the key as present.
                        profile = (GroupSyncProfile)this.groupSyncProfileAdapter.fromJson(reader);
                        mask &= -3;
                }
            }

            reader.endObject();
            Object result;
            // -4 means bits 0 and 1 were both cleared. With only inviter the mask is -2, so the
            // set bit 1 tells the defaults constructor that profile is missing.
            if (mask == -4) {
                result = (InvitedGroupSync)(new InvitedGroupSync(inviter, profile));
            } else {
                // Looked up once and kept in the volatile field. Concurrent first calls may each
                // store an equivalent instance.
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = InvitedGroupSync.class.getDeclaredConstructor(String.class, GroupSyncProfile.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "InvitedGroupSync::class.…his.constructorRef = it }");
                }

                // The arguments follow the declared parameter order, and the trailing null fills
                // the marker parameter.
                result = constructor.newInstance(inviter, profile, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (InvitedGroupSync)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        InvitedGroupSync sync = (InvitedGroupSync)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so a null value is rejected here.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("inviter");
            this.stringAdapter.toJson(writer, sync.inviter);
            writer.name("profile");
            this.groupSyncProfileAdapter.toJson(writer, sync.profile);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(InvitedGroupSync)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
