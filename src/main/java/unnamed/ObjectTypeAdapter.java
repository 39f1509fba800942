/*
 * Reads arbitrary JSON into plain Java values and writes values back by delegating to the adapter
 * for each value's runtime class. FACTORY answers only for the raw type Object. read calls itself
 * for array elements and object members and builds ArrayList, LinkedTreeMap, String, Double,
 * Boolean or null. write looks up a Gson adapter on each call.
 */
package unnamed;
import com.google.gson.Gson;
import com.squareup.moshi.JsonWriter;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override // unnamed.AdapterFactory
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only an exact request for Object matches; any other type returns null, meaning this
            // factory declines it.
            if (typeToken.rawType == Object.class) {
                return (TypeAdapter<T>) new ObjectTypeAdapter(gson);
            }
            return null;
        }
    };
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // unnamed.TypeAdapter
    public Object read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        switch (peek) {
            case BEGIN_ARRAY:
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(read(jsonReader));
                }
                jsonReader.endArray();
                return arrayList;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in the order they were read, and a repeated name
                // overwrites the earlier value.
                LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    linkedTreeMap.put(jsonReader.nextName(), read(jsonReader));
                }
                jsonReader.endObject();
                return linkedTreeMap;
            case STRING:
                return jsonReader.nextString();
            case NUMBER:
                // Every number becomes a Double, so 3 reads as 3.0 and integers beyond 2^53 lose
                // precision.
                return Double.valueOf(jsonReader.nextDouble());
            case BOOLEAN:
                return Boolean.valueOf(jsonReader.nextBoolean());
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // Reached for tokens that cannot start a value, such as END_ARRAY, NAME or
                // END_DOCUMENT.
                throw new IllegalStateException();
        }
    }

    @Override // unnamed.TypeAdapter
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The adapter is chosen by the value's runtime class rather than Object, so a String value
        // is written by whatever adapter Gson returns for String.
        TypeAdapter typeAdapter = this.gson.getAdapter(new TypeToken<>((Class) obj.getClass()));
        // A plain Object has no fields of its own, so it is written as an empty JSON object
        if (typeAdapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        typeAdapter.write(jsonWriter, obj);
    }
}
