/*
 * Converts NewDeviceContent to and from a JSON object with a device_id string and a rooms list of
 * strings. Reading records which of the two keys appeared in a mask, uses the two-argument
 * constructor when both did, and otherwise a cached reflected constructor that applies defaults
 * for the missing ones. Writing always emits both keys.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class NewDeviceContentJsonAdapter extends JsonAdapter<NewDeviceContent> {
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<String>> stringListAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<NewDeviceContent> constructorRef;

  public NewDeviceContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is device_id and index 1 is rooms, matching the switch in fromJson.
    this.options = JsonReader.Options.of("device_id", "rooms");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "deviceId");
    // Types.newParameterizedType builds the List<String> type so each element of rooms is read and
    // written as a string.
    this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "rooms");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(NewDeviceContent)";
  }

  @Override
  public NewDeviceContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit 0x1 tracks device_id and bit 0x2 tracks rooms; both start set.
      int mask0 = -1;

      String string = null;
      List<String> listString = null;
      // Unknown keys are skipped, and a repeated key overwrites the earlier value; explicit nulls
      // are stored as null.
      while (reader.hasNext()) {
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
            listString = this.stringListAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
        }
      }
      reader.endObject();
      // -1 with the two low bits cleared is -4, meaning both keys appeared.
      if (mask0 == -4) {
        return new NewDeviceContent(string, listString);
      } else {
        // For example, input holding only device_id leaves the mask at -2, so bit 0x2 makes the
        // constructor use the default for rooms.
        Constructor<NewDeviceContent> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = NewDeviceContent.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "NewDeviceContent::class.\u2026his.constructorRef = it }");
        }
        // The last two entries are the mask and a null for the marker parameter.
        Object[] args = {
          string, listString, mask0, null
        };
        NewDeviceContent newInstance = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return newInstance;
      }
    } catch (Throwable throwable) {
      // Reflection errors from the lookup or the constructor call reach the caller as thrown.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, NewDeviceContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Both keys are written even when their fields are null.
      writer.beginObject();
      writer.name("device_id");
      this.stringAdapter.toJson(writer, value_.deviceId);
      writer.name("rooms");
      this.stringListAdapter.toJson(writer, value_.rooms);
      writer.endObject();
    }
  }

  // Lets checked reflection exceptions propagate without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
