/*
 * Converts RoomKeyContent to and from a JSON object with four string keys, algorithm, room_id,
 * session_id and session_key, and a chain_index held as an untyped value. Reading records each key
 * seen in a mask, then uses the five-argument constructor when all appeared or a cached reflected
 * constructor that applies defaults for the missing ones. Writing emits all five keys in a fixed
 * order.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class RoomKeyContentJsonAdapter extends JsonAdapter<RoomKeyContent> {
  public final JsonAdapter<String> stringAdapter;

  /**
   * An Object adapter, so chain_index keeps whatever JSON value type arrives instead of being
   * forced to a number.
   */
  public final JsonAdapter<Object> anyAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<RoomKeyContent> constructorRef;

  public RoomKeyContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indexes 0 to 4 match the case labels in fromJson.
    this.options = JsonReader.Options.of("algorithm", "room_id", "session_id", "session_key", "chain_index");
    EmptySet emptySet = EmptySet.INSTANCE;
    // The same String adapter reads and writes all four string keys.
    this.stringAdapter = moshi.adapter(String.class, emptySet, "algorithm");
    this.anyAdapter = moshi.adapter(Object.class, emptySet, "chainIndex");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RoomKeyContent)";
  }

  @Override
  public RoomKeyContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits 0x1 to 0x10 stand for algorithm, room_id, session_id, session_key and chain_index.
      int mask0 = -1;

      String string = null;
      String roomId = null;
      String sessionId = null;
      String sessionKey = null;
      Object any = null;
      while (reader.hasNext()) {
        // Unknown keys are skipped, a repeated key overwrites the earlier value, and explicit
        // nulls are stored as null.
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
            roomId = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            sessionId = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
          case 3:
            sessionKey = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x8;
            break;
          case 4:
            any = this.anyAdapter.fromJson(reader);
            mask0 &= ~0x10;
            break;
        }
      }
      reader.endObject();
      // -1 with the low five bits cleared is -32, so every key appeared.
      if (mask0 == -32) {
        return new RoomKeyContent(string, roomId, sessionId, sessionKey, any);
      } else {
        // For example, input without chain_index gives -1 & ~0xF = -16; bit 0x10 stays set and the
        // constructor defaults chainIndex.
        Constructor<RoomKeyContent> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = RoomKeyContent.class.getDeclaredConstructor(String.class, String.class, String.class,
              String.class, Object.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomKeyContent::class.ja\u2026his.constructorRef = it }");
        }
        // The mask and a null marker come after the five values, as the looked-up signature
        // expects.
        Object[] args = {
          string, roomId, sessionId, sessionKey, any,
          mask0, null
        };
        RoomKeyContent newInstance = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return newInstance;
      }
    } catch (Throwable throwable) {
      // Reflection failures reach the caller without wrapping.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, RoomKeyContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // All five keys are written even when fields are null.
      writer.beginObject();
      writer.name("algorithm");
      this.stringAdapter.toJson(writer, value_.algorithm);
      writer.name("room_id");
      this.stringAdapter.toJson(writer, value_.roomId);
      writer.name("session_id");
      this.stringAdapter.toJson(writer, value_.sessionId);
      writer.name("session_key");
      this.stringAdapter.toJson(writer, value_.sessionKey);
      writer.name("chain_index");
      this.anyAdapter.toJson(writer, value_.chainIndex);
      writer.endObject();
    }
  }

  // Lets checked reflection exceptions propagate without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
