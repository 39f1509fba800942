/*
 * Converts the TargetUser value of CallReplacesContent to and from a JSON object with the keys id,
 * display_name and avatar_url. Reading stores each known key in a local and skips unknown keys
 * along with their values. The object is built once the closing brace is consumed. Writing emits
 * all three keys in a fixed order. Only id is required: either an explicit null or an absent id
 * fails the read, while display name and avatar URL may stay null.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CallReplacesContent_TargetUserJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is what selectName returns, so switch cases 0, 1 and 2 must
     * keep this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "display_name", "avatar_url");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public CallReplacesContent_TargetUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Both fields get a String adapter from Moshi; fromJson decides nullability itself by
        // checking only id.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "displayName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String id = null;
        reader.beginObject();
        String displayName = null;
        String avatarUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                default:
                    continue;
                // -1 means the name matched no option; name and value are both skipped, or the
                // value would be read as the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    continue;
                case 1:
                    displayName = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    // Breaking out of the switch, rather than continuing, reaches the avatar_url
                    // read below it.
                    break;
            }
            avatarUrl = this.nullableStringAdapter.fromJson(reader);
        }
        reader.endObject();
        // Null here means the key never appeared; an explicit null value was already rejected
        // inside the loop.
        if (id == null)
            throw Util.missingProperty("id", "id", reader);
        return new CallReplacesContent.TargetUser(id, displayName, avatarUrl);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CallReplacesContent.TargetUser targetUser = (CallReplacesContent.TargetUser) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (targetUser != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, targetUser.id);
            jsonWriter.name("display_name");
            this.nullableStringAdapter.toJson(jsonWriter, targetUser.displayName);
            jsonWriter.name("avatar_url");
            this.nullableStringAdapter.toJson(jsonWriter, targetUser.avatarUrl);
            jsonWriter.endObject();
            return;
        }
        // Reached only for a null value; callers must wrap the adapter with nullSafe to write a
        // JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CallReplacesContent.TargetUser)";
    }
}
