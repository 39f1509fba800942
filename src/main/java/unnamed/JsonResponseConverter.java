/*
 * Converts an HTTP response body into a value by reading its character stream with a Gson type
 * adapter, applying the Gson instance's leniency setting to the reader.
 */
package unnamed;
import com.google.gson.Gson;
import retrofit2.Converter;
import okhttp3.ResponseBody;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Response body converter that uses the GSON library.
 */
public final class JsonResponseConverter<T> implements Converter {

    public final com.google.gson.Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseConverter(com.google.gson.Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Reader reader = body.charStream();
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        jsonReader.lenient = gson.lenient;
        Object result;
        try {
            result = adapter.read(jsonReader);
            // After the adapter reads one value, any token other than end of document is rejected,
            // so trailing content fails rather than being silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the body whether reading succeeds or throws.
            body.close();
        }
        return result;
    }
}
