/*
 * Reads and writes FilterResponse as a JSON object whose single key, filter_id, is required and
 * must be a non-null string. There is no defaults path. The id is collected while the object is
 * scanned, and the instance is built directly once the object has closed.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class FilterResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public FilterResponseJsonAdapter(Moshi moshi) {
        // Index 0 of these options is filter_id, which is the only case checked below.
        JsonReader.Options options = JsonReader.Options.of("filter_id");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "filterId");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // There is no try block here, so exceptions from the reader pass straight out.
        jsonReader.beginObject();
        String filterId = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 means an unrecognised key, which is skipped together with its value.
            if (index != -1) {
                if (index == 0) {
                    filterId = this.stringAdapter.fromJson(jsonReader);
                    // An explicit null fails at once, and the error names both the property and
                    // the JSON key.
                    if (filterId == null) {
                        throw Util.unexpectedNull("filterId", "filter_id", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // If filter_id appears more than once, the last value wins. Each occurrence is checked for
        // null as it is read.
        if (filterId != null) {
            return new FilterResponse(filterId);
        }
        // Reached only when filter_id never appeared; for example {} or {"other":1} fail here.
        throw Util.missingProperty("filterId", "filter_id", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null response is refused; any other value is written as an object with exactly one
        // key.
        FilterResponse filterResponse = (FilterResponse) value;
        if (filterResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("filter_id");
        this.stringAdapter.toJson(jsonWriter, filterResponse.filterId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        String text;
        text = new StringBuilder(28).append("GeneratedJsonAdapter(").append("FilterResponse").append(')').toString();
        return text;
    }
}
