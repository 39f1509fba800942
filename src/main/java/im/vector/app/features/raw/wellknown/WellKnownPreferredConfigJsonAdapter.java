/*
 * Reads and writes WellKnownPreferredConfig as a JSON object holding one "preferredDomain" string,
 * through Moshi. fromJson walks the object's keys and records in a bit mask whether
 * "preferredDomain" was seen. It then builds the result either with the one-argument constructor
 * or with a reflective constructor that takes the mask. That constructor is looked up once and
 * kept in constructorRef. toJson writes the same key from getPreferredDomain.
 */
package im.vector.app.features.raw.wellknown;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class WellKnownPreferredConfigJsonAdapter extends JsonAdapter<WellKnownPreferredConfig> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private volatile Constructor<WellKnownPreferredConfig> constructorRef;

    public WellKnownPreferredConfigJsonAdapter(final Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("preferredDomain");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Reading and writing both go through this String adapter, so a JSON null maps to a null
        // String.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "preferredDomain");
    }

    @Override
    public WellKnownPreferredConfig fromJson(final JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String preferredDomain = null;
            reader.beginObject();
            int mask = -1;
            while (reader.hasNext()) {
                // selectName gives 0 for "preferredDomain" and -1 for any other key.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        // An unrecognized key is skipped with its value, leaving the reader on the
                        // next key.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        preferredDomain = this.nullableStringAdapter.fromJson(reader);
                        // Clearing bit 0 marks the field as read, since -1 & 0xFFFFFFFE gives -2,
                        // the value tested after the loop. If the key appears twice, the later
                        // value wins and the mask stays -2.
                        mask &= 0xFFFFFFFE;
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
            }
            reader.endObject();
            if (mask == -2) {
                return new WellKnownPreferredConfig(preferredDomain);
            }
            // Reached only when "preferredDomain" was absent and the mask is still -1. Bit 0 being
            // set tells this constructor to use the class's declared default for the field.
            Constructor<WellKnownPreferredConfig> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = (this.constructorRef = WellKnownPreferredConfig.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER));
                Intrinsics.checkNotNullExpressionValue(localConstructor, "WellKnownPreferredConfig\u2026his.constructorRef = it }");
            }
            final Object o = localConstructor.newInstance(preferredDomain, mask, null);
            Intrinsics.checkNotNullExpressionValue(o, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (WellKnownPreferredConfig)o;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final WellKnownPreferredConfig value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused here rather than written as a JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("preferredDomain");
        this.nullableStringAdapter.toJson(writer, value.getPreferredDomain());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(WellKnownPreferredConfig)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
