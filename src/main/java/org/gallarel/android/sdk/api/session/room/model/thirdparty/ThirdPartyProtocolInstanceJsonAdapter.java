/*
 * Reads and writes a ThirdPartyProtocolInstance as a JSON object with five string members and one
 * "fields" map, using Moshi. One string adapter is shared by the five string members, and a
 * separate map adapter handles "fields". fromJson clears one mask bit per member it sees. With all
 * six present it calls the six-argument constructor, and otherwise it calls a reflectively found
 * defaulting constructor that is cached in constructorRef. toJson writes all six members of a
 * non-null value in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class ThirdPartyProtocolInstanceJsonAdapter extends JsonAdapter<ThirdPartyProtocolInstance> {
  private final Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Map<String, Object>> mapAdapter;

  @Nullable
  private volatile Constructor<ThirdPartyProtocolInstance> constructorRef;

  public ThirdPartyProtocolInstanceJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index order here drives the switch in fromJson: desc 0, icon 1, fields 2, network_id 3,
    // instance_id 4, bot_user_id 5. The JSON names use snake_case while the getters do not, so
    // both lists must change together.
    this.options = Options.of("desc", "icon", "fields", "network_id", "instance_id", "bot_user_id");
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "desc");
    this.stringAdapter = adapter;
    // A parameterized Map<String, Object> type makes Moshi supply a map adapter, so "fields" may
    // hold any JSON values under string keys.
    Type fieldsType = Types.newParameterizedType(Map.class, String.class, Object.class);
    JsonAdapter<Map<String, Object>> fieldsAdapter = moshi.adapter(fieldsType, EmptySet.INSTANCE, "fields");
    this.mapAdapter = fieldsAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ThirdPartyProtocolInstance)";
  }

  @Override
  @NotNull
  public ThirdPartyProtocolInstance fromJson(JsonReader reader) throws IOException {
    // Reflection failures propagate unchecked, as Kotlin code does.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String desc0 = (String)null;
      String icon0 = (String)null;
      Map fields0 = (Map)null;
      String networkId0 = (String)null;
      String instanceId0 = (String)null;
      String botUserId0 = (String)null;
      // Each cleared bit marks a property that was present in the JSON.
      int mask0 = -1;
      // Member i clears bit 2^i, so the six members use the values 1 through 32. Unknown names are
      // skipped with their values. A repeated key keeps the last value read.
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case 0:
            desc0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~1;
            break;
          case 1:
            icon0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~2;
            break;
          case 2:
            fields0 = this.mapAdapter.fromJson(reader);
            mask0 = mask0 & ~4;
            break;
          case 3:
            networkId0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~8;
            break;
          case 4:
            instanceId0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~16;
            break;
          case 5:
            botUserId0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~32;
            break;
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      ThirdPartyProtocolInstance result;
      // -64 is every bit set except the low six, meaning all members appeared. For JSON lacking
      // only bot_user_id, mask0 = -1 & ~31 = -32, bit 32 stays set and the defaulting path runs.
      if (mask0 == -64) {
        result = new ThirdPartyProtocolInstance(desc0, icon0, fields0, networkId0, instanceId0, botUserId0);
      } else {
        // Missing properties fall back to their defaults through the synthetic constructor.
        Constructor localConstructor = this.constructorRef;
        if(localConstructor == null) {
          Class type = ThirdPartyProtocolInstance.class;
          // The six property types, then the int mask and the marker type, must match the model's
          // declared constructor exactly, or the lookup throws and the error is rethrown
          // unchanged.
          Class[] parameterTypes = new Class[]{String.class, String.class, Map.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
          // The cache is filled without a lock, so concurrent first calls may each perform the
          // lookup. Any of the equal results may remain stored.
          localConstructor = (Constructor)(this.constructorRef = type.getDeclaredConstructor(parameterTypes));
          Intrinsics.checkNotNullExpressionValue(localConstructor, "ThirdPartyProtocolInstan…his.constructorRef = it }");
        }

        // Each set bit in mask0 tells the constructor to substitute that property's default for
        // the null local passed in its position. The final null occupies the marker parameter.
        Object instance = localConstructor.newInstance(new Object[]{desc0, icon0, fields0, networkId0, instanceId0, botUserId0, mask0, null});
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        result = (ThirdPartyProtocolInstance)instance;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable ThirdPartyProtocolInstance value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if(value_ != null) {
      writer.beginObject();
      writer.name("desc");
      this.stringAdapter.toJson(writer, value_.getDesc());
      writer.name("icon");
      this.stringAdapter.toJson(writer, value_.getIcon());
      writer.name("fields");
      this.mapAdapter.toJson(writer, value_.getFields());
      writer.name("network_id");
      this.stringAdapter.toJson(writer, value_.getNetworkId());
      writer.name("instance_id");
      this.stringAdapter.toJson(writer, value_.getInstanceId());
      writer.name("bot_user_id");
      this.stringAdapter.toJson(writer, value_.getBotUserId());
      writer.endObject();
    } else {
      // A null value is refused rather than written as JSON null. Callers that need null output
      // must use the nullSafe wrapper that the message names.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
