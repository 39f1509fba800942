/*
 * Holds one Sentry span as a JSON-serializable value, built from field values, from a
 * SentryScope's span context and options, or by SpanDeserializer from a JSON object. serialize
 * always writes start_timestamp, trace_id, span_id and op, and writes the other members only when
 * present. Timestamps are truncated to six decimal places. Names the deserializer does not
 * recognise are kept in unknownFields, which serialize hands to writeMapValue after the known
 * members. Input missing any of the four required members is rejected.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.sentry.SpanId;
import io.sentry.SpanStatus;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TraceSpan implements JsonSerializable {
    public final SpanId spanId;
    public final SpanId parentSpanId;
    public final TraceId traceId;
    /**
     * Extra JSON members collected by SpanDeserializer. It is null when there were none, and then
     * serialize writes nothing extra. It is not final because it is set after construction.
     */
    public Map<String, Object> unknownFields;
    public final String operation;
    public final String description;
    public final SpanStatus status;
    /**
     * Must be non-null because serialize calls isEmpty on it directly. The scope constructor and
     * the deserializer substitute an empty map for a missing one.
     */
    public final Map<String, String> tags;
    public final Map<String, Object> data;
    /**
     * Required, because serialize unboxes it for BigDecimal.valueOf. The deserializer stores
     * seconds here and converts date values from milliseconds.
     */
    public final Double startTimestamp;
    public final Double timestamp;

    /**
     * Stores the arguments as given, without checks, so the caller must pass non-null tags and
     * startTimestamp for serialize to work.
     */
    public TraceSpan(Double startTimestamp, Double timestamp, final TraceId traceId, SpanId spanId, SpanId parentSpanId, final String operation, String description, SpanStatus status, Map<String, String> tags, Map<String, Object> data) {
        this.startTimestamp = startTimestamp;
        this.timestamp = timestamp;
        this.traceId = traceId;
        this.spanId = spanId;
        this.parentSpanId = parentSpanId;
        this.operation = operation;
        this.description = description;
        this.status = status;
        this.tags = tags;
        this.data = data;
    }

    /**
     * Copies ids, op, description and status from the scope's SpanContext, and keeps the scope's
     * own data map by reference rather than copying it. Both timestamps are derived from
     * scope.options through CoroutineUtils.asDouble.
     */
    public TraceSpan(final SentryScope scope) {
        final ConcurrentHashMap<String, Object> data = scope.data;
        final SpanContext span = scope.span;
        this.description = span.description;
        this.operation = span.op;
        this.spanId = span.spanId;
        this.parentSpanId = span.parentSpanId;
        this.traceId = span.traceId;
        this.status = span.status;
        // A null result from converting span.tags is replaced by an empty map, so tags never ends
        // up null on this path.
        final ConcurrentHashMap<String, String> map = ConcurrentMapFactory.toConcurrentMap(span.tags);
        ConcurrentHashMap concurrentHashMap;
        if (map == null) {
            concurrentHashMap = new ConcurrentHashMap();
        } else {
            concurrentHashMap = map;
        }
        this.tags = (Map<String, String>) concurrentHashMap;
        this.timestamp = CoroutineUtils.asDouble(scope.options.getMeasurement(scope.key));
        this.startTimestamp = CoroutineUtils.asDouble(scope.options.getStartTimestamp());
        this.data = data;
    }

    /**
     * Throwing null raises a NullPointerException, so usable instances come only from the other
     * two constructors.
     */
    public TraceSpan() {
        throw null;
    }

    @Override
    public final void serialize(final JsonNameWriter jsonNameWriter, final SentryLogger sentryLogger) throws IOException {
        jsonNameWriter.beginObject();
        jsonNameWriter.setName("start_timestamp");
        // RoundingMode.DOWN truncates toward zero at six places, so 1.23456789 is written as
        // 1.234567.
        jsonNameWriter.writeValue(sentryLogger, BigDecimal.valueOf(this.startTimestamp).setScale(6, RoundingMode.DOWN));
        if (this.timestamp != null) {
            jsonNameWriter.setName("timestamp");
            jsonNameWriter.writeValue(sentryLogger, BigDecimal.valueOf(this.timestamp).setScale(6, RoundingMode.DOWN));
        }
        jsonNameWriter.setName("trace_id");
        jsonNameWriter.writeValue(sentryLogger, this.traceId);
        jsonNameWriter.setName("span_id");
        jsonNameWriter.writeValue(sentryLogger, this.spanId);
        if (this.parentSpanId != null) {
            jsonNameWriter.setName("parent_span_id");
            jsonNameWriter.writeValue(sentryLogger, this.parentSpanId);
        }
        jsonNameWriter.setName("op");
        // Written without a null check, so op has to be set. The deserializer enforces this.
        jsonNameWriter.writeString(this.operation);
        if (this.description != null) {
            jsonNameWriter.setName("description");
            jsonNameWriter.writeString(this.description);
        }
        if (this.status != null) {
            jsonNameWriter.setName("status");
            jsonNameWriter.writeValue(sentryLogger, this.status);
        }
        // An empty tag map is left out entirely, while data is written whenever it is non-null,
        // even if it is empty.
        if (!this.tags.isEmpty()) {
            jsonNameWriter.setName("tags");
            jsonNameWriter.writeValue(sentryLogger, this.tags);
        }
        if (this.data != null) {
            jsonNameWriter.setName("data");
            jsonNameWriter.writeValue(sentryLogger, this.data);
        }
        final Map<String, Object> unknownFields = this.unknownFields;
        if (unknownFields != null) {
            // Unknown members are written after all known ones, in the key set's iteration order,
            // before the object is closed.
            for (final String next : unknownFields.keySet()) {
                FcmTokenDeleteFailureListener.writeMapValue(this.unknownFields, next, jsonNameWriter, next, sentryLogger);
            }
        }
        jsonNameWriter.endObject();
    }

    /**
     * Reads a span object member by member, dispatching on the name. Unrecognised names go into a
     * lazily created map. Required members are then checked before the span is built.
     */
    public static final class SpanDeserializer implements JsonDeserializer
    {
        /**
         * Builds the error for an absent required member, for example 'Missing required field
         * "op"'. It logs the error at ERROR level and returns it for the caller to throw.
         */
        public final Exception missingFieldError(final String s, final SentryLogger sentryLogger) {
            final String concat = TextJoin.join("Missing required field \"", s, "\"");

            final IllegalStateException ex = new IllegalStateException(concat);
            sentryLogger.log(SentryLevel.ERROR, concat, ex);
            return ex;
        }

        @Override
        public final Object deserialize(final JsonDecoder jsonDecoder, final SentryLogger sentryLogger) throws Exception {
            jsonDecoder.beginObject();
            Map<String, String> tags = null;
            Double startTimestamp = null;
            Double timestamp = null;
            TraceId traceId = null;
            SpanId spanId = null;
            SpanId parentSpanId = null;
            String description = null;
            String operation = null;
            SpanStatus status = null;
            Map<String, Object> data = null;
            ConcurrentHashMap<String, Object> unknown = null;
            // Loops while the next token is a member name, so it stops at the object's end, and
            // members may appear in any order.
            while (jsonDecoder.peek() == JsonToken.NAME) {
                final String nextName = jsonDecoder.nextName();
                switch (nextName) {
                    case "trace_id": {
                        traceId = new TraceId(jsonDecoder.nextString());
                        break;
                    }
                    case "tags": {
                        // Tags and data take whatever map nextObject returns, cast without
                        // checking the value types.
                        tags = (Map) jsonDecoder.nextObject();
                        break;
                    }
                    case "timestamp": {
                        try {
                            // The numeric form is tried first, for example 1700000000.5 seconds.
                            // On NumberFormatException a date is read and its milliseconds are
                            // divided by 1000.0, so 1500 ms becomes 1.5. A null date leaves the
                            // field null.
                            timestamp = jsonDecoder.nextDouble();
                        }
                        catch (NumberFormatException ex) {
                            // the value may also be written as a date
                            final Date nextDate = jsonDecoder.nextDate(sentryLogger);
                            timestamp = nextDate != null ? Double.valueOf(nextDate.getTime() / 1000.0) : null;
                        }
                        break;
                    }
                    case "status": {
                        // An explicit JSON null is consumed so the reader stays in step, and
                        // status stays null.
                        if (jsonDecoder.peek() == JsonToken.NULL) {
                            jsonDecoder.nextNull();
                            status = null;
                            break;
                        }
                        // Names are upper-cased with Locale.ROOT, so "ok" maps to OK. A name with
                        // no matching constant makes valueOf throw IllegalArgumentException.
                        status = SpanStatus.valueOf(jsonDecoder.nextString().toUpperCase(Locale.ROOT));
                        break;
                    }
                    case "start_timestamp": {
                        try {
                            startTimestamp = jsonDecoder.nextDouble();
                        }
                        catch (NumberFormatException ex) {
                            // the value may also be written as a date
                            final Date nextDate = jsonDecoder.nextDate(sentryLogger);
                            startTimestamp = nextDate != null ? Double.valueOf(nextDate.getTime() / 1000.0) : null;
                        }
                        break;
                    }
                    case "span_id": {
                        spanId = new SpanId(jsonDecoder.nextString());
                        break;
                    }
                    case "parent_span_id": {
                        if (jsonDecoder.peek() == JsonToken.NULL) {
                            jsonDecoder.nextNull();
                            parentSpanId = null;
                            break;
                        }
                        parentSpanId = new SpanId(jsonDecoder.nextString());
                        break;
                    }
                    case "op": {
                        // A null op is accepted here but then fails the required-member check
                        // below.
                        operation = jsonDecoder.nextStringOrNull();
                        break;
                    }
                    case "description": {
                        description = jsonDecoder.nextStringOrNull();
                        break;
                    }
                    case "data": {
                        data = (Map) jsonDecoder.nextObject();
                        break;
                    }
                    default: {
                        // The map is created only on the first unrecognised name, so it stays null
                        // when every name is known.
                        if (unknown == null) {
                            unknown = new ConcurrentHashMap<String, Object>();
                        }
                        jsonDecoder.nextUnknown(sentryLogger, unknown, nextName);
                        break;
                    }
                }
            }
            // The members are checked in the order start_timestamp, trace_id, span_id, op, and the
            // first one missing is reported. The throw comes before endObject, so the reader is
            // left inside the object. The remaining members are optional.
            if (startTimestamp == null) {
                throw this.missingFieldError("start_timestamp", sentryLogger);
            }
            if (traceId == null) {
                throw this.missingFieldError("trace_id", sentryLogger);
            }
            if (spanId == null) {
                throw this.missingFieldError("span_id", sentryLogger);
            }
            if (operation == null) {
                throw this.missingFieldError("op", sentryLogger);
            }
            // Missing tags become an empty map so that serialize can call isEmpty, while missing
            // data stays null and is simply omitted.
            if (tags == null) {
                tags = new HashMap<String, String>();
            }
            final TraceSpan traceSpan = new TraceSpan(startTimestamp, timestamp, traceId, spanId, parentSpanId, operation, description, status, tags, data);
            // Attached after construction because the constructor has no parameter for unknown
            // members.
            traceSpan.unknownFields = unknown;
            jsonDecoder.endObject();
            return traceSpan;
        }
    }
}
