/*
 * Maps RoomTombstoneContent to and from a JSON object with the string members "body" and
 * "replacement_room" through Moshi. fromJson reads the members and tracks only body in its bit
 * mask. It picks the direct constructor when body was seen, and otherwise a defaulting constructor
 * that is looked up by reflection and cached in constructorRef. toJson writes both members of a
 * non-null value through the same string adapter.
 */
package org.gallarel.android.sdk.api.session.room.model.tombstone;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;

public final class RoomTombstoneContentJsonAdapter extends JsonAdapter<RoomTombstoneContent> {
  private final Options options;

  private final JsonAdapter<String> stringAdapter;

  @Nullable
  private volatile Constructor<RoomTombstoneContent> constructorRef;

  public RoomTombstoneContentJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns 0 for "body" and 1 for "replacement_room", following this order.
    this.options = Options.of("body", "replacement_room");
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "body");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RoomTombstoneContent)";
  }

  @Override
  @NotNull
  public RoomTombstoneContent fromJson(JsonReader reader) throws IOException {
    // Reflection failures propagate unchecked, as Kotlin code does.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String body0 = (String)null;
      String replacementRoom0 = (String)null;
      // Each cleared bit marks a defaulted property that was present in the JSON.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case 0:
            // Only body clears a bit, so the presence of replacement_room never affects which
            // constructor runs. When it is absent, replacementRoom0 simply stays null.
            body0 = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & ~1;
            break;
          case 1:
            replacementRoom0 = this.stringAdapter.fromJson(reader);
            break;
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      RoomTombstoneContent result;
      // -2 means bit 0 was cleared, so body appeared. {"body":"b"} yields mask0 -2 and the direct
      // constructor with a null replacementRoom. {"replacement_room":"x"} leaves mask0 at -1 and
      // takes the defaulting path.
      if (mask0 == -2) {
        result = new RoomTombstoneContent(body0, replacementRoom0);
      } else {
        // Missing properties fall back to their defaults through the synthetic constructor.
        Constructor localConstructor = this.constructorRef;
        if(localConstructor == null) {
          Class type = RoomTombstoneContent.class;
          // Two String parameters, the int mask and the marker type must match the model's
          // declared constructor, or the lookup throws NoSuchMethodException.
          Class[] parameterTypes = new Class[]{String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
          // The lookup runs at most once per thread that finds the field empty, and afterwards the
          // volatile field serves every call.
          localConstructor = (Constructor)(this.constructorRef = type.getDeclaredConstructor(parameterTypes));
          Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomTombstoneContent::cl…his.constructorRef = it }");
        }

        // With mask0 at -1, bit 0 makes the constructor use body's default while the passed
        // replacementRoom0 ("x" in the example) is kept. The final null fills the marker slot.
        Object instance = localConstructor.newInstance(new Object[]{body0, replacementRoom0, mask0, null});
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        result = (RoomTombstoneContent)instance;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @Nullable RoomTombstoneContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if(value_ != null) {
      writer.beginObject();
      writer.name("body");
      this.stringAdapter.toJson(writer, value_.getBody());
      writer.name("replacement_room");
      this.stringAdapter.toJson(writer, value_.getReplacementRoom());
      writer.endObject();
    } else {
      // Null input is refused. Writing JSON null requires wrapping this adapter with nullSafe.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
