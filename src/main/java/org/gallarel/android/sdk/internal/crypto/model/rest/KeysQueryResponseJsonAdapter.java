/*
 * Converts the response of a keys query between JSON and KeysQueryResponse objects using Moshi.
 * All five keys are optional: fromJson reads whatever appears into locals and clears one mask bit
 * per key seen. It then builds the object through the plain constructor when all five were seen.
 * Otherwise it uses a constructor found by reflection that takes the mask and fills in defaults
 * for the absent keys. One adapter serves the three signing-key maps, so master_keys,
 * self_signing_keys and user_signing_keys decode the same way. toJson writes all five keys in the
 * order they are listed in options.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class KeysQueryResponseJsonAdapter extends com.squareup.moshi.JsonAdapter {
  public final com.squareup.moshi.JsonAdapter<Map<String, RestKeyInfo>> mapOfStringRestKeyInfoAdapter;
  public final com.squareup.moshi.JsonAdapter<Map<String, Map<String, DeviceKeysWithUnsigned>>> mapOfStringMapOfStringDeviceKeysWithUnsignedAdapter;
  public final com.squareup.moshi.JsonAdapter<Map<String, Map<String, Object>>> mapOfStringMapOfStringAnyAdapter;
  /**
   * Name table whose index order, from device_keys at 0 through user_signing_keys at 4, matches
   * the branches and mask bits in fromJson.
   */
  public final com.squareup.moshi.JsonReader.Options options;
  /**
   * Filled lazily by fromJson the first time a key is missing; volatile so a constructor stored by
   * one thread is seen by others.
   */
  public volatile Constructor<KeysQueryResponse> constructorRef;
  public KeysQueryResponseJsonAdapter(Moshi moshi) {
    super();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          JsonReader.Options of = JsonReader.Options.of("device_keys", "failures", "master_keys", "self_signing_keys", "user_signing_keys");
          this.options = of;
          // device_keys is a map of maps ending in DeviceKeysWithUnsigned, and Types builds the
          // nested generic type for the lookup.
          ParameterizedType parameterizedType = Types.newParameterizedType(Map.class, String.class,
              Types.newParameterizedType(Map.class, String.class, DeviceKeysWithUnsigned.class));
          EmptySet emptySet = EmptySet.INSTANCE;
          com.squareup.moshi.JsonAdapter<Map<String, Map<String, DeviceKeysWithUnsigned>>> adapter = moshi
              .adapter(parameterizedType, emptySet, "deviceKeys");
          this.mapOfStringMapOfStringDeviceKeysWithUnsignedAdapter = adapter;
          // failures keeps the inner values as Object, so Moshi decodes them into plain maps,
          // lists, strings, numbers or booleans.
          com.squareup.moshi.JsonAdapter<Map<String, Map<String, Object>>> adapter2 = moshi
              .adapter(Types.newParameterizedType(Map.class, String.class,
              Types.newParameterizedType(Map.class, String.class, Object.class)), emptySet, "failures");
          this.mapOfStringMapOfStringAnyAdapter = adapter2;
          // This single adapter is reused for master_keys, self_signing_keys and
          // user_signing_keys.
          com.squareup.moshi.JsonAdapter<Map<String, RestKeyInfo>> adapter3 = moshi
              .adapter(Types.newParameterizedType(Map.class, String.class, RestKeyInfo.class),
              emptySet, "masterKeys");
          this.mapOfStringRestKeyInfoAdapter = adapter3;
  }
  @Override
    public final java.lang.String toString() {
        return "GeneratedJsonAdapter(KeysQueryResponse)";
    }
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
          reader.beginObject();
          Map<String, Map<String, DeviceKeysWithUnsigned>> deviceKeys = null;
          // Bit i is cleared when option i is read; the value stays -1 while no known key has been
          // seen.
          int mask = -1;
          Map<String, Map<String, Object>> failures = null;
          Map<String, RestKeyInfo> masterKeys = null;
          Map<String, RestKeyInfo> selfSigningKeys = null;
          Map<String, RestKeyInfo> userSigningKeys = null;
          while (reader.hasNext()) {
              // Returns the index of the matched name in options, or -1 when the name is not
              // listed.
              int selectName = reader.selectName(this.options);
              if (selectName != -1) {
                  if (selectName == 0) {
                      deviceKeys = this.mapOfStringMapOfStringDeviceKeysWithUnsignedAdapter
                          .fromJson(reader);
                      // The bit is cleared even for a JSON null value, so null is passed on as
                      // given rather than replaced by a default.
                      mask &= -2;
                  } else if (selectName == 1) {
                      failures = this.mapOfStringMapOfStringAnyAdapter.fromJson(reader);
                      mask &= -3;
                  } else if (selectName == 2) {
                      masterKeys = this.mapOfStringRestKeyInfoAdapter.fromJson(reader);
                      mask &= -5;
                  } else if (selectName == 3) {
                      selfSigningKeys = this.mapOfStringRestKeyInfoAdapter.fromJson(reader);
                      mask &= -9;
                  } else if (selectName == 4) {
                      userSigningKeys = this.mapOfStringRestKeyInfoAdapter.fromJson(reader);
                      mask &= -17;
                  }
              } else {
                  // An unlisted key is skipped together with its value so the next turn of the
                  // loop starts at a name.
                  reader.skipName();
                  reader.skipValue();
              }
          }
          reader.endObject();
          // Every property with a default was read, so the primary constructor is enough.
          if (mask == -32) {
              return new KeysQueryResponse(deviceKeys, failures, masterKeys, selfSigningKeys, userSigningKeys);
          }
          // Example: if only device_keys and failures arrive, mask = -4. Bits 2, 3 and 4 stay set, so
          // the three signing-key maps take their defaults.
          Constructor<KeysQueryResponse> constructor = this.constructorRef;
          if (constructor == null) {
              Class<KeysQueryResponse> cls = KeysQueryResponse.class;
              Class cls2 = Integer.TYPE;
              // Looks up the constructor taking the five maps, an int mask and the marker type;
              // set bits in the mask pick defaults for those parameters.
              Constructor<KeysQueryResponse> declaredConstructor = cls
                  .getDeclaredConstructor(Map.class, Map.class, Map.class,
                      Map.class, Map.class,
                  cls2, Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorRef = declaredConstructor;
              constructor = declaredConstructor;
              Intrinsics.checkNotNullExpressionValue(
                  declaredConstructor, "KeysQueryResponse::class…his.constructorRef = it }"
              );
          }
          // Absent maps are still passed as null here; the mask, not the null, decides which ones
          // are replaced.
          KeysQueryResponse newInstance = constructor
              .newInstance(deviceKeys, failures, masterKeys, selfSigningKeys, userSigningKeys, Integer.valueOf(mask), null);
          Intrinsics.checkNotNullExpressionValue(
              newInstance, "localConstructor.newInst…torMarker */ null\n      )"
          );
          return newInstance;
    } catch (Throwable thrown) {
        // Reflection exceptions and any others escape unwrapped through sneakyThrow, though this
        // method does not declare them.
        throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    KeysQueryResponse value = (KeysQueryResponse) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null object is refused; it is not turned into a JSON null.
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written on each call, even when its map is null, in the options order.
        writer.beginObject();
        writer.name("device_keys");
        this.mapOfStringMapOfStringDeviceKeysWithUnsignedAdapter
            .toJson(writer, value.deviceKeys);
        writer.name("failures");
        this.mapOfStringMapOfStringAnyAdapter.toJson(writer, value.failures);
        writer.name("master_keys");
        this.mapOfStringRestKeyInfoAdapter.toJson(writer, value.masterKeys);
        writer.name("self_signing_keys");
        this.mapOfStringRestKeyInfoAdapter.toJson(writer, value.selfSigningKeys);
        writer.name("user_signing_keys");
        this.mapOfStringRestKeyInfoAdapter.toJson(writer, value.userSigningKeys);
        writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
