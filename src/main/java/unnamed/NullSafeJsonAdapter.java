/*
 * Wraps a delegate adapter so that JSON null reads as Java null and Java null writes as JSON null.
 * All other values go to the delegate.
 */
package unnamed;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class NullSafeJsonAdapter<T> extends com.squareup.moshi.k<T> {
    public final com.squareup.moshi.k<T> delegate;

    public NullSafeJsonAdapter(com.squareup.moshi.k<T> delegate) {
        this.delegate = delegate;
    }

    @Override // com.squareup.moshi.k
    public final T fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed so the reader moves past it.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override // com.squareup.moshi.k
    public final void toJson(JsonWriter jsonWriter, T value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, value);
        }
    }

    @Override
    public final String toString() {
        // The text is the delegate's text followed by .nullSafe().
        return this.delegate + ".nullSafe()";
    }
}
