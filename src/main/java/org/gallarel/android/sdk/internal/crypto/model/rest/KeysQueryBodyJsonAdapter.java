/*
 * Converts the body of a keys query between JSON and KeysQueryBody objects with Moshi. The
 * constructor builds one options table and one nested adapter per value type; fromJson streams the
 * object into locals, and toJson writes the three keys back. While reading, an int mask starts at
 * -1, and a bit is cleared for each defaulted property that appears. When every such bit is
 * cleared, the plain constructor is used. Otherwise the Kotlin constructor that takes the mask
 * plus a marker argument is looked up once by reflection and cached in constructorRef. device_keys
 * clears no bit and must be present.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class KeysQueryBodyJsonAdapter extends com.squareup.moshi.JsonAdapter {
  public final com.squareup.moshi.JsonAdapter<Integer> nullableIntAdapter;
  public final com.squareup.moshi.JsonAdapter<Map<String, List<String>>> mapOfStringListOfStringAdapter;
  public final com.squareup.moshi.JsonAdapter<String> nullableStringAdapter;
  /**
   * Key names in the order selectName reports them: timeout is 0, device_keys 1 and token 2, and
   * the branches in fromJson rely on this order.
   */
  public final com.squareup.moshi.JsonReader.Options options;
  /**
   * Cached reflective constructor, filled by the first fromJson call that needs defaults; volatile
   * so other threads see it once set, and a race only repeats the lookup.
   */
  public volatile Constructor<KeysQueryBody> constructorRef;
  public KeysQueryBodyJsonAdapter(Moshi moshi) {
    super();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          JsonReader.Options of = JsonReader.Options.of("timeout", "device_keys", "token");
          this.options = of;
          Class<Integer> cls = Integer.class;
          EmptySet emptySet = EmptySet.INSTANCE;
          // The empty annotation set asks Moshi for the unqualified adapter of each type.
          com.squareup.moshi.JsonAdapter<Integer> adapter = moshi.adapter(cls, emptySet, "timeout");
          this.nullableIntAdapter = adapter;
          // device_keys is a map from string to list of strings, and the nested type is built with
          // Types so Moshi sees the full generic type.
          ParameterizedType parameterizedType = Types.newParameterizedType(Map.class, String.class,
              Types.newParameterizedType(List.class, String.class));
          com.squareup.moshi.JsonAdapter<Map<String, List<String>>> adapter2 = moshi.adapter(parameterizedType, emptySet, "deviceKeys");
          this.mapOfStringListOfStringAdapter = adapter2;
          com.squareup.moshi.JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "token");
          this.nullableStringAdapter = adapter3;
  }
  @Override
    public final java.lang.String toString() {
        return "GeneratedJsonAdapter(KeysQueryBody)";
    }
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
          Integer num = null;
          // Mask of properties still to default, with bit 0 for timeout and bit 2 for token; all
          // bits start set.
          int i = -1;
          reader.beginObject();
          String str = null;
          Map<String, List<String>> map = null;
          while (reader.hasNext()) {
              // selectName matches the next name against options and returns its index, or -1 for
              // a name not in the table.
              int selectName = reader.selectName(this.options);
              if (selectName != -1) {
                  if (selectName != 0) {
                      if (selectName != 1) {
                          if (selectName == 2) {
                              str = this.nullableStringAdapter.fromJson(reader);
                              // The bit is cleared even when the value decodes to null, so an
                              // explicit JSON null reaches the constructor instead of the default.
                              i &= -5;
                          }
                      } else {
                          map = this.mapOfStringListOfStringAdapter.fromJson(reader);
                          // A JSON null for device_keys fails here at once; a missing key is
                          // caught after the loop.
                          if (map == null) {
                              throw Util.unexpectedNull(
                                  "deviceKeys", "device_keys", reader
                              );
                          }
                      }
                  } else {
                      num = this.nullableIntAdapter.fromJson(reader);
                      i &= -2;
                  }
              } else {
                  // Unknown keys are dropped with their whole value so the reader stays aligned
                  // for the next name.
                  reader.skipName();
                  reader.skipValue();
              }
          }
          reader.endObject();
          // Every property with a default was read, so the primary constructor is enough.
          if (i == -6) {
              if (map != null) {
                  return new KeysQueryBody(num, map, str);
              }
              // device_keys never appeared, so the object cannot be built.
              throw Util.missingProperty("deviceKeys", "device_keys", reader);
          }
          Constructor<KeysQueryBody> constructor = this.constructorRef;
          if (constructor == null) {
              Class<KeysQueryBody> cls = KeysQueryBody.class;
              Class cls2 = Integer.class;
              Class cls3 = String.class;
              // Looks up the constructor taking the three values, then the int mask and the marker
              // type; each set bit in the mask makes it use the default for that parameter.
              Constructor<KeysQueryBody> declaredConstructor = cls
                  .getDeclaredConstructor(cls2, Map.class, cls3, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorRef = declaredConstructor;
              constructor = declaredConstructor;
              Intrinsics.checkNotNullExpressionValue(declaredConstructor, "KeysQueryBody::class.jav…his.constructorRef = it }");
          }
          // Example: an object with only device_keys leaves the mask at -1, so timeout and token
          // both take their defaults.
          Object[] objArr = new Object[5];
          objArr[0] = num;
          if (map != null) {
              objArr[1] = map;
              objArr[2] = str;
              // The mask tells the constructor which parameters to replace with defaults; slot 4
              // is the marker, always passed as null.
              objArr[3] = Integer.valueOf(i);
              objArr[4] = null;
              KeysQueryBody newInstance = (KeysQueryBody) constructor.newInstance(objArr);
              Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
              return newInstance;
          }
          throw Util.missingProperty("deviceKeys", "device_keys", reader);
    } catch (Throwable thrown) {
        // Any failure, including checked exceptions from the reflection calls, leaves unwrapped
        // through sneakyThrow even though fromJson declares only IOException.
        throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    KeysQueryBody value = (KeysQueryBody) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are written on every call, in the same order as options, each through its
        // own adapter.
        writer.beginObject();
        writer.name("timeout");
        this.nullableIntAdapter.toJson(writer, value.timeout);
        writer.name("device_keys");
        this.mapOfStringListOfStringAdapter.toJson(writer, value.deviceKeys);
        writer.name("token");
        this.nullableStringAdapter.toJson(writer, value.token);
        writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
