/*
 * Converts presence JSON objects to GetPresenceResponse values and back with Moshi, mapping the
 * keys presence, last_active_ago, status_msg and currently_active onto one delegate adapter each,
 * all resolved once in the constructor. fromJson reads keys in any order, requires presence, and
 * tracks which of the other three were read in an int bitmask. When all three appear it calls the
 * four-argument constructor directly. Otherwise it reflectively calls the synthetic defaults
 * constructor, cached in constructorRef, so absent properties take their defaults. toJson writes
 * all four keys back from the instance's fields.
 */
package org.gallarel.android.sdk.internal.session.presence.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;

public final class GetPresenceResponseJsonAdapter extends JsonAdapter<GetPresenceResponse> {
  public final JsonAdapter<Long> lastActiveAgoAdapter;

  public final JsonAdapter<String> messageAdapter;

  public final JsonAdapter<PresenceEnum> presenceAdapter;

  /**
   * Filled lazily on the first read that lacks an optional property; volatile so other threads see
   * the cached constructor, and a race only repeats the lookup.
   */
  public volatile Constructor<GetPresenceResponse> constructorRef;

  public final JsonAdapter<Boolean> isCurrentlyActiveAdapter;

  public final JsonReader.Options options;

  public GetPresenceResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Each name's position in this list is the case number selectName returns in fromJson, so
    // reordering it means renumbering the switch.
    this.options = JsonReader.Options.of(new String[] { "presence", "last_active_ago", "status_msg", "currently_active" });
    EmptySet set = EmptySet.INSTANCE;
    this.presenceAdapter = moshi
      .adapter(PresenceEnum.class, set, "presence");
    this.lastActiveAgoAdapter = moshi
      .adapter(Long.class, set, "lastActiveAgo");
    this.messageAdapter = moshi.adapter(String.class, set, "message");
    this.isCurrentlyActiveAdapter = moshi
      .adapter(Boolean.class, set, "isCurrentlyActive");
  }

  @Override
  public GetPresenceResponse fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each cleared bit marks an optional property that was read from the JSON.
      int mask = -1;
      PresenceEnum presence = null;
      Long lastActiveAgo = null;
      String message = null;
      Boolean isCurrentlyActive = null;
      while (reader.hasNext()) {
        // Names outside options yield -1 and are skipped along with their values; a repeated key
        // simply overwrites the earlier value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            presence = this.presenceAdapter.fromJson(reader);
            // An explicit JSON null for presence is rejected here as unexpectedNull, which is a
            // different error from the missingProperty raised later when the key is absent.
            if (presence == null) {
              throw Util.unexpectedNull("presence", "presence", reader);
            }
            break;
          case 1:
            lastActiveAgo = this.lastActiveAgoAdapter.fromJson(reader);
            // The bit is cleared even when the value read is JSON null, so an explicit null is
            // passed through rather than replaced by a default.
            mask &= ~2;
            break;
          case 2:
            message = this.messageAdapter.fromJson(reader);
            mask &= ~4;
            break;
          case 3:
            isCurrentlyActive = this.isCurrentlyActiveAdapter.fromJson(reader);
            mask &= ~8;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      GetPresenceResponse response;
      // Example: reading all three optional keys gives -1 & ~2 & ~4 & ~8 = -15; bit 0 is never
      // cleared because presence has no default.
      if (mask == -15) {
        // All optional properties were present, so the plain constructor can be used.
        if (presence == null) {
          throw Util.missingProperty("presence", "presence", reader);
        }
        response = new GetPresenceResponse(presence, lastActiveAgo, message, isCurrentlyActive);
      } else {
        // Use the synthetic defaults constructor so missing properties get their default values.
        Constructor<GetPresenceResponse> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = GetPresenceResponse.class
            .getDeclaredConstructor(PresenceEnum.class, Long.class, String.class, Boolean.class,
              int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor, "GetPresenceResponse::cla\u2026his.constructorRef = it }");
        }
        // The arguments follow the looked-up signature: the four properties, then the mask, then
        // null for the marker parameter.
        Object[] args = new Object[6];
        if (presence == null) {
          throw Util.missingProperty("presence", "presence", reader);
        }
        args[0] = presence;
        args[1] = lastActiveAgo;
        args[2] = message;
        args[3] = isCurrentlyActive;
        // Example: if only last_active_ago was read, mask is -1 & ~2 = -3, so bits 2 and 3 stay
        // set and the synthetic constructor substitutes defaults for message and
        // isCurrentlyActive.
        args[4] = mask;
        args[5] = null;
        Object instance = constructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        response = (GetPresenceResponse) instance;
      }
      return response;
    } catch (Throwable thrown) {
      // Reflection failures and parse errors both leave through sneakyThrow unchanged, without
      // being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, GetPresenceResponse value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused instead of being written as JSON null.
    if (value != null) {
      writer.beginObject();
      // Every key is written, in the same order as options, even when its field holds null; how a
      // null is emitted is left to each delegate adapter and the writer.
      writer.name("presence");
      this.presenceAdapter.toJson(writer, value.presence);
      writer.name("last_active_ago");
      this.lastActiveAgoAdapter.toJson(writer, value.lastActiveAgo);
      writer.name("status_msg");
      this.messageAdapter.toJson(writer, value.message);
      writer.name("currently_active");
      this.isCurrentlyActiveAdapter.toJson(writer, value.isCurrentlyActive);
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
    stringBuilder.append("(GetPresenceResponse)");
    return stringBuilder.toString();
  }

  // Rethrows any throwable, including checked reflection exceptions, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
