/*
 * Reads and writes a PublicRoomsFilter as a JSON object whose only recognised key is
 * generic_search_term. fromJson records in a one-bit mask whether that key appeared. If it did,
 * the value, even null, goes to the public constructor; if not, the cached default-argument
 * constructor supplies the class default for searchTerm.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class PublicRoomsFilterJsonAdapter extends JsonAdapter {
    /**
     * Index 0 here serves as both the switch case and bit 0 of the mask.
     */
    public final JsonReader.Options options = JsonReader.Options.of("generic_search_term");

    public final JsonAdapter<String> searchTermAdapter;

    /**
     * The default-argument constructor is looked up on first need and kept in this volatile field,
     * so later calls skip the reflection.
     */
    public volatile Constructor<PublicRoomsFilter> constructorRef;

    public PublicRoomsFilterJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        searchTermAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "searchTerm");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String searchTerm = null;
            int _mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case 0:
                        searchTerm = searchTermAdapter.fromJson(reader);
                        // Clearing the bit marks the term as given, so an explicit JSON null is
                        // kept rather than replaced by the default.
                        _mask &= (~(1 << 0));
                        break;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -2 is -1 with only bit 0 cleared, which means generic_search_term was present.
            if (_mask == -2) {
                String str = searchTerm;
                return new PublicRoomsFilter(str);
            }
            Constructor<PublicRoomsFilter> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PublicRoomsFilter.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PublicRoomsFilter::class…his.constructorRef = it }");
            }
            // This runs with mask -1 whenever the key is absent, including for an empty object {},
            // and the set bit makes the constructor fill in searchTerm's default.
            PublicRoomsFilter newInstance = constructor.newInstance(searchTerm, Integer.valueOf(_mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PublicRoomsFilter value_ = (PublicRoomsFilter) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null filter throws instead of emitting JSON null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("generic_search_term");
            searchTermAdapter.toJson(writer, value_.searchTerm);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PublicRoomsFilter)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
