/*
 * Writes any Java array, primitive or object, as a JSON array. Each element is read reflectively
 * and passed to the element writer in index order. A null array is written as JSON null.
 */
package unnamed;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;

public final class ArrayAdapter extends ValueWriter<Object> {
    public ArrayAdapter(ValueWriter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    public final ValueWriter elementAdapter;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        int length = Array.getLength(obj);
        jsonWriter.beginArray();
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }
}
