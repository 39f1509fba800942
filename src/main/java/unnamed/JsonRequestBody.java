/*
 * Converts an object into a JSON request body. The type adapter writes the object through a UTF-8
 * writer into an in-memory buffer, and the resulting bytes are wrapped with the shared
 * application/json media type.
 */
package unnamed;
import com.google.gson.Gson;
import retrofit2.Converter;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okio.ByteString;

public final class JsonRequestBody<T> implements Converter {

    public static final ContentType mediaType;
    public static final Charset utf8Charset;

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        Pattern typePattern = ContentType.typePattern;
        // Parsed once and shared by every body this converter builds.
        mediaType = ((ContentType.Factory) null).parse("application/json; charset=UTF-8");
        utf8Charset = Charset.forName("UTF-8");
    }

    public JsonRequestBody(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), utf8Charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // The writer is closed before the buffer is read, so characters still held by the writers
        // reach the buffer and the JSON is not cut short.
        jsonWriter.close();
        ContentType mediaType = JsonRequestBody.mediaType;
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullParameter(content, "content");
        return new ByteStringBody(mediaType, content);
    }
}
