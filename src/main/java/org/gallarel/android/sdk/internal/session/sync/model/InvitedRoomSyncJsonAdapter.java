/*
 * Converts InvitedRoomSync to and from a JSON object with one optional key, invite_state, whose
 * value is parsed and written by the adapter Moshi supplies for RoomInviteState. fromJson records
 * in a mask whether the key appeared. It then chooses between the public constructor and a cached
 * defaults constructor found by reflection. toJson always writes the key.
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

public final class InvitedRoomSyncJsonAdapter extends JsonAdapter {

    public final JsonAdapter<RoomInviteState> roomInviteStateAdapter;
    public volatile Constructor<InvitedRoomSync> constructorRef;
    /**
     * Built when the field is initialized, before the constructor body runs. Index 0 is
     * invite_state.
     */
    public final JsonReader.Options options = JsonReader.Options.of("invite_state");

    public InvitedRoomSyncJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The property name inviteState differs from the JSON name invite_state.
        JsonAdapter adapter = moshi.adapter(RoomInviteState.class, EmptySet.INSTANCE, "inviteState");
        roomInviteStateAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            // Stays null when the key is absent, and mask bit 0 then stays set.
            RoomInviteState inviteState = (RoomInviteState)null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Delegates the whole nested value; a null is stored without a check.
                        inviteState = (RoomInviteState)this.roomInviteStateAdapter.fromJson(reader);
                        mask &= -2;
                }
            }

            reader.endObject();
            Object result;
            // -2 means the key was read. Otherwise the mask is -1, and the defaults constructor
            // receives it.
            if (mask == -2) {
                result = (InvitedRoomSync)(new InvitedRoomSync(inviteState));
            } else {
                // Cached in the volatile field after the first lookup. Concurrent first calls may
                // each store an equivalent instance.
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = InvitedRoomSync.class.getDeclaredConstructor(RoomInviteState.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "InvitedRoomSync::class.j…his.constructorRef = it }");
                }

                result = constructor.newInstance(inviteState, mask, null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (InvitedRoomSync)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        InvitedRoomSync sync = (InvitedRoomSync)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so this check rejects a null value.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("invite_state");
            this.roomInviteStateAdapter.toJson(writer, sync.inviteState);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(InvitedRoomSync)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as is.
        throw (T) thrown;
    }
}
