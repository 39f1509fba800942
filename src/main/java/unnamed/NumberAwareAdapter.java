/*
 * Decodes JSON numbers itself and passes every other token, and all writing, to a delegate
 * adapter.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class NumberAwareAdapter extends JsonAdapter<Object> {
    public final JsonAdapter<Object> delegate;

    public NumberAwareAdapter(JsonAdapter<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Object number = null;
        // Reads the number as text so no precision is lost before a type is chosen. Scale 0 or
        // below gives a Long, as for 42 or 1E3 (1000). Any fractional digit gives a Double, even
        // 42.0. Integers outside the long range make longValueExact throw ArithmeticException.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            String value = reader.nextString();
            BigDecimal decimalValue = new BigDecimal(value);
            if (decimalValue.scale() <= 0) {
                number = decimalValue.longValueExact();
            } else {
                number = decimalValue.doubleValue();
            }
            return number;
        }
        return delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        delegate.toJson(writer, o);
    }
}
