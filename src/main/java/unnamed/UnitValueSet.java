/*
 * JSON-serializable record of a unit name, a collection of Measurement2 values and any extra keys,
 * with a nested Adapter that reads it back. serialize writes the unit, then the values, then each
 * extra entry; Adapter accepts the keys in any order and keeps unknown ones in extras. equals and
 * hashCode treat the values as an ordered list.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UnitValueSet implements JsonSerializable {
    public static final class Adapter implements JsonDeserializer {
        @Override
        public Object read(JsonDecoder jsonDecoder, SentryLogger iLogger) throws Exception {
            jsonDecoder.beginObject();
            UnitValueSet valueSet = new UnitValueSet();
            ConcurrentHashMap concurrentHashMap = null;
            // Reads name/value pairs until the next token is not a name and then closes the
            // object; getClass() on the name throws if it is null.
            while (jsonDecoder.peek() == JsonToken.NAME) {
                String nextName = jsonDecoder.nextName();
                nextName.getClass();
                if (!nextName.equals("values")) {
                    if (!nextName.equals("unit")) {
                        // The extras map is created only on the first unknown key, so a document
                        // with just unit and values leaves extras null.
                        if (concurrentHashMap == null) {
                            concurrentHashMap = new ConcurrentHashMap();
                        }
                        jsonDecoder.readMapEntry(iLogger, concurrentHashMap, nextName);
                    } else {
                        String string = jsonDecoder.nextString();
                        // A null unit keeps the default "unknown" from the no-argument
                        // constructor.
                        if (string != null) {
                            valueSet.unit = string;
                        }
                    }
                } else {
                    ArrayList readList = jsonDecoder.readList(iLogger, new Measurement2.MeasurementDeserializer());
                    // A null list keeps the default empty ArrayList.
                    if (readList != null) {
                        valueSet.values = readList;
                    }
                }
            }
            valueSet.extras = concurrentHashMap;
            jsonDecoder.endObject();
            return valueSet;
        }
    }

    public Map<String, Object> extras;
    public String unit;
    public Collection<Measurement2> values;

    public UnitValueSet() {
        this(new ArrayList(), "unknown");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UnitValueSet.class != obj.getClass()) {
            return false;
        }
        UnitValueSet valueSet = (UnitValueSet) obj;
        // The values are copied into ArrayLists, so two collections with the same elements in the
        // same order are equal whatever their collection class; hashCode uses the same copy so the
        // two methods agree.
        return CollectionUtils.areEqual(this.extras, valueSet.extras) && this.unit.equals(valueSet.unit) && new ArrayList<>(this.values).equals(new ArrayList<>(valueSet.values));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.extras, this.unit, new ArrayList<>(this.values)});
    }

    @Override
    public void serialize(JsonNameWriter jsonNameWriter, SentryLogger iLogger) throws IOException {
        jsonNameWriter.beginObject();
        jsonNameWriter.setName("unit");
        jsonNameWriter.writeValue(iLogger, this.unit);
        jsonNameWriter.setName("values");
        jsonNameWriter.writeValue(iLogger, this.values);
        Map<String, Object> map = this.extras;
        // Extras are written only when present, each key as its own top-level field after unit and
        // values.
        if (map != null) {
            for (String str : map.keySet()) {
                FcmTokenDeleteFailureListener.writeMapValue(this.extras, str, jsonNameWriter, str, iLogger);
            }
        }
        jsonNameWriter.endObject();
    }

    public UnitValueSet(AbstractCollection abstractCollection, String str) {
        this.unit = str;
        this.values = abstractCollection;
    }
}
