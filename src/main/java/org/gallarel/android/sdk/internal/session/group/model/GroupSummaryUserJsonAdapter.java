/*
 * Serializes GroupSummaryUser as a JSON object with the keys membership and is_publicised, using
 * Moshi. fromJson clears one mask bit for each key found and then builds the object. With both
 * keys present it uses the ordinary constructor. Otherwise it uses a cached reflective constructor
 * that applies defaults where bits remain set. toJson writes both keys unconditionally.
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

public final class GroupSummaryUserJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> isPublicisedAdapter;
    public final JsonAdapter<String> membershipAdapter;
    /**
     * selectName yields 0 for membership and 1 for is_publicised, matching the switch and mask
     * bits 1 and 2.
     */
    public final JsonReader.Options options;
    /**
     * Resolved once, on the first read with a missing key; volatile publishes the reference to
     * other threads.
     */
    public volatile Constructor<GroupSummaryUser> constructorRef;

    public GroupSummaryUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("membership", "is_publicised");
        options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "membership");
        membershipAdapter = adapter;
        JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isPublicised");
        isPublicisedAdapter = adapter2;
    }

    public String toString() {
        return "GeneratedJsonAdapter(GroupSummaryUser)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits set means every field defaults; reading a key clears its bit even if the
            // value is null.
            int mask = -1;
            String membership = null;
            Boolean isPublicised = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Keys outside the options table are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        membership = membershipAdapter.fromJson(reader);
                        mask = mask & ~1;
                        break;
                    case 1:
                        isPublicised = isPublicisedAdapter.fromJson(reader);
                        mask = mask & ~2;
                        break;
                }
            }
            reader.endObject();
            // -1 & ~1 & ~2 is -4, reached only when both keys were read.
            if (mask == -4) {
                return new GroupSummaryUser(membership, isPublicised);
            }

            // Some fields were absent: go through the synthetic constructor that applies defaults
            Constructor<GroupSummaryUser> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Kotlin's synthetic default constructor takes the fields, then the int mask, then
                // a marker argument.
                Constructor<GroupSummaryUser> declaredConstructor = (Constructor) GroupSummaryUser.class.getDeclaredConstructor(String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "GroupSummaryUser::class.…his.constructorRef = it }");
                constructorRef = declaredConstructor;
            }

            // Example: JSON with only membership clears bit 1, giving mask -2, so bit 2 remains
            // set and isPublicised takes its default.
            GroupSummaryUser newInstance = constructorRef.newInstance(membership, isPublicised, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSummaryUser value_ = (GroupSummaryUser) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; wrapping with nullSafe() is how a null would be written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("membership");
            membershipAdapter.toJson(writer, value_.membership);
            writer.name("is_publicised");
            isPublicisedAdapter.toJson(writer, value_.isPublicised);
            writer.endObject();
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
