/*
 * Converts OlmPayloadContent to and from a JSON object with three strings, room_id, sender and
 * recipient, and two string-to-string maps, recipient_keys and keys. Each recognised key clears
 * one bit of a mask while reading. When all five appeared the five-argument constructor is used;
 * otherwise a reflected constructor, looked up once and cached, receives the mask and applies
 * defaults for the missing parameters. Writing emits all five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class OlmPayloadContentJsonAdapter extends JsonAdapter<OlmPayloadContent> {
  /**
   * Shared by room_id, sender and recipient.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Used for both recipient_keys and keys, since both are Map<String, String>.
   */
  public final JsonAdapter<Map<String, String>> recipientKeysAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<OlmPayloadContent> constructorRef;

  public OlmPayloadContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indexes 0 to 4 match the case labels in fromJson.
    this.options = JsonReader.Options.of("room_id", "sender", "recipient", "recipient_keys", "keys");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "roomId");
    this.recipientKeysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), emptySet,
        "recipientKeys");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(OlmPayloadContent)";
  }

  @Override
  public OlmPayloadContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits 0x1 to 0x10 stand for room_id, sender, recipient, recipient_keys and keys in that
      // order.
      int mask0 = -1;

      String string = null;
      String sender = null;
      String recipient = null;
      Map<String, String> mapStringString = null;
      Map<String, String> keys = null;
      while (reader.hasNext()) {
        // Unknown keys are skipped; a repeated key overwrites its earlier value, and explicit
        // nulls are kept as null.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            string = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
          case 1:
            sender = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            recipient = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
          case 3:
            mapStringString = this.recipientKeysAdapter.fromJson(reader);
            mask0 &= ~0x8;
            break;
          case 4:
            // Reads keys with the recipient_keys adapter, as the two share one type.
            keys = this.recipientKeysAdapter.fromJson(reader);
            mask0 &= ~0x10;
            break;
        }
      }
      reader.endObject();
      // -1 with its low five bits cleared is -32, so all five keys were present.
      if (mask0 == -32) {
        return new OlmPayloadContent(string, sender, recipient, mapStringString, keys);
      } else {
        // For example, if only keys is missing the mask is -1 & ~0xF = -16; bit 0x10 stays set and
        // keys gets its default.
        Constructor<OlmPayloadContent> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = OlmPayloadContent.class.getDeclaredConstructor(String.class, String.class, String.class,
              Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "OlmPayloadContent::class\u2026his.constructorRef = it }");
        }
        // The mask and a null marker follow the five values, matching the looked-up signature.
        Object[] args = {
          string, sender, recipient, mapStringString, keys,
          mask0, null
        };
        OlmPayloadContent newInstance = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return newInstance;
      }
    } catch (Throwable throwable) {
      // Checked exceptions from reflection propagate unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, OlmPayloadContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Every key is written, in the same order as the options list.
      writer.beginObject();
      writer.name("room_id");
      this.stringAdapter.toJson(writer, value_.roomId);
      writer.name("sender");
      this.stringAdapter.toJson(writer, value_.sender);
      writer.name("recipient");
      this.stringAdapter.toJson(writer, value_.recipient);
      writer.name("recipient_keys");
      this.recipientKeysAdapter.toJson(writer, value_.recipientKeys);
      writer.name("keys");
      this.recipientKeysAdapter.toJson(writer, value_.keys);
      writer.endObject();
    }
  }

  // Lets checked reflection exceptions propagate without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
