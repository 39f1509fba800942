/*
 * Reads and writes SuccessResult as a JSON object with one optional success key. It needs no
 * bitmask or reflection: the class has one constructor argument, so fromJson calls it directly
 * with whatever was read, or with null.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;

public final class SuccessResultJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> successAdapter;

    public SuccessResultJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // success is index 0, the only known key; every other name makes selectName return -1.
        JsonReader.Options of = JsonReader.Options.of("success");
        this.options = of;
        this.successAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "success");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when success is absent or JSON null; a repeated key keeps its last value.
        Boolean bool = null;

        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    bool = this.successAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are skipped with their values, so extra fields are accepted.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new SuccessResult(bool);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SuccessResult successResult = (SuccessResult) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null SuccessResult throws NullPointerException instead of writing JSON null; use
        // nullSafe() for nullable values.
        if (successResult != null) {
            writer.beginObject();
            writer.name("success");
            this.successAdapter.toJson(writer, successResult.success);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SuccessResult)";
    }
}
