/*
 * Converts the body of a room key request between JSON and RoomKeyRequestBody with Moshi; all four
 * keys are strings read through one shared adapter. fromJson clears bits 0 to 3 of a mask as
 * algorithm, room_id, sender_key and session_id appear, and uses the plain constructor when all
 * four were seen. Otherwise it calls a constructor found by reflection and cached in
 * constructorRef, which defaults the properties whose bits stay set. No key is required, and a
 * JSON null is passed through as a value. toJson writes the four keys back in the same order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class RoomKeyRequestBodyJsonAdapter extends com.squareup.moshi.JsonAdapter {
  /**
   * Names in index order algorithm 0, room_id 1, sender_key 2, session_id 3, matching the mask
   * bits.
   */
  public final com.squareup.moshi.JsonReader.Options options;
  /**
   * A single String adapter shared by all four properties.
   */
  public final com.squareup.moshi.JsonAdapter<String> stringAdapter;
  /**
   * Set the first time a key is missing, then reused; volatile so the stored value is visible
   * across threads.
   */
  public volatile Constructor<RoomKeyRequestBody> constructorRef;
  public RoomKeyRequestBodyJsonAdapter(Moshi moshi) {
    super();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          JsonReader.Options of = JsonReader.Options.of("algorithm", "room_id", "sender_key", "session_id");
          this.options = of;
          com.squareup.moshi.JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");
          this.stringAdapter = adapter;
  }
  @Override
    public final java.lang.String toString() {
        return "GeneratedJsonAdapter(RoomKeyRequestBody)";
    }
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
          reader.beginObject();
          // Bit n is cleared when option n is read; all four bits start set.
          int mask = -1;
          String algorithm = null;
          String roomId = null;
          String senderKey = null;
          String sessionId = null;
          while (reader.hasNext()) {
              int selectName = reader.selectName(this.options);
              if (selectName != -1) {
                  if (selectName != 0) {
                      if (selectName != 1) {
                          if (selectName != 2) {
                              if (selectName == 3) {
                                  sessionId = this.stringAdapter.fromJson(reader);
                                  // The bit is cleared even when the value is JSON null, so that
                                  // null overrides the default.
                                  mask &= -9;
                              }
                          } else {
                              senderKey = this.stringAdapter.fromJson(reader);
                              mask &= -5;
                          }
                      } else {
                          roomId = this.stringAdapter.fromJson(reader);
                          mask &= -3;
                      }
                  } else {
                      algorithm = this.stringAdapter.fromJson(reader);
                      mask &= -2;
                  }
              } else {
                  // Unlisted keys are skipped with their values so the reader stays on a name
                  // boundary.
                  reader.skipName();
                  reader.skipValue();
              }
          }
          reader.endObject();
          // Every property with a default was read, so the primary constructor is enough.
          if (mask == -16) {
              return new RoomKeyRequestBody(algorithm, roomId, senderKey, sessionId);
          }
          // Example: only algorithm and room_id present gives mask = -4. Bits 2 and 3 stay set, so
          // sender_key and session_id take their defaults.
          Constructor<RoomKeyRequestBody> constructor = this.constructorRef;
          if (constructor == null) {
              Class<RoomKeyRequestBody> cls = RoomKeyRequestBody.class;
              Class cls2 = String.class;
              Class cls3 = Integer.TYPE;
              // Constructor taking the four strings, the int mask and the marker type; each set
              // mask bit selects that parameter's default.
              Constructor<RoomKeyRequestBody> declaredConstructor = cls.getDeclaredConstructor(cls2, cls2, cls2, cls2, cls3,
                  Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorRef = declaredConstructor;
              constructor = declaredConstructor;
              Intrinsics.checkNotNullExpressionValue(
                  declaredConstructor, "RoomKeyRequestBody::clas…his.constructorRef = it }"
              );
          }
          // Absent strings are passed as null; the mask decides which of them become defaults.
          RoomKeyRequestBody newInstance = constructor.newInstance(algorithm, roomId, senderKey, sessionId,
              Integer.valueOf(mask), null);
          Intrinsics.checkNotNullExpressionValue(
              newInstance, "localConstructor.newInst…torMarker */ null\n      )"
          );
          return newInstance;
    } catch (Throwable thrown) {
        // Reflection exceptions and all others are rethrown unwrapped.
        throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    RoomKeyRequestBody value = (RoomKeyRequestBody) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
        // Null objects are refused rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All four keys are always written, in options order.
        writer.beginObject();
        writer.name("algorithm");
        this.stringAdapter.toJson(writer, value.algorithm);
        writer.name("room_id");
        this.stringAdapter.toJson(writer, value.roomId);
        writer.name("sender_key");
        this.stringAdapter.toJson(writer, value.senderKey);
        writer.name("session_id");
        this.stringAdapter.toJson(writer, value.sessionId);
        writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
