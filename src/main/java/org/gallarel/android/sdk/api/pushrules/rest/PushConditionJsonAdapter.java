/*
 * Converts push conditions between JSON and PushCondition objects; kind is required, while key,
 * pattern and is are optional strings. fromJson reads fields in any order and tracks in a bit mask
 * which optional ones were seen. It uses the plain constructor when all three were present, and
 * otherwise a cached reflective defaults constructor. toJson writes all four names in a fixed
 * order.
 */
package org.gallarel.android.sdk.api.pushrules.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PushConditionJsonAdapter extends JsonAdapter {
    /**
     * Cached after the first decode that lacks an optional field; volatile for visibility across
     * threads.
     */
    public volatile Constructor<PushCondition> constructorRef;
    /**
     * kind gets its own String adapter and the three optional fields share stringAdapter; fromJson
     * adds the non-null check for kind itself.
     */
    public final JsonAdapter<String> kindAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PushConditionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the indices selectName returns, so the branches below must follow
        // this order.
        this.options = JsonReader.Options.of("kind", "key", "pattern", "is");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.kindAdapter = moshi.adapter(String.class, emptySet, "kind");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "key");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(PushCondition)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String kind = null;
            String key = null;
            String pattern = null;
            String isValue = null;
            // Bits 1, 2 and 3 stand for key, pattern and is; each read clears its bit even if the
            // value is null.
            int i = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    isValue = this.stringAdapter.fromJson(reader);
                                    i &= -9;
                                }
                            } else {
                                pattern = this.stringAdapter.fromJson(reader);
                                i &= -5;
                            }
                        } else {
                            key = this.stringAdapter.fromJson(reader);
                            i &= -3;
                        }
                    } else {
                        kind = this.kindAdapter.fromJson(reader);
                        // A JSON null for kind fails here, whereas a kind that is absent fails
                        // after the loop.
                        if (kind == null) {
                            throw Util.unexpectedNull("kind", "kind", reader);
                        }
                    }
                } else {
                    // Unknown names are skipped; a repeated known name keeps its last value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bits 1 to 3 cleared is -1 - 2 - 4 - 8 = -15, meaning all optional fields
            // appeared.
            if (i == -15) {
                if (kind != null) {
                    return new PushCondition(kind, key, pattern, isValue);
                }
                throw Util.missingProperty("kind", "kind", reader);
            }
            // Example: an object with only kind and key leaves i = -3; bits 2 and 3 stay set, so
            // the defaults constructor fills pattern and is.
            Constructor<PushCondition> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PushCondition.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PushCondition::class.jav…his.constructorRef = it }");
            }
            Object[] objArr = new Object[6];
            if (kind != null) {
                objArr[0] = kind;
                objArr[1] = key;
                objArr[2] = pattern;
                objArr[3] = isValue;
                objArr[4] = Integer.valueOf(i);
                // The marker argument is passed as null, as the synthetic constructor expects.
                objArr[5] = null;
                PushCondition newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return newInstance;
            }
            // Reached only when kind never appeared.
            throw Util.missingProperty("kind", "kind", reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PushCondition pushCondition = (PushCondition) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; null optional fields are still handed to stringAdapter under
        // their names.
        Objects.requireNonNull(pushCondition, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("kind");
        this.kindAdapter.toJson(writer, pushCondition.kind);
        writer.name("key");
        this.stringAdapter.toJson(writer, pushCondition.key);
        writer.name("pattern");
        this.stringAdapter.toJson(writer, pushCondition.pattern);
        writer.name("is");
        this.stringAdapter.toJson(writer, pushCondition.isValue);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
