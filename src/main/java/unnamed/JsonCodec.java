/*
 * Declares conversions between JSON and SentryEnvelope streams, string-keyed maps and arbitrary
 * typed values. The three writers declare checked exceptions. The two readers declare none, so
 * implementations cannot throw checked exceptions from them.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Map;

public interface JsonCodec {
    void writeModel(SentryEnvelope sentryEnvelope, OutputStream outputStream) throws Exception;

    SentryEnvelope readModel(BufferedInputStream bufferedInputStream);

    String toJson(Map<String, Object> data) throws Exception;

    void writeValue(Object value, BufferedWriter writer) throws IOException;

    <T> T readValue(Reader reader, Class<T> clazz);
}
