/*
 * Converts RoomVirtualContent to and from a JSON object whose single recognised key,
 * "native_room", holds the native room id as a string. The constructor builds the key table and
 * the string adapter that both directions share, so one adapter instance serves writing and
 * reading. Writing emits exactly that one key; reading accepts keys in any order, ignores unknown
 * ones and insists the id is present and non-null.
 */
package im.vector.app.features.call.lookup;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;

public final class RoomVirtualContentJsonAdapter extends JsonAdapter<RoomVirtualContent> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public RoomVirtualContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 of this table is "native_room", which is what selectName returns for that key in
    // fromJson.
    options = JsonReader.Options.of("native_room");
    stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nativeRoomId");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, RoomVirtualContent roomVirtualContent) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null value is refused rather than written as JSON null; callers wanting nulls must wrap
    // the adapter with nullSafe().
    if (roomVirtualContent != null) {
      jsonWriter.beginObject();
      jsonWriter.name("native_room");
      stringAdapter.toJson(jsonWriter, roomVirtualContent.getNativeRoomId());
      jsonWriter.endObject();
      return;
    } 
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public RoomVirtualContent fromJson(JsonReader jsonReader) throws IOException {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    String nativeRoomId = null;
    // Example: {"extra":1,"native_room":"x"} skips "extra" and then stores "x"; if the key appears
    // twice, the later value overwrites the earlier one.
    while (jsonReader.hasNext()) {
      int i = jsonReader.selectName(options);
      if (i != -1) {
        if (i == 0) {
          String value = stringAdapter.fromJson(jsonReader);
          if (value != null) {
            nativeRoomId = value;
            continue;
          } 
          // An explicit JSON null for "native_room" fails at once instead of being treated as
          // absent.
          throw Util.unexpectedNull("nativeRoomId", "native_room", jsonReader);
        } 
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      } 
    } 
    jsonReader.endObject();
    // After the whole object is read, a missing key leaves the id null and raises a
    // missing-property error naming both the JSON key and the property.
    if (nativeRoomId != null)
      return new RoomVirtualContent(nativeRoomId); 
    throw Util.missingProperty("nativeRoomId", "native_room", jsonReader);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RoomVirtualContent)";
  }
}
