/*
 * Converts a key upload response, whose only key is one_time_key_counts, between JSON and
 * KeysUploadResponse with Moshi. fromJson reads the map if present and clears bit 0 of a mask.
 * With the key present it calls the plain constructor; without it, it calls a constructor found by
 * reflection that takes the mask and uses the class's default.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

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

public final class KeysUploadResponseJsonAdapter extends com.squareup.moshi.JsonAdapter {
  /**
   * Decodes one_time_key_counts as a map from names to boxed integers.
   */
  public final com.squareup.moshi.JsonAdapter<Map<String, Integer>> mapOfStringIntAdapter;
  public final com.squareup.moshi.JsonReader.Options options;
  /**
   * Looked up the first time one_time_key_counts is missing and reused later; volatile so other
   * threads see the stored value.
   */
  public volatile Constructor<KeysUploadResponse> constructorRef;
  public KeysUploadResponseJsonAdapter(Moshi moshi) {
    super();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          JsonReader.Options of = JsonReader.Options.of("one_time_key_counts");
          this.options = of;
          com.squareup.moshi.JsonAdapter<Map<String, Integer>> adapter = moshi
              .adapter(Types.newParameterizedType(Map.class, String.class, Integer.class), EmptySet.INSTANCE, "oneTimeKeyCounts");
          this.mapOfStringIntAdapter = adapter;
  }
  @Override
    public final java.lang.String toString() {
        return "GeneratedJsonAdapter(KeysUploadResponse)";
    }
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
          reader.beginObject();
          Map<String, Integer> map = null;
          // Bit 0 stays set until one_time_key_counts is read.
          int i = -1;
          while (reader.hasNext()) {
              int selectName = reader.selectName(this.options);
              if (selectName != -1) {
                  if (selectName == 0) {
                      map = this
                          .mapOfStringIntAdapter.fromJson(reader);
                      // The bit is cleared even when the value is JSON null, so null is passed on
                      // rather than the default.
                      i &= -2;
                  }
              } else {
                  // Any other key is skipped together with its value.
                  reader.skipName();
                  reader.skipValue();
              }
          }
          reader.endObject();
          // Every property with a default was read, so the primary constructor is enough.
          if (i == -2) {
              return new KeysUploadResponse(map);
          }
          Constructor<KeysUploadResponse> constructor = this.constructorRef;
          if (constructor == null) {
              Class<KeysUploadResponse> cls = KeysUploadResponse.class;
              Class cls2 = Integer.TYPE;
              // Finds the constructor taking the map, the int mask and the marker type.
              Constructor<KeysUploadResponse> declaredConstructor = cls
                  .getDeclaredConstructor(Map.class,
                  cls2, Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorRef = declaredConstructor;
              constructor = declaredConstructor;
              Intrinsics.checkNotNullExpressionValue(
                  declaredConstructor, "KeysUploadResponse::clas…his.constructorRef = it }"
              );
          }
          // Reached only with mask -1: the key was absent, map is null, and the set bit makes the
          // constructor use its default.
          KeysUploadResponse newInstance = (KeysUploadResponse) constructor.newInstance(map,
              Integer.valueOf(i), null);
          Intrinsics.checkNotNullExpressionValue(
              newInstance, "localConstructor.newInst…torMarker */ null\n      )"
          );
          return newInstance;
    } catch (Throwable thrown) {
        // Exceptions, including reflection ones, pass through unwrapped.
        throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    KeysUploadResponse value = (KeysUploadResponse) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // one_time_key_counts is always written, even when its map is null.
        writer.beginObject();
        writer.name("one_time_key_counts");
        this.mapOfStringIntAdapter.toJson(writer, value.oneTimeKeyCounts);
        writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
