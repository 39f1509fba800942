/*
 * Describes how an error was captured, as a Sentry JSON object, and converts it both ways.
 * MechanismDeserializer reads the object field by field, maps known snake_case keys onto the typed
 * fields and sends any other key to extraData. serialize writes the known fields back, skipping
 * nulls, and then appends the extraData entries, so unknown keys survive a round trip.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ErrorMechanism implements JsonSerializable {

    public String type;
    public Map<String, Object> data;
    public String description;
    public String helpLink;
    public Boolean handled;
    public Map<String, Object> meta;
    public Boolean synthetic;
    public Map<String, Object> extraData;

    public static final class MechanismDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(
                final JsonDecoder reader, final SentryLogger logger) throws Exception {
            final ErrorMechanism mechanism = new ErrorMechanism();
            // Created lazily on the first unknown key, so extraData stays null when the input
            // holds only known keys; it is a plain HashMap.
            HashMap<String, Object> concurrentHashMap = null;
            reader.beginObject();
            // Loops while the next token is a field name, so the endObject call that follows
            // expects the reader at the closing brace.
            while (reader.peek() == JsonToken.NAME) {
                final String nextName = reader.nextName();
                switch (nextName) {
                    case "type":
                        mechanism.type = reader.nextString();
                        break;
                    case "description":
                        mechanism.description = reader.nextString();
                        break;
                    case "help_link":
                        mechanism.helpLink = reader.nextString();
                        break;
                    case "handled":
                        mechanism.handled = reader.nextBoolean();
                        break;
                    case "meta":
                        // meta and data are read as generic objects and cast to a string-keyed map
                        // before conversion; a JSON value that is not a map fails the cast with
                        // ClassCastException.
                        mechanism.meta =
                                ConcurrentMapFactory.toConcurrentMap((Map<String, Object>) reader.nextObject());
                        break;
                    case "data":
                        mechanism.data =
                                ConcurrentMapFactory.toConcurrentMap((Map<String, Object>) reader.nextObject());
                        break;
                    case "synthetic":
                        mechanism.synthetic = reader.nextBoolean();
                        break;
                    default:
                        if (concurrentHashMap == null) {
                            concurrentHashMap = new HashMap<>();
                        }
                        reader.deserializeUnknown(logger, concurrentHashMap, nextName);
                        break;
                }
            }
            reader.endObject();
            // Assigned after the loop, so extraData is either null or holds every unknown key that
            // was read.
            mechanism.extraData = concurrentHashMap;
            return mechanism;
        }
    }

    @Override
    public void serialize(final JsonNameWriter writer, final SentryLogger logger) throws IOException {
        writer.beginObject();

        // Each known field is written only when non-null, so absent values are omitted instead of
        // written as JSON null; keys go out in the order type, description, help_link, handled,
        // meta, data, synthetic.
        if (type != null) {
            writer.setName("type");
            writer.value(type);
        }
        if (description != null) {
            writer.setName("description");
            writer.value(description);
        }
        if (helpLink != null) {
            writer.setName("help_link");
            writer.value(helpLink);
        }
        if (handled != null) {
            writer.setName("handled");
            writer.value(handled);
        }
        if (meta != null) {
            writer.setName("meta");
            writer.writeValue(logger, meta);
        }
        if (data != null) {
            writer.setName("data");
            writer.writeValue(logger, data);
        }
        if (synthetic != null) {
            writer.setName("synthetic");
            writer.value(synthetic);
        }

        // Entries for unknown keys are written last, each through JsonWriterUtils.writeEntry with
        // the key as its JSON name.
        if (extraData != null) {
            for (final String key : extraData.keySet()) {
                JsonWriterUtils.writeEntry(this.extraData, key, writer, key, logger);
            }
        }
        writer.endObject();
    }
}
