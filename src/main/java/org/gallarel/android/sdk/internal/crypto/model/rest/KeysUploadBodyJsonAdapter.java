/*
 * Converts a key upload body between JSON and KeysUploadBody with Moshi, mapping device_keys to a
 * DeviceKeys object and one_time_keys to a loosely typed map. fromJson clears bit 0 or bit 1 of a
 * mask as each key appears and uses the plain constructor only when both appeared. Otherwise it
 * calls a constructor found by reflection and cached in constructorRef, which fills defaults for
 * the bits left set. Neither key is required.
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

public final class KeysUploadBodyJsonAdapter extends com.squareup.moshi.JsonAdapter {
  /**
   * one_time_keys values stay as Object, so Moshi yields maps, lists, strings, numbers or booleans
   * for them.
   */
  public final com.squareup.moshi.JsonAdapter<Map<String, Object>> mapOfStringAnyAdapter;
  public final com.squareup.moshi.JsonAdapter<DeviceKeys> deviceKeysAdapter;
  public final com.squareup.moshi.JsonReader.Options options;
  /**
   * Set by the first fromJson call that finds a key missing and reused after that; volatile for
   * visibility across threads.
   */
  public volatile Constructor<KeysUploadBody> constructorRef;
  public KeysUploadBodyJsonAdapter(Moshi moshi) {
    super();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          // Index 0 is device_keys and 1 is one_time_keys, matching the branches and mask bits in
          // fromJson.
          JsonReader.Options of = JsonReader.Options.of("device_keys", "one_time_keys");
          this.options = of;
          Class<DeviceKeys> cls = DeviceKeys.class;
          EmptySet emptySet = EmptySet.INSTANCE;
          com.squareup.moshi.JsonAdapter<DeviceKeys> adapter = moshi.adapter(cls, emptySet, "deviceKeys");
          this.deviceKeysAdapter = adapter;
          com.squareup.moshi.JsonAdapter<Map<String, Object>> adapter2 = moshi
              .adapter(Types.newParameterizedType(Map.class, String.class, Object.class),
              emptySet, "oneTimeKeys");
          this.mapOfStringAnyAdapter = adapter2;
  }
  @Override
    public final java.lang.String toString() {
        return "GeneratedJsonAdapter(KeysUploadBody)";
    }
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
          DeviceKeys deviceKeys = null;
          Map<String, Object> map = null;
          // Mask of parameters to default: bit 0 for device_keys, bit 1 for one_time_keys.
          int i = -1;
          reader.beginObject();
          while (reader.hasNext()) {
              int selectName = reader.selectName(this.options);
              if (selectName != -1) {
                  if (selectName == 0) {
                      deviceKeys = this.deviceKeysAdapter.fromJson(reader);
                      // The bit is cleared even for a JSON null, so that null is kept instead of
                      // the default.
                      i &= -2;
                  } else if (selectName == 1) {
                      map = this.mapOfStringAnyAdapter.fromJson(reader);
                      i &= -3;
                  }
              } else {
                  // Unknown names and their values are skipped to keep the reader in step.
                  reader.skipName();
                  reader.skipValue();
              }
          }
          reader.endObject();
          // Every property with a default was read, so the primary constructor is enough.
          if (i == -4) {
              return new KeysUploadBody(deviceKeys, map);
          }
          Constructor<KeysUploadBody> constructor = this.constructorRef;
          if (constructor == null) {
              Class<KeysUploadBody> cls = KeysUploadBody.class;
              // Constructor taking both values, the int mask and the marker type; each set bit
              // selects that parameter's default.
              Constructor<KeysUploadBody> declaredConstructor = cls
                  .getDeclaredConstructor(DeviceKeys.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorRef = declaredConstructor;
              constructor = declaredConstructor;
              Intrinsics.checkNotNullExpressionValue(declaredConstructor, "KeysUploadBody::class.ja…his.constructorRef = it }");
          }
          // Example: only device_keys present gives mask -2, so one_time_keys takes its default
          // even though map is passed as null.
          KeysUploadBody newInstance = (KeysUploadBody) constructor
              .newInstance(deviceKeys, map, Integer.valueOf(i), null);
          Intrinsics.checkNotNullExpressionValue(
              newInstance, "localConstructor.newInst…torMarker */ null\n      )"
          );
          return newInstance;
    } catch (Throwable thrown) {
        // Any throwable, including checked reflection exceptions, is rethrown as is.
        throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    KeysUploadBody value = (KeysUploadBody) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both keys are always written, with device_keys first.
        writer.beginObject();
        writer.name("device_keys");
        this.deviceKeysAdapter.toJson(writer, value.deviceKeys);
        writer.name("one_time_keys");
        this.mapOfStringAnyAdapter.toJson(writer, value.oneTimeKeys);
        writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
