/*
 * Converts verification-key content to and from a JSON object with key and m.relates_to. Reading
 * key clears mask bit 0. If key was seen, the two-argument constructor runs; otherwise a cached
 * reflective constructor is given the mask so key takes its default. relatesTo is passed on as
 * read in both cases.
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
 * JsonAdapter for adapting {@link MessageVerificationKeyContent}.
 */
public final class MessageVerificationKeyContentJsonAdapter
    extends JsonAdapter<MessageVerificationKeyContent> {
  public final JsonReader.Options options = JsonReader.Options.of("key", "m.relates_to");

  public final JsonAdapter<String> keyAdapter;

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  /**
   * Set by the first read that lacks key and reused afterwards; volatile makes the stored
   * reference visible to other threads.
   */
  public volatile Constructor<MessageVerificationKeyContent> cachedConstructor;

  /**
   * Constructor
   *
   * @param moshi Represents the main class that manages strategies & facilities
   * for reading/writing an instance of {@link MessageVerificationKeyContent} to and from Json.
   */
  public MessageVerificationKeyContentJsonAdapter(Moshi moshi) {
    this.keyAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
  }

  @Override
  public MessageVerificationKeyContent fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();

      String key = null;
      RelationDefaultContent relatesTo = null;
      // -1 with bit 0 cleared is -2, the only value the check below accepts for the direct call.
      int mask = -1;

      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            // There is no null check, so a JSON null key is stored as null and still clears the
            // bit.
            key = keyAdapter.fromJson(reader);
            mask = mask & ~0x1;
            continue;
          case 1:
            relatesTo = relatesToAdapter.fromJson(reader);
            continue;
        }
      }

      reader.endObject();

      MessageVerificationKeyContent result;

      if (mask == -2) {
        result = new MessageVerificationKeyContent(key, relatesTo);
      } else {
        Constructor<MessageVerificationKeyContent> constructor =
            this.cachedConstructor;

        if (constructor == null) {
          constructor = MessageVerificationKeyContent.class.getDeclaredConstructor(
              new Class[] {
                  String.class, RelationDefaultContent.class, Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              });
          this.cachedConstructor = constructor;
        }

        // With the mask at -1, key takes its default; the trailing null fills the marker
        // parameter.
        result = constructor.newInstance(key, relatesTo, mask, null);
      }

      return result;
    } catch (Throwable throwable) {
      // Errors from reading or from reflection leave through rethrow unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MessageVerificationKeyContent value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();

    writer.name("key");
    this.keyAdapter.toJson(writer, value.key);

    writer.name("m.relates_to");
    this.relatesToAdapter.toJson(writer, value.relatesTo);

    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GeneratedJsonAdapter(");
    sb.append("MessageVerificationKeyContent");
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
