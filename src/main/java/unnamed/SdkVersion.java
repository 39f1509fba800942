/*
 * Name and version pair with optional extra fields, written to and read from a JSON object. The
 * deserializer treats name and version as required and keeps every other key in extras. serialize
 * writes these extras back after the two fixed keys.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SdkVersion implements JsonSerializable {
    /** the sdk name */
    public String name;

    /** the sdk version */
    public String version;
    /**
     * Null until an unknown key is read or a caller assigns it; serialize skips it when null.
     */
    public Map<String, Object> extras;

    /**
     * Creates a new Sdk Version
     *
     * @param name the name
     * @param version the version
     */
    public SdkVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Writes the name, the version and any extra values as a JSON object.
     *
     * @param writer the JSON object writer
     * @param logger the logger
     */
    @Override
    public final void serialize(JsonNameWriter writer, SentryLogger logger) throws IOException {
        // Name and version are written without a null check, since the public fields can be
        // reassigned after construction.
        writer.beginObject();
        writer.setName("name");
        writer.value(this.name);
        writer.setName("version");
        writer.value(this.version);
        final Map<String, Object> extras = this.extras;
        if (extras != null) {
            for (String k : extras.keySet()) {
                FcmTokenDeleteFailureListener.writeMapValue(this.extras, k, writer, k, logger);
            }
        }
        writer.endObject();
    }

    public static final class SdkVersionDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(JsonDecoder reader, SentryLogger logger) throws Exception {
            reader.beginObject();
            String name = null;
            String version = null;
            HashMap<String, Object> values = null;

            // Consumes name-value pairs until the next token is not a name, leaving endObject to
            // close the object.
            while (reader.peek() == JsonToken.NAME) {
                String nextName = reader.nextName();
                switch (nextName) {
                    case "name":
                        // Name and version are read with nextString, not a nullable reader.
                        name = reader.nextString();
                        break;
                    case "version":
                        version = reader.nextString();
                        break;
                    // Any other key is passed to readInto along with the values map, which is
                    // created on first use.
                    default:
                        if (values == null) {
                            values = new HashMap<>();
                        }
                        reader.readInto(logger, values, nextName);
                }
            }
            reader.endObject();

            // These checks run after the whole object is consumed, and name is checked first, so
            // an object missing both reports only name.
            if (name == null) {
                final IllegalStateException ex = new IllegalStateException("Missing required field \"name\"");
                logger.log(SentryLevel.ERROR, "Missing required field \"name\"", ex);
                throw ex;
            }

            if (version == null) {
                final IllegalStateException ex = new IllegalStateException("Missing required field \"version\"");
                logger.log(SentryLevel.ERROR, "Missing required field \"version\"", ex);
                throw ex;
            }

            SdkVersion sdkVersion = new SdkVersion(name, version);
            // Stays null when the JSON had no extra keys.
            sdkVersion.extras = values;
            return sdkVersion;
        }
    }
}
