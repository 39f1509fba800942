/*
 * Models a transaction event made of timestamps, a name, spans, measurements and transaction info,
 * and writes it to and reads it from JSON. One constructor takes the values directly, and the
 * other builds the event from a RetryPolicyController by reading its root scope, children,
 * contexts and data. serialize writes the known fields, then the inherited ones through
 * io.sentry.h.b, then any unknown keys. TransactionDeserializer reverses this and keeps unmatched
 * keys in unknownData, so they are written back on the next serialize.
 */
package unnamed;

import io.sentry.protocol.TransactionNameSource;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SentryTransaction extends io.sentry.h implements JsonSerializable {
   public String transactionName;
   /**
    * Both final collections are only appended to, by the constructors and the deserializer, and
    * are never replaced.
    */
   public final ArrayList spans = new ArrayList<>();
   public final HashMap measurements = new HashMap<>();
   public Double startTimestamp;
   public Double timestamp;
   public Map<String, Object> unknownData;
   public TransactionInfo transactionInfo;

   /**
    * The given spans and measurements are copied into this object's own collections; the name
    * starts empty and the end timestamp starts unset.
    */
   public SentryTransaction(Double startTimestamp, ArrayList spans, HashMap measurements, TransactionInfo transactionInfo) {
      super(new SentrySpan());
      this.transactionName = "";
      this.startTimestamp = startTimestamp;
      this.timestamp = null;
      this.spans.addAll(spans);
      this.measurements.putAll(measurements);
      this.transactionInfo = transactionInfo;
   }

   @Override
   public final void serialize(JsonNameWriter writer, SentryLogger logger) throws IOException {
      writer.beginObject();
      if (this.transactionName != null) {
         writer.setName("transaction");
         writer.value(this.transactionName);
      }

      writer.setName("start_timestamp");
      // Unboxes startTimestamp, so it must not be null; RoundingMode.DOWN truncates to six
      // decimals, so 12.3456789 becomes 12.345678.
      writer.writeValue(logger, BigDecimal.valueOf(this.startTimestamp).setScale(6, RoundingMode.DOWN));
      if (this.timestamp != null) {
         writer.setName("timestamp");
         writer.writeValue(logger, BigDecimal.valueOf(this.timestamp).setScale(6, RoundingMode.DOWN));
      }

      // Empty spans and measurements are left out, while type and transaction_info are always
      // written.
      if (!this.spans.isEmpty()) {
         writer.setName("spans");
         writer.writeValue(logger, this.spans);
      }

      writer.setName("type");
      writer.value("transaction");
      if (!this.measurements.isEmpty()) {
         writer.setName("measurements");
         writer.writeValue(logger, this.measurements);
      }

      writer.setName("transaction_info");
      writer.writeValue(logger, this.transactionInfo);
      io.sentry.h.b.a(this, writer, logger);
      // Unknown keys are written last, each through writeMapValue with the key used both to look
      // up the value and as the output name.
      Map<String, Object> unknown = this.unknownData;
      if (unknown != null) {
         Iterator keys = unknown.keySet().iterator();

         while (keys.hasNext()) {
            String key = (String) keys.next();
            FcmTokenDeleteFailureListener.writeMapValue(this.unknownData, key, writer, key, logger);
         }
      }

      writer.endObject();
   }

   public SentryTransaction(RetryPolicyController controller) {
      super(controller.eventId);
      // Both timestamps come from the root scope's dates converted to seconds; the end time uses
      // laterTimestamp of the start and finish dates.
      this.startTimestamp = CoroutineUtils.toSeconds(controller.root.startDate.timestamp());
      SentryScope root = controller.root;
      this.timestamp = CoroutineUtils.toSeconds(root.startDate.laterTimestamp(root.finishDate));
      this.transactionName = controller.name;
      Iterator children = controller.children.iterator();

      while (children.hasNext()) {
         SentryScope child = (SentryScope) children.next();
         TrackPlan plan = child.context.a_9;
         // Only children whose plan exists and whose logger is Boolean TRUE become spans; a null
         // plan or any other value skips the child.
         if ((Boolean.TRUE.equals(plan == null ? null : (Boolean) plan.logger))) {
            this.spans.add(new TraceSpan(child));
         }
      }

      this.a_12.putAll(controller.contexts);
      io.sentry.m context = controller.root.context;
      // The trace is a new io.sentry.m built from the root context's fields, not the root context
      // object itself.
      this.a_12.setTrace(new io.sentry.m(context.a_6, context.a_7, context.b, context.a_8, context.b_3, context.a_9, context.a_10));
      Iterator tags = context.a_4.entrySet().iterator();

      while (tags.hasNext()) {
         Map.Entry tag = (Map.Entry) tags.next();
         this.b((String) tag.getKey(), (String) tag.getValue());
      }

      ConcurrentHashMap data = controller.root.data;
      if (data != null) {
         Iterator entries = data.entrySet().iterator();

         while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // The map is created only on the first entry, so b_3 stays as it was when data is null
            // or empty.
            if (this.b_3 == null) {
               this.b_3 = new HashMap<>();
            }

            this.b_3.put(key, value);
         }
      }

      // The source name comes from the controller's TransactionNameSource through apiName.
      this.transactionInfo = new TransactionInfo(controller.transactionNameSource.apiName());
   }

   public static final class TransactionDeserializer implements JsonDeserializer {
      @Override
      public final Object deserialize(JsonDecoder reader, SentryLogger logger) throws Exception {
         reader.beginObject();
         // These defaults cover absent keys: start 0.0, no end, empty collections and a CUSTOM
         // source.
         SentryTransaction transaction = new SentryTransaction(0.0D, new ArrayList(), new HashMap(), new TransactionInfo(TransactionNameSource.CUSTOM.apiName()));
         ConcurrentHashMap<String, Object> unknown = null;

         while (reader.peek() == JsonToken.NAME) {
            String name = reader.nextName();
            switch (name) {
               case "start_timestamp":
                  try {
                     // Numbers are taken as seconds; on NumberFormatException the value is read as
                     // a date instead and its milliseconds are divided by 1000, so 1500 ms becomes
                     // 1.5.
                     Double value = reader.nextDoubleOrNull();
                     if (value != null) {
                        transaction.startTimestamp = value;
                     }
                  } catch (NumberFormatException e) {
                     Date date = reader.nextDateOrNull(logger);
                     if (date != null) {
                        transaction.startTimestamp = ((double) date.getTime()) / 1000.0D;
                     }
                  }
                  break;
               case "measurements":
                  Map values = reader.nextMapOrNull(logger, new MeasurementValue.MeasurementDeserializer());
                  if (values != null) {
                     transaction.measurements.putAll(values);
                  }
                  break;
               case "type":
                  // The value is skipped because serialize always writes the fixed string
                  // "transaction".
                  reader.skipValue();
                  break;
               case "timestamp":
                  try {
                     Double value = reader.nextDoubleOrNull();
                     if (value != null) {
                        transaction.timestamp = value;
                     }
                  } catch (NumberFormatException e) {
                     Date date = reader.nextDateOrNull(logger);
                     if (date != null) {
                        transaction.timestamp = ((double) date.getTime()) / 1000.0D;
                     }
                  }
                  break;
               case "spans":
                  ArrayList list = reader.nextListOrNull(logger, new TraceSpan.SpanDeserializer());
                  if (list != null) {
                     // A repeated spans key appends to the spans already read rather than
                     // replacing them.
                     transaction.spans.addAll(list);
                  }
                  break;
               case "transaction_info":
                  reader.beginObject();
                  String source = null;
                  ConcurrentHashMap<String, Object> infoUnknown = null;

                  // Inside transaction_info only source is known; other keys collect in that
                  // object's own unknown map.
                  while (reader.peek() == JsonToken.NAME) {
                     String infoName = reader.nextName();
                     if (infoName.equals("source")) {
                        source = reader.nextStringOrNull();
                     } else {
                        if (infoUnknown == null) {
                           infoUnknown = new ConcurrentHashMap<>();
                        }

                        reader.nextUnknown(logger, infoUnknown, infoName);
                     }
                  }

                  // A missing source leaves the info's source null rather than the CUSTOM default.
                  TransactionInfo info = new TransactionInfo(source);
                  info.unknownData = infoUnknown;
                  reader.endObject();
                  transaction.transactionInfo = info;
                  break;
               case "transaction":
                  // A JSON null here leaves the name null, and serialize then omits it.
                  transaction.transactionName = reader.nextStringOrNull();
                  break;
               default:
                  // Keys the superclass helper does not consume go into this transaction's unknown
                  // map, which is created on first use.
                  if (!io.sentry.h.a.a(transaction, name, reader, logger)) {
                     if (unknown == null) {
                        unknown = new ConcurrentHashMap<>();
                     }

                     reader.nextUnknown(logger, unknown, name);
                  }
            }
         }

         transaction.unknownData = unknown;
         reader.endObject();
         return transaction;
      }
   }
}
