/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern. FACTORY
 * hands out a new adapter only when the requested raw type is java.sql.Date. read and write both
 * lock on the adapter because they share one SimpleDateFormat.
 */
package unnamed;
import com.google.gson.Gson;
import com.squareup.moshi.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter {
    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, which is why every use
     * sits inside synchronized (this); it uses the default locale and time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> typeToken) {
            // Only the exact raw class matches; any other type, including java.util.Date, gets
            // null.
            if (typeToken.rawType == Date.class) {
                return (TypeAdapter<T>) new SqlDateTypeAdapter();
            }
            return null;
        }
    };

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        synchronized (this) {
            // A JSON null token is consumed and read as a null Date.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            try {
                // The pattern has no time of day, so the Date holds midnight of that day in the
                // default time zone.
                long time = this.dateFormat.parse(jsonReader.nextString()).getTime();
                return new Date(time);
            } catch (ParseException e) {
                // Text that does not fit the pattern surfaces as a JsonSyntaxException, with the
                // ParseException kept as its cause.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        synchronized (this) {
            // A null date is passed on as a null String, which Moshi's writer emits as a JSON
            // null.
            if (date == null) {
                obj = null;
            } else {
                obj = this.dateFormat.format(date);
            }
            jsonWriter.value((String) obj);
        }
    }
}
