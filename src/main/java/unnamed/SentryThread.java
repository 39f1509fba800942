/*
 * JSON model of one thread in a Sentry event, read by the nested Deserializer and written by
 * serialize. Every known field is optional: reading sets only the keys that appear, writing emits
 * only non-null fields, and unrecognized keys are kept in extraFields so they are written back
 * after the known ones.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SentryThread implements JsonSerializable {
    public Boolean crashed;
    public Boolean current;
    public Boolean daemon;
    /**
     * Null unless the input held at least one unrecognized key.
     */
    public Map<String, Object> extraFields;
    public Long id;
    public String name;
    public Integer priority;
    public SentryStackTrace stacktrace;
    public String state;

    public static final class Deserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(JsonDecoder jsonDecoder, SentryLogger sentryLogger) throws Exception {
            SentryThread sentryThread = new SentryThread();
            jsonDecoder.beginObject();
            ConcurrentHashMap concurrentHashMap = null;
            // The loop runs while the next token is a property name; when it stops at the end of
            // the object, endObject below consumes that token.
            while (jsonDecoder.peek() == JsonToken.NAME) {
                String nextName = jsonDecoder.nextName();
                switch (nextName) {
                    case "daemon":
                        sentryThread.daemon = jsonDecoder.nextBoolean();
                        break;
                    case "priority":
                        sentryThread.priority = jsonDecoder.nextInt();
                        break;
                    case "id":
                        sentryThread.id = jsonDecoder.nextLong();
                        break;
                    case "name":
                        sentryThread.name = jsonDecoder.nextString();
                        break;
                    case "state":
                        sentryThread.state = jsonDecoder.nextString();
                        break;
                    case "crashed":
                        sentryThread.crashed = jsonDecoder.nextBoolean();
                        break;
                    case "current":
                        sentryThread.current = jsonDecoder.nextBoolean();
                        break;
                    case "stacktrace":
                        // The nested stack trace is parsed by its own deserializer, which shares
                        // the logger.
                        sentryThread.stacktrace = (SentryStackTrace) jsonDecoder.nextObject(sentryLogger, new SentryStackTrace.Deserializer());
                        break;
                    default:
                        // The map is created on the first unknown key, so an object with only
                        // known keys leaves extraFields null and serialize skips the extras loop.
                        if (concurrentHashMap == null) {
                            concurrentHashMap = new ConcurrentHashMap();
                        }
                        jsonDecoder.nextUnknown(sentryLogger, concurrentHashMap, nextName);
                        break;
                }
            }
            sentryThread.extraFields = concurrentHashMap;
            jsonDecoder.endObject();
            return sentryThread;
        }
    }

    @Override
    public final void serialize(JsonNameWriter jsonNameWriter, SentryLogger sentryLogger) throws IOException {
        jsonNameWriter.beginObject();
        // Fields are written in a fixed order starting with id, whatever order they were read in;
        // a thread with only id 5 and name "main" becomes {"id":5,"name":"main"}.
        if (this.id != null) {
            jsonNameWriter.setName("id");
            jsonNameWriter.value(this.id);
        }
        if (this.priority != null) {
            jsonNameWriter.setName("priority");
            jsonNameWriter.value(this.priority);
        }
        if (this.name != null) {
            jsonNameWriter.setName("name");
            jsonNameWriter.value(this.name);
        }
        if (this.state != null) {
            jsonNameWriter.setName("state");
            jsonNameWriter.value(this.state);
        }
        if (this.crashed != null) {
            jsonNameWriter.setName("crashed");
            jsonNameWriter.value(this.crashed);
        }
        if (this.current != null) {
            jsonNameWriter.setName("current");
            jsonNameWriter.value(this.current);
        }
        if (this.daemon != null) {
            jsonNameWriter.setName("daemon");
            jsonNameWriter.value(this.daemon);
        }
        if (this.stacktrace != null) {
            jsonNameWriter.setName("stacktrace");
            // The stack trace is written as a nested object through the writer, which receives the
            // logger.
            jsonNameWriter.writeValue(sentryLogger, this.stacktrace);
        }
        Map<String, Object> map = this.extraFields;
        if (map != null) {
            // Extras are written last, each under its own key by the shared map-writing helper.
            for (String next : map.keySet()) {
                FcmTokenDeleteFailureListener.writeMapValue(this.extraFields, next, jsonNameWriter, next, sentryLogger);
            }
        }
        jsonNameWriter.endObject();
    }
}
