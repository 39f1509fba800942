/*
 * Converts room directory JSON objects to and from PublicRoom with Moshi. fromJson reads the ten
 * keys in any order into one local per property. It keeps a bitmask with one bit per optional
 * property, and reading that property clears its bit; room_id has no bit and must be present. If
 * all optional properties arrive, it calls the public constructor. Otherwise it calls the Kotlin
 * default-argument constructor, looked up once by reflection and cached, so absent properties take
 * the class defaults. toJson writes all ten properties under their JSON names.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class PublicRoomJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the index selectName returns, and that index is both the
     * switch case and the mask bit that gets cleared, so reordering this list means changing both.
     */
    public final JsonReader.Options options = JsonReader.Options.of("aliases", "canonical_alias", "name", "num_joined_members", "room_id", "topic", "world_readable", "guest_can_join", "avatar_url", "m.federate");

    public final JsonAdapter<List<String>> aliasesAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> roomIdAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * The default-argument constructor is looked up lazily and cached; volatile lets other threads
     * see it once stored, and if two threads race, both find the same constructor, so either write
     * is fine.
     */
    public volatile Constructor<PublicRoom> constructorRef;

    public PublicRoomJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        aliasesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "aliases");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "canonicalAlias");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "numJoinedMembers");
        roomIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "worldReadable");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            List<String> aliases = null;
            String canonicalAlias = null;
            String name = null;
            String topic = null;
            String avatarUrl = null;
            String roomId = null;
            // These are placeholders for absent properties: while a property's bit stays set, the
            // default-argument constructor uses the class default instead of this argument.
            Integer numJoinedMembers = 0;
            Boolean worldReadable = false;
            Boolean guestCanJoin = false;
            Boolean isFederated = false;
            // -1 has every bit set; reading the property at index i clears bit 1 << i, so a bit
            // still set after the loop means that key never appeared.
            int _mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0:
                        aliases = aliasesAdapter.fromJson(reader);
                        _mask &= (~(1 << 0));
                        break;
                    case 1:
                        canonicalAlias = stringAdapter.fromJson(reader);
                        _mask &= (~(1 << 1));
                        break;
                    case 2:
                        name = stringAdapter.fromJson(reader);
                        _mask &= (~(1 << 2));
                        break;
                    case 3:
                        numJoinedMembers = intAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here for the primitive-backed
                        // properties, while a missing key just keeps the default; the same holds
                        // for the three booleans below.
                        if (numJoinedMembers == null) {
                            throw Util.unexpectedNull("numJoinedMembers", "num_joined_members", reader);
                        }
                        _mask &= (~(1 << 3));
                        break;
                    case 4:
                        // room_id clears no bit because it has no default; if it never appears,
                        // the roomId null checks after the loop throw missingProperty.
                        roomId = roomIdAdapter.fromJson(reader);
                        if (roomId == null) {
                            throw Util.unexpectedNull("roomId", "room_id", reader);
                        }
                        break;
                    case 5:
                        topic = stringAdapter.fromJson(reader);
                        _mask &= (~(1 << 5));
                        break;
                    case 6:
                        worldReadable = booleanAdapter.fromJson(reader);
                        if (worldReadable == null) {
                            throw Util.unexpectedNull("worldReadable", "world_readable", reader);
                        }
                        _mask &= (~(1 << 6));
                        break;
                    case 7:
                        guestCanJoin = booleanAdapter.fromJson(reader);
                        if (guestCanJoin == null) {
                            throw Util.unexpectedNull("guestCanJoin", "guest_can_join", reader);
                        }
                        _mask &= (~(1 << 7));
                        break;
                    case 8:
                        avatarUrl = stringAdapter.fromJson(reader);
                        _mask &= (~(1 << 8));
                        break;
                    case 9:
                        isFederated = booleanAdapter.fromJson(reader);
                        if (isFederated == null) {
                            throw Util.unexpectedNull("isFederated", "m.federate", reader);
                        }
                        _mask &= (~(1 << 9));
                        break;
                    // Unknown names are skipped along with their values; a known name that repeats
                    // overwrites the earlier value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // every optional property was present
            if (_mask == -1008) {
                Integer num = numJoinedMembers;
                if (roomId != null) {
                    String str = roomId;
                    Boolean bool = worldReadable;
                    Boolean bool2 = guestCanJoin;
                    Boolean bool3 = isFederated;
                    return new PublicRoom(aliases, canonicalAlias, name, num, str, topic, bool, bool2, avatarUrl, bool3);
                }
                throw Util.missingProperty("roomId", "room_id", reader);
            }
            Constructor<PublicRoom> constructor = this.constructorRef;
            if (constructor == null) {
                // The synthetic constructor takes the ten properties in declaration order, then
                // the int mask, then a parameter of the marker type, so this signature must change
                // whenever PublicRoom's properties do.
                constructor = PublicRoom.class.getDeclaredConstructor(List.class, String.class, String.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PublicRoom::class.java.g…his.constructorRef = it }");
            }
            Integer num2 = numJoinedMembers;
            if (roomId != null) {
                // Example: JSON with only room_id and name leaves the mask at -1 & ~4 = -5, so
                // every optional property except name gets its declared default; the trailing null
                // fills the marker parameter.
                PublicRoom newInstance = constructor.newInstance(aliases, canonicalAlias, name, num2, roomId, topic, worldReadable, guestCanJoin, avatarUrl, isFederated, Integer.valueOf(_mask), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return newInstance;
            }
            throw Util.missingProperty("roomId", "room_id", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PublicRoom value_ = (PublicRoom) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; the caller has to wrap this adapter with
        // nullSafe.
        if (value_ != null) {
            writer.beginObject();
            writer.name("aliases");
            aliasesAdapter.toJson(writer, value_.aliases);
            writer.name("canonical_alias");
            stringAdapter.toJson(writer, value_.canonicalAlias);
            writer.name("name");
            stringAdapter.toJson(writer, value_.name);
            writer.name("num_joined_members");
            intAdapter.toJson(writer, Integer.valueOf(value_.numJoinedMembers));
            writer.name("room_id");
            roomIdAdapter.toJson(writer, value_.roomId);
            writer.name("topic");
            stringAdapter.toJson(writer, value_.topic);
            writer.name("world_readable");
            booleanAdapter.toJson(writer, Boolean.valueOf(value_.worldReadable));
            writer.name("guest_can_join");
            booleanAdapter.toJson(writer, Boolean.valueOf(value_.guestCanJoin));
            writer.name("avatar_url");
            stringAdapter.toJson(writer, value_.avatarUrl);
            writer.name("m.federate");
            booleanAdapter.toJson(writer, Boolean.valueOf(value_.isFederated));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PublicRoom)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as itself while the
        // compiler sees no checked exception.
        throw (T) thrown;
    }
}
