/*
 * Converts one key description between JSON and RestKeyInfo with Moshi. user_id is a required
 * string, usage a list of strings, keys a string-to-string map and signatures a map of such maps.
 * fromJson reads the four keys in any order, fails if user_id is null or absent, and tracks only
 * signatures in its mask. If signatures appeared, the plain constructor is used. Otherwise a
 * constructor found by reflection and cached in constructorRef receives the mask so the class can
 * default signatures. toJson writes all four keys back in the options order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class RestKeyInfoJsonAdapter extends com.squareup.moshi.JsonAdapter {
  public final com.squareup.moshi.JsonAdapter<List<String>> listOfStringAdapter;
  public final com.squareup.moshi.JsonAdapter<Map<String, String>> mapOfStringStringAdapter;
  public final com.squareup.moshi.JsonAdapter<Map<String, Map<String, String>>> mapOfStringMapOfStringStringAdapter;
  /**
   * Used for user_id, whose null value is rejected in fromJson.
   */
  public final com.squareup.moshi.JsonAdapter<String> stringAdapter;
  /**
   * The index order user_id 0, usage 1, keys 2, signatures 3 drives the branches in fromJson.
   */
  public final com.squareup.moshi.JsonReader.Options options;
  /**
   * Cached after the first read without signatures; volatile so other threads see it once stored.
   */
  public volatile Constructor<RestKeyInfo> constructorRef;
  public RestKeyInfoJsonAdapter(Moshi moshi) {
    super();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          JsonReader.Options of = JsonReader.Options.of("user_id", "usage", "keys", "signatures");
          this.options = of;
          Class<String> cls = String.class;
          EmptySet emptySet = EmptySet.INSTANCE;
          com.squareup.moshi.JsonAdapter<String> adapter = moshi.adapter(cls, emptySet, "userId");
          this.stringAdapter = adapter;
          com.squareup.moshi.JsonAdapter<List<String>> adapter2 = moshi
              .adapter(Types.newParameterizedType(List.class, String.class), emptySet, "usages");
          this.listOfStringAdapter = adapter2;
          com.squareup.moshi.JsonAdapter<Map<String, String>> adapter3 = moshi
              .adapter(Types.newParameterizedType(Map.class, String.class, String.class), emptySet, "keys");
          this.mapOfStringStringAdapter = adapter3;
          com.squareup.moshi.JsonAdapter<Map<String, Map<String, String>>> adapter4 = moshi
              .adapter(Types.newParameterizedType(Map.class, String.class,
              Types.newParameterizedType(Map.class, String.class, String.class)),
              emptySet, "signatures");
          this.mapOfStringMapOfStringStringAdapter = adapter4;
  }
  @Override
    public final java.lang.String toString() {
        return "GeneratedJsonAdapter(RestKeyInfo)";
    }
  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
          reader.beginObject();
          List<String> usages = null;
          // Starts with all bits set; fromJson clears only bit 3, for signatures.
          int mask = -1;
          String userId = null;
          Map<String, String> keys = null;
          Map<String, Map<String, String>> signatures = null;
          while (reader.hasNext()) {
              // Index of the matched name, or -1 for a name outside the table.
              int selectName = reader.selectName(this.options);
              if (selectName != -1) {
                  if (selectName != 0) {
                      if (selectName != 1) {
                          if (selectName != 2) {
                              if (selectName == 3) {
                                  signatures = this.mapOfStringMapOfStringStringAdapter
                                      .fromJson(reader);
                                  mask &= -9;
                              }
                          } else {
                              // Reading keys or usage leaves the mask unchanged, and each local
                              // stays null if its key is absent.
                              keys = this.mapOfStringStringAdapter.fromJson(reader);
                          }
                      } else {
                          usages = this.listOfStringAdapter.fromJson(reader);
                      }
                  } else {
                      userId = this.stringAdapter.fromJson(reader);
                      // A JSON null for user_id fails right away; an absent user_id is caught
                      // after the loop.
                      if (userId == null) {
                          throw Util.unexpectedNull(
                              "userId", "user_id", reader
                          );
                      }
                  }
              } else {
                  // Unknown keys are skipped along with their values.
                  reader.skipName();
                  reader.skipValue();
              }
          }
          // mask == -9 means only bit 3 was cleared, that is, signatures was present.
          reader.endObject();
          // Every property with a default was read, so the primary constructor is enough.
          if (mask == -9) {
              // user_id is checked on both construction paths, after the mask test.
              if (userId != null) {
                  return new RestKeyInfo(userId, usages, keys, signatures);
              }
              throw Util.missingProperty("userId", "user_id", reader);
          }
          // The reflective constructor is needed only when signatures was absent, so mask is still -1
          // and the default applies.
          Constructor<RestKeyInfo> constructor = this.constructorRef;
          if (constructor == null) {
              Class<RestKeyInfo> cls = RestKeyInfo.class;
              Class cls3 = Integer.TYPE;
              Class cls5 = String.class;
              // Constructor taking user_id, the usage list, the keys map and the signatures map,
              // then the int mask and the marker type.
              Constructor<RestKeyInfo> declaredConstructor = cls.getDeclaredConstructor(cls5, List.class, Map.class,
                  Map.class,
                  cls3, Util.DEFAULT_CONSTRUCTOR_MARKER);
              this.constructorRef = declaredConstructor;
              constructor = declaredConstructor;
              Intrinsics.checkNotNullExpressionValue(
                  declaredConstructor, "RestKeyInfo::class.java.\u2026his.constructorRef = it }"
              );
          }
          // Slot 4 carries the mask and slot 5 the marker, passed as null.
          Object[] objArr = new Object[6];
          // Example: an object with only user_id leaves the mask at -1, so signatures takes the
          // class default.
          if (userId != null) {
              objArr[0] = userId;
              objArr[1] = usages;
              objArr[2] = keys;
              objArr[3] = signatures;
              objArr[4] = Integer.valueOf(mask);
              objArr[5] = null;
              RestKeyInfo newInstance = constructor.newInstance(objArr);
              Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
              return newInstance;
          }
          // No user_id was read, so no object is built.
          throw Util.missingProperty("userId", "user_id", reader);
    } catch (Throwable thrown) {
        // Checked reflection exceptions and all others leave unwrapped through sneakyThrow.
        throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    RestKeyInfo value = (RestKeyInfo) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused instead of being written as JSON null.
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written on each call, even those whose values are null.
        writer.beginObject();
        writer.name("user_id");
        this.stringAdapter.toJson(writer, value.userId);
        writer.name("usage");
        this.listOfStringAdapter.toJson(writer, value.usages);
        writer.name("keys");
        this.mapOfStringStringAdapter.toJson(writer, value.keys);
        writer.name("signatures");
        this.mapOfStringMapOfStringStringAdapter.toJson(writer, value.signatures);
        writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
