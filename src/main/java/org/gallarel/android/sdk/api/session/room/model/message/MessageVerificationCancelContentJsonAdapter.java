/*
 * Converts verification-cancel content to and from a JSON object with code, reason and
 * m.relates_to. Reading code or reason clears that key's mask bit; relatesTo has no bit and is
 * passed on as read. When both masked keys are present, the three-argument constructor is used.
 * Otherwise a cached reflective constructor receives the mask and supplies defaults for the
 * missing keys.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for adapting {@link MessageVerificationCancelContent}.
 */
public final class MessageVerificationCancelContentJsonAdapter
    extends JsonAdapter<MessageVerificationCancelContent> {
  public final JsonReader.Options options = JsonReader.Options.of("code", "reason", "m.relates_to");

  /**
   * Used for both code and reason; neither is null-checked.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  public volatile Constructor<MessageVerificationCancelContent> cachedConstructor;

  /**
   * Constructor
   *
   * @param moshi Represents the main class that manages strategies & facilities
   * for reading/writing an instance of {@link MessageVerificationCancelContent} to and from Json.
   */
  public MessageVerificationCancelContentJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
  }

  @Override
  public MessageVerificationCancelContent fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();

      String code = null;
      String reason = null;
      RelationDefaultContent relatesTo = null;
      // Bit 0 stands for code and bit 1 for reason; a set bit means that key has not been seen
      // yet.
      int mask = -1;

      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            code = stringAdapter.fromJson(reader);
            mask = mask & ~0x1;
            continue;
          case 1:
            reason = stringAdapter.fromJson(reader);
            mask = mask & ~0x2;
            continue;
          case 2:
            relatesTo = relatesToAdapter.fromJson(reader);
            continue;
        }
      }

      reader.endObject();

      MessageVerificationCancelContent result;

      // -4 is -1 with 1+2 = 3 cleared. JSON with only code gives -2, so the reflective path runs
      // and reason takes its default. With neither key, the mask stays -1 and both take their
      // defaults.
      if (mask == -4) {
        result = new MessageVerificationCancelContent(code, reason, relatesTo);
      } else {
        Constructor<MessageVerificationCancelContent> constructor =
            this.cachedConstructor;

        if (constructor == null) {
          constructor = MessageVerificationCancelContent.class.getDeclaredConstructor(
              new Class[] {
                  String.class, String.class, RelationDefaultContent.class,
                  Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
              });
          this.cachedConstructor = constructor;
        }

        // The trailing null fills the marker parameter. Reflective failures reach the caller
        // through rethrow.
        result = constructor.newInstance(code, reason, relatesTo, mask, null);
      }

      return result;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MessageVerificationCancelContent value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();

    writer.name("code");
    // code and reason go through the same adapter, so they are written the same way.
    this.stringAdapter.toJson(writer, value.code);

    writer.name("reason");
    this.stringAdapter.toJson(writer, value.reason);

    writer.name("m.relates_to");
    this.relatesToAdapter.toJson(writer, value.relatesTo);

    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GeneratedJsonAdapter(");
    sb.append("MessageVerificationCancelContent");
    sb.append(')');

    return sb.toString();
  }

  /**
   * Rethrows the reflection exceptions unchecked, without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
