/*
 * Converts OlmEventContent to and from a JSON object with a ciphertext map and a sender_key
 * string. Reading clears one mask bit per key found, then builds the object directly when both
 * keys appeared, or through a reflected constructor, cached after its first lookup, that applies
 * defaults for absent ones. Writing emits ciphertext then sender_key.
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

public final class OlmEventContentJsonAdapter extends JsonAdapter<OlmEventContent> {
  /**
   * Handles ciphertext as a map from string keys to untyped JSON values.
   */
  public final JsonAdapter<Map<String, Object>> mapAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<OlmEventContent> constructorRef;

  public OlmEventContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is ciphertext and index 1 is sender_key, matching the switch in fromJson.
    this.options = JsonReader.Options.of("ciphertext", "sender_key");
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter createdAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "ciphertext");
    this.mapAdapter = createdAdapter;
    // The same raw local is reused to hold the String adapter before storing it.
    createdAdapter = moshi.adapter(String.class, emptySet, "senderKey");
    this.stringAdapter = createdAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(OlmEventContent)";
  }

  @Override
  public OlmEventContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit 0x1 tracks ciphertext and bit 0x2 tracks sender_key.
      int mask0 = -1;

      Map<String, Object> map = null;
      String string = null;
      while (reader.hasNext()) {
        // Unknown keys are skipped along with their values; a repeated key keeps the last value
        // read.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            map = this.mapAdapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
          case 1:
            string = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
        }
      }
      reader.endObject();
      // -1 with bits 0x1 and 0x2 cleared is -4, so both keys were present.
      if (mask0 == -4) {
        return new OlmEventContent(map, string);
      } else {
        // For example, input with only ciphertext leaves the mask at -2; bit 0x2 tells the
        // constructor to default senderKey.
        Constructor<OlmEventContent> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = OlmEventContent.class.getDeclaredConstructor(Map.class, String.class, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "OlmEventContent::class.j\u2026his.constructorRef = it }");
        }
        // The mask and a null marker follow the two values.
        Object[] args = {
          map, string, mask0, null
        };
        OlmEventContent newInstance = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return newInstance;
      }
    } catch (Throwable throwable) {
      // Reflection failures propagate unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, OlmEventContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Both keys are written in this order regardless of null fields.
      writer.beginObject();
      writer.name("ciphertext");
      this.mapAdapter.toJson(writer, value_.ciphertext);
      writer.name("sender_key");
      this.stringAdapter.toJson(writer, value_.senderKey);
      writer.endObject();
    }
  }

  // Lets checked reflection exceptions propagate without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
