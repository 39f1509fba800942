/*
 * A measurement pairs a double value with an elapsed-time string and keeps unrecognized JSON
 * properties in extras. serialize writes value, then elapsed_since_start_ns, then each extra, all
 * as one JSON object. MeasurementDeserializer reads that shape back, so unknown keys survive a
 * round trip.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Contains an individual measurement value and the time elapsed since start. */
public final class Measurement2 implements JsonSerializable {

  /* value of measurement */
  public double value;

  /* elapsed time since start */
  public String elapsedSinceStartNs;

  /* Unknown properties */
  public Map<String, Object> extras;

  public Measurement2(Long elapsedSinceStartNs, Number value) {
    // The Long is stored as its decimal text, and a null argument for either parameter throws
    // NullPointerException.
    this.elapsedSinceStartNs = elapsedSinceStartNs.toString();
    this.value = value.doubleValue();
  }

  public Measurement2() {
    this(0L, 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Measurement2 other = (Measurement2) o;
    return CollectionUtils.objectsEqual(extras, other.extras)
        && elapsedSinceStartNs.equals(other.elapsedSinceStartNs)
        && value == other.value;
  }

  @Override
  public int hashCode() {
    // value is autoboxed into the array; the hash uses the same three fields that equals compares.
    return Arrays.hashCode(new Object[] {extras, elapsedSinceStartNs, value});
  }

  @Override
  public void serialize(JsonNameWriter writer, SentryLogger logger)
      throws IOException {
    writer.beginObject();

    writer.name("value");
    writer.value(logger, value);
    writer.name("elapsed_since_start_ns");
    writer.value(logger, elapsedSinceStartNs);

    // extras is null when the deserializer met only known keys. Each extra is written under its
    // own key after the two fixed ones.
    if (extras != null) {
      for (String key : extras.keySet()) {
        FcmTokenDeleteFailureListener.writeMapValue(extras, key, writer, key, logger);
      }
    }
    writer.endObject();
  }

  public static final class MeasurementDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonDecoder reader, SentryLogger logger)
        throws Exception {
      reader.beginObject();

      // Starting from the no-arg instance means a missing or null key leaves value at 0.0 and
      // elapsedSinceStartNs at "0".
      Measurement2 data = new Measurement2();
      ConcurrentHashMap<String, Object> unknown = null;
      while (reader.peek() == JsonToken.NAME) {
        final String nextName = reader.nextName();
        switch (nextName) {
          case "value":
            Double value = reader.nextDoubleOrNull();
            if (value != null) {
              data.value = value;
            }
            break;
          case "elapsed_since_start_ns":
            String elapsedSinceStartNs = reader.nextStringOrNull();
            if (elapsedSinceStartNs != null) {
              data.elapsedSinceStartNs = elapsedSinceStartNs;
            }
            break;
          default:
            // The map is created lazily, so extras stays null unless some key is unrecognized.
            if (unknown == null) {
              unknown = new ConcurrentHashMap<>();
            }
            reader.nextUnknown(logger, unknown, nextName);
            break;
        }
      }
      data.extras = unknown;
      reader.endObject();
      return data;
    }
  }
}
