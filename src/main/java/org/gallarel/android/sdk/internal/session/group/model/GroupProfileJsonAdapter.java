/*
 * Reads and writes GroupProfile as a JSON object with five snake_case keys through Moshi. fromJson
 * maps each key to a local and clears one mask bit per key seen. When all five keys appear, it
 * calls the public constructor. Otherwise it passes the mask to a cached reflective constructor,
 * which substitutes defaults for the bits still set. No field is checked for null, and toJson
 * emits all five keys in the same order every time.
 */
package org.gallarel.android.sdk.internal.session.group.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class GroupProfileJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Shared by the four string fields; the constructor requests it from Moshi once, under the
     * shortDescription name.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;
    /**
     * Filled on the first read that lacks any key; volatile so the cached reference is visible
     * across threads, and a race merely repeats the lookup.
     */
    public volatile Constructor<GroupProfile> constructorRef;

    public GroupProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position here is the selectName result: short_description is 0 through
        // long_description at 4, which matches the switch cases and the mask bits 1, 2, 4, 8 and
        // 16.
        JsonReader.Options of = JsonReader.Options.of("short_description", "is_public", "avatar_url", "name", "long_description");
        options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "shortDescription");
        stringAdapter = adapter;
        JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isPublic");
        booleanAdapter = adapter2;
    }

    public String toString() {
        return "GeneratedJsonAdapter(GroupProfile)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A set bit marks a field as absent, so it should take its default; a key clears its
            // bit even when its value is null.
            int mask = -1;
            String shortDescription = null;
            Boolean isPublic = null;
            String avatarUrl = null;
            String name = null;
            String longDescription = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unrecognised keys are consumed with their values so reading can continue at
                    // the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        shortDescription = stringAdapter.fromJson(reader);
                        mask = mask & ~1;
                        break;
                    case 1:
                        isPublic = booleanAdapter.fromJson(reader);
                        mask = mask & ~2;
                        break;
                    case 2:
                        avatarUrl = stringAdapter.fromJson(reader);
                        mask = mask & ~4;
                        break;
                    case 3:
                        name = stringAdapter.fromJson(reader);
                        mask = mask & ~8;
                        break;
                    case 4:
                        longDescription = stringAdapter.fromJson(reader);
                        // 0x10 is bit 4, for long_description, the fifth key.
                        mask = mask & ~0x10;
                        break;
                }
            }
            reader.endObject();
            // -1 with the low five bits cleared is -32, so this branch is taken only when every
            // key appeared.
            if (mask == -32) {
                return new GroupProfile(shortDescription, isPublic, avatarUrl, name, longDescription);
            }

            // Some fields were absent: go through the synthetic constructor that applies defaults
            Constructor<GroupProfile> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameters are the five fields, then the int mask, then Kotlin's
                // default-constructor marker; if GroupProfile's fields change, this lookup throws
                // NoSuchMethodException.
                Constructor<GroupProfile> declaredConstructor = (Constructor) GroupProfile.class.getDeclaredConstructor(String.class, Boolean.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "GroupProfile::class.java…his.constructorRef = it }");
                constructorRef = declaredConstructor;
            }

            // Example: JSON containing only name clears bit 8, leaving mask -9, so name keeps the
            // read value and the other four fields take their defaults.
            GroupProfile newInstance = constructorRef.newInstance(shortDescription, isPublic, avatarUrl, name, longDescription, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, whether IOException, JsonDataException or a reflection exception,
            // leaves as the same object.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        GroupProfile value_ = (GroupProfile) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null GroupProfile is rejected; callers wanting null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("short_description");
            stringAdapter.toJson(writer, value_.shortDescription);
            writer.name("is_public");
            booleanAdapter.toJson(writer, value_.isPublic);
            writer.name("avatar_url");
            stringAdapter.toJson(writer, value_.avatarUrl);
            writer.name("name");
            stringAdapter.toJson(writer, value_.name);
            writer.name("long_description");
            stringAdapter.toJson(writer, value_.longDescription);
            writer.endObject();
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
