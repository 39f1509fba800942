/*
 * Converts text message content to and from a JSON object with msgtype, body, format,
 * formatted_body, m.relates_to and m.new_content. fromJson requires msgtype and body and rejects a
 * null for either. Each of the four optional keys clears a mask bit when it is seen. The final
 * mask chooses between the plain six-argument constructor and a reflectively looked-up constructor
 * that takes the mask and fills in defaults for the keys that were absent. toJson writes all six
 * keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

/**
 * JsonAdapter for adapting {@link MessageTextContent}.
 */
public final class MessageTextContentJsonAdapter extends JsonAdapter<MessageTextContent> {
  public final JsonReader.Options options =
      JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content");

  /**
   * Shared by msgtype and body, the two keys that may not be null.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Used for format and formatted_body; a null result is stored without any check.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  public final JsonAdapter<Map<String, Object>> newContentAdapter;

  public volatile Constructor<MessageTextContent> cachedConstructor;

  /**
   * Constructor
   *
   * @param moshi Represents the main class that manages strategies & facilities
   * for reading/writing an instance of {@link MessageTextContent} to and from Json.
   */
  public MessageTextContentJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "format");
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
    this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "newContent");
  }

  @Override
  public MessageTextContent fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();

      // Bits 2 to 5 track format, formattedBody, relatesTo and newContent. Bits 0 and 1 are never
      // cleared because an absent msgtype or body always throws.
      int mask = -1;
      String msgType = null;
      String body = null;
      String format = null;
      String formattedBody = null;
      RelationDefaultContent relatesTo = null;
      Map<String, Object> newContent = null;

      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            msgType = stringAdapter.fromJson(reader);

            // A JSON null fails here with an error that names both the property and the JSON key.
            // An absent key is caught separately after the loop.
            if (msgType == null) {
              throw Util.unexpectedNull("msgType", "msgtype", reader);
            }
            continue;
          case 1:
            body = stringAdapter.fromJson(reader);

            if (body == null) {
              throw Util.unexpectedNull("body", "body", reader);
            }
            continue;
          case 2:
            format = nullableStringAdapter.fromJson(reader);
            mask = mask & ~0x4;
            continue;
          case 3:
            formattedBody = nullableStringAdapter.fromJson(reader);
            mask = mask & ~0x8;
            continue;
          case 4:
            relatesTo = relatesToAdapter.fromJson(reader);
            mask = mask & ~0x10;
            continue;
          case 5:
            newContent = newContentAdapter.fromJson(reader);
            mask = mask & ~0x20;
            continue;
        }
      }

      reader.endObject();

      MessageTextContent result;

      // -61 is -1 with 4+8+16+32 = 60 cleared, meaning all four optional keys were present. For
      // example, {"msgtype":"a","body":"b"} leaves the mask at -1, so the reflective path runs and
      // every optional field takes its default.
      if (mask == -61) {
        if (msgType == null) {
          throw Util.missingProperty("msgType", "msgtype", reader);
        }

        if (body == null) {
          throw Util.missingProperty("body", "body", reader);
        }

        result = new MessageTextContent(
            msgType, body, format, formattedBody, relatesTo, newContent
        );
      } else {
        Constructor<MessageTextContent> constructor =
            this.cachedConstructor;

        if (constructor == null) {
          constructor =
          MessageTextContent.class.getDeclaredConstructor(
              new Class[] {
                  String.class, String.class, String.class, String.class,
                  RelationDefaultContent.class, Map.class, Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              }
          );
          this.cachedConstructor = constructor;
        }

        Object[] bindingResults = new Object[8];

        // The required fields are checked again on this path before being bound, so a missing
        // msgtype or body fails the same way whichever constructor would have run.
        if (msgType == null) {
          throw Util.missingProperty("msgType", "msgtype", reader);
        }

        bindingResults[0] = msgType;

        if (body == null) {
          throw Util.missingProperty("body", "body", reader);
        }

        bindingResults[1] = body;
        bindingResults[2] = format;
        bindingResults[3] = formattedBody;
        bindingResults[4] = relatesTo;
        bindingResults[5] = newContent;
        // The mask tells the constructor which fields to default. The last slot is the marker
        // parameter, passed as null.
        bindingResults[6] = mask;
        bindingResults[7] = null;

        result = constructor.newInstance(bindingResults);
      }

      return result;
    } catch (Throwable throwable) {
      // Any throwable from reading or from reflection is rethrown unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MessageTextContent value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Null format, formatted_body, relates_to or new_content values are passed to their adapters
    // as they are, and the writer's null setting decides whether they appear.
    writer.beginObject();

    writer.name("msgtype");
    this.stringAdapter.toJson(writer, value.msgType);

    writer.name("body");
    this.stringAdapter.toJson(writer, value.body);

    writer.name("format");
    this.nullableStringAdapter.toJson(writer, value.format);

    writer.name("formatted_body");
    this.nullableStringAdapter.toJson(writer, value.formattedBody);

    writer.name("m.relates_to");
    this.relatesToAdapter.toJson(writer, value.relatesTo);

    writer.name("m.new_content");
    this.newContentAdapter.toJson(writer, value.newContent);

    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GeneratedJsonAdapter(");
    sb.append("MessageTextContent");
    sb.append(')');

    return sb.toString();
  }

  /**
   * Rethrows the reflection exceptions unchecked, without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast do nothing at runtime, so checked exceptions escape without being
    // declared.
    throw (T) thrown;
  }
}
