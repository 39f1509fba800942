/*
 * Converts verification-done content, whose only field is m.relates_to, to and from JSON. With one
 * field and no mask, fromJson always calls the constructor directly and needs no reflection or
 * rethrow.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;

/**
 * JsonAdapter for adapting {@link MessageVerificationDoneContent}.
 */
public final class MessageVerificationDoneContentJsonAdapter extends JsonAdapter<MessageVerificationDoneContent> {
  public final JsonReader.Options options = JsonReader.Options.of("m.relates_to");

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  /**
   * Constructor
   *
   * @param moshi Represents the main class that manages strategies & facilities
   * for reading/writing an instance of {@link MessageVerificationDoneContent} to and from Json.
   */
  public MessageVerificationDoneContentJsonAdapter(Moshi moshi) {
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
  }

  @Override
  public MessageVerificationDoneContent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // Stays null when m.relates_to is absent, and is passed to the constructor that way.
    RelationDefaultContent relatesTo = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          relatesTo = relatesToAdapter.fromJson(reader);
          continue;
      }
    }

    // Nothing here is caught, so exceptions from the reader reach the caller directly.
    reader.endObject();

    MessageVerificationDoneContent result;
    result = new MessageVerificationDoneContent(relatesTo);

    return result;
  }

  @Override
  public void toJson(JsonWriter writer, MessageVerificationDoneContent value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();

    // Written even when null; the writer's serializeNulls setting decides whether the pair
    // appears.
    writer.name("m.relates_to");
    this.relatesToAdapter.toJson(writer, value.relatesTo);

    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GeneratedJsonAdapter(");
    sb.append("MessageVerificationDoneContent");
    sb.append(')');

    return sb.toString();
  }
}
