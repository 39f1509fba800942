/*
 * Numeric value with an optional unit and any extra fields, written to and read from JSON.
 * Serialization and the nested deserializer agree on the value and unit keys. Every other key is
 * kept in extras, so unknown fields survive a round trip.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Measurement implements JsonSerializable {
    public final Number value;
    public final String unit;
    public Map<String, Object> extras;

    public Measurement(final Number value, final String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final void serialize(final JsonNameWriter jsonNameWriter, final SentryLogger sentryLogger) throws IOException {
        jsonNameWriter.beginObject();
        // The value key is always written, even when value is null; unit is skipped when it is
        // null.
        jsonNameWriter.setName("value");
        jsonNameWriter.value(this.value);
        if (this.unit != null) {
            jsonNameWriter.setName("unit");
            jsonNameWriter.value(this.unit);
        }
        final Map<String, Object> extras = this.extras;
        if (extras != null) {
            for (final String next : extras.keySet()) {
                FcmTokenDeleteFailureListener.writeMapValue(this.extras, next, jsonNameWriter, next, sentryLogger);
            }
        }
        jsonNameWriter.endObject();
    }

    public static final class MeasurementDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(final JsonDecoder jsonDecoder, final SentryLogger sentryLogger) throws Exception {
            jsonDecoder.beginObject();
            String s2;
            Number n = null;
            s2 = null;
            // The extras map is created only when an unknown key appears, so it stays null
            // otherwise.
            ConcurrentHashMap<String, Object> value = null;
            // Reads name-value pairs until the next token is not a name, which is the end of the
            // object.
            while (jsonDecoder.peek() == JsonToken.NAME) {
                final String nextName = jsonDecoder.nextName();
                nextName.getClass();
                if (nextName.equals("unit")) {
                    s2 = jsonDecoder.nextStringOrNull();
                }
                else if (nextName.equals("value")) {
                    // A non-numeric value makes this cast throw ClassCastException.
                    n = (Number)jsonDecoder.nextValue();
                }
                else {
                    if (value == null) {
                        value = new ConcurrentHashMap<>();
                    }
                    jsonDecoder.readInto(sentryLogger, value, nextName);
                }
            }
            jsonDecoder.endObject();
            // A missing value is logged at ERROR and then thrown, while a missing unit is allowed.
            if (n == null) {
                final IllegalStateException e = new IllegalStateException("Missing required field \"value\"");
                sentryLogger.log(SentryLevel.ERROR, "Missing required field \"value\"", e);
                throw e;
            }
            final Measurement measurement = new Measurement(n, s2);
            // Unknown fields are attached after construction, since the constructor takes only
            // value and unit.
            measurement.extras = value;
            return measurement;
        }
    }
}
