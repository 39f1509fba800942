/*
 * Reads and writes sticker message content as a JSON object with the keys body, info, url,
 * m.relates_to, m.new_content and file. fromJson reads the object once and hands each known key's
 * value to the adapter built for that field. Each optional key it sees clears one bit of a mask.
 * When the object closes, the mask decides between the plain constructor and a cached reflective
 * constructor that fills in defaults for the absent fields. toJson writes the same six keys back
 * in a fixed order, and msgtype is neither read nor written.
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
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

/**
 * JsonAdapter for adapting {@link MessageStickerContent}.
 */
public final class MessageStickerContentJsonAdapter extends JsonAdapter<MessageStickerContent> {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering these strings means renumbering the switch.
   */
  public final JsonReader.Options options = JsonReader.Options.of("body", "info", "url", "m.relates_to",
      "m.new_content", "file");

  public final JsonAdapter<String> bodyAdapter;

  public final JsonAdapter<ImageInfo> infoAdapter;

  public final JsonAdapter<String> urlAdapter;

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  public final JsonAdapter<Map<String, Object>> newContentAdapter;

  public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;

  /**
   * Looked up the first time a default is needed and reused after that; volatile so a reference
   * stored by one thread is seen by the others.
   */
  public volatile Constructor<MessageStickerContent> cachedConstructor;

  public MessageStickerContentJsonAdapter(Moshi moshi) {
    this.bodyAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "body");
    this.infoAdapter = moshi.adapter(ImageInfo.class, EmptySet.INSTANCE, "info");
    this.urlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
    this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "newContent");
    this.encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "encryptedFileInfo");
  }

  @Override
  public MessageStickerContent fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();

      // Starts with every bit set, and each optional key clears its bit: info is bit 2, url 3,
      // relates_to 4, new_content 5 and file 6.
      int mask = -1;
      String body = null;
      ImageInfo info = null;
      String url = null;
      RelationDefaultContent relatesTo = null;
      Map<String, Object> newContent = null;
      EncryptedFileInfo encryptedFileInfo = null;

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Keys not in options, including any msgtype key, are dropped together with their
          // values.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            body = this.bodyAdapter.fromJson(reader);
            // A body that is present but JSON null fails here as an unexpected null. An absent
            // body fails after the loop as a missing property.
            if (body == null) {
              throw Util.unexpectedNull("body", "body", reader);
            }
            break;
          case 1:
            info = this.infoAdapter.fromJson(reader);
            mask &= -5;
            break;
          case 2:
            url = this.urlAdapter.fromJson(reader);
            mask &= -9;
            break;
          case 3:
            relatesTo = this.relatesToAdapter.fromJson(reader);
            mask &= -17;
            break;
          case 4:
            newContent = this.newContentAdapter.fromJson(reader);
            mask &= -33;
            break;
          case 5:
            encryptedFileInfo = this.encryptedFileInfoAdapter.fromJson(reader);
            mask &= -65;
        }
      }

      reader.endObject();
      MessageStickerContent result;
      // -125 is -1 with 4+8+16+32+64 = 124 cleared, which means all five optional keys appeared.
      // The constant msgtype of the content type is then passed directly.
      if (mask == -125) {
        if (body == null) {
          throw Util.missingProperty("body", "body", reader);
        }

        result = new MessageStickerContent(MessageStickerContent.MSGTYPE_STICKER, body, info, url, relatesTo, newContent, encryptedFileInfo);
      } else {
        Constructor<MessageStickerContent> constructor = this.cachedConstructor;
        if (constructor == null) {
          constructor = MessageStickerContent.class.getDeclaredConstructor(String.class, String.class,
              ImageInfo.class, String.class, RelationDefaultContent.class, Map.class,
              EncryptedFileInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = constructor;
        }

        Object[] bindingResults = new Object[9];
        // msgtype is bound as null because bit 0 is never cleared, so the constructor supplies its
        // default. For example, JSON with only body and url gives mask -1 & ~8 = -9, and info,
        // relatesTo, newContent and file take their defaults.
        bindingResults[0] = null;
        if (body == null) {
          throw Util.missingProperty("body", "body", reader);
        }

        bindingResults[1] = body;
        bindingResults[2] = info;
        bindingResults[3] = url;
        bindingResults[4] = relatesTo;
        bindingResults[5] = newContent;
        bindingResults[6] = encryptedFileInfo;
        bindingResults[7] = mask;
        bindingResults[8] = null;
        result = constructor.newInstance(bindingResults);
      }

      return result;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MessageStickerContent value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // All six keys are written, even for null fields; whether null pairs appear in the output
      // depends on the writer's serializeNulls setting.
      writer.beginObject();
      writer.name("body");
      this.bodyAdapter.toJson(writer, value.body);
      writer.name("info");
      this.infoAdapter.toJson(writer, value.info);
      writer.name("url");
      this.urlAdapter.toJson(writer, value.url);
      writer.name("m.relates_to");
      this.relatesToAdapter.toJson(writer, value.relatesTo);
      writer.name("m.new_content");
      this.newContentAdapter.toJson(writer, value.newContent);
      writer.name("file");
      this.encryptedFileInfoAdapter.toJson(writer, value.encryptedFileInfo);
      writer.endObject();
    }
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GeneratedJsonAdapter(");
    sb.append("MessageStickerContent");
    sb.append(')');
    return sb.toString();
  }

  /**
   * Rethrows the reflection exceptions unchecked, without declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable escapes unchanged, checked or
    // not. The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
