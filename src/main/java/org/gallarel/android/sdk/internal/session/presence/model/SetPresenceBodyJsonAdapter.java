/*
 * Reads and writes SetPresenceBody as a JSON object with the keys presence and status_msg,
 * delegating each value to an adapter obtained from Moshi in the constructor. fromJson accepts
 * keys in any order and skips unknown ones. It builds the body only once the object is closed, and
 * fails if presence is absent or null. toJson emits both keys from the body's fields.
 */
package org.gallarel.android.sdk.internal.session.presence.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum;

import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;

public final class SetPresenceBodyJsonAdapter extends JsonAdapter<SetPresenceBody> {
  public final JsonReader.Options options;

  public final JsonAdapter<PresenceEnum> presenceAdapter;

  public final JsonAdapter<String> statusMsgAdapter;

  public SetPresenceBodyJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions in this list are the case numbers that selectName returns in fromJson.
    this.options = JsonReader.Options.of(new String[] { "presence", "status_msg" });
    EmptySet set = EmptySet.INSTANCE;
    this.presenceAdapter = moshi.adapter(PresenceEnum.class, set, "presence");
    this.statusMsgAdapter = moshi.adapter(String.class, set, "statusMsg");
  }

  @Override
  public SetPresenceBody fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    PresenceEnum presence = null;
    String statusMsg = null;
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped with their values; when a key repeats, the last
      // value wins.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          presence = this.presenceAdapter.fromJson(reader);
          if (presence == null) {
            throw Util.unexpectedNull("presence", "presence", reader);
          }
          break;
        case 1:
          // There is no null check here, so an explicit null and an absent status_msg both leave
          // statusMsg null.
          statusMsg = this.statusMsgAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Checked after endObject so the whole object is consumed first; this missingProperty error
    // differs from the unexpectedNull error raised for an explicit null.
    if (presence == null) {
      throw Util.missingProperty("presence", "presence", reader);
    }
    return new SetPresenceBody(presence, statusMsg);
  }
  
  @Override
  public void toJson(JsonWriter writer, SetPresenceBody value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null body is refused rather than written as JSON null.
    if (value != null) {
      writer.beginObject();
      // Both keys are always written, even with a null statusMsg; how a null is emitted is up to
      // the delegate adapter and the writer.
      writer.name("presence");
      this.presenceAdapter.toJson(writer, value.presence);
      writer.name("status_msg");
      this.statusMsgAdapter.toJson(writer, value.statusMsg);
      writer.endObject();
      return;
    } 
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  @Override
  public String toString() {
    // Fixed label naming the adapted type, used in debugging output.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append("(SetPresenceBody)");
    return stringBuilder.toString();
  }
}
