/*
 * Converts EncryptedEventContent to and from a JSON object with the keys algorithm, ciphertext,
 * device_id, sender_key, session_id and m.relates_to. Reading walks the object once, keeps each
 * recognised value in a local and clears that key's bit in an int mask. When all six keys were
 * seen, it calls the six-argument constructor directly. Otherwise it calls a constructor that also
 * takes the mask and a marker, so parameters whose bits are still set receive their defaults. That
 * constructor is looked up on the first such read and cached in a volatile field for later calls,
 * and writing emits all six keys in one fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class EncryptedEventContentJsonAdapter extends JsonAdapter<EncryptedEventContent> {
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

  /**
   * The index of each name here is its case label in fromJson, so reordering these names without
   * reordering the switch would send values to the wrong fields.
   */
  public final JsonReader.Options options;

  /**
   * Stays null until the first read that lacks some key; two threads racing here only repeat the
   * same lookup, and volatile makes the stored reference visible to other threads.
   */
  public volatile Constructor<EncryptedEventContent> constructorRef;

  public EncryptedEventContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("algorithm", "ciphertext", "device_id", "sender_key", "session_id", "m.relates_to");
    EmptySet emptySet = EmptySet.INSTANCE;
    // One String adapter serves all five string keys; the last argument only names the property in
    // error messages.
    this.stringAdapter = moshi.adapter(String.class, emptySet, "algorithm");
    this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, emptySet, "relatesTo");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(EncryptedEventContent)";
  }

  @Override
  public EncryptedEventContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All 32 bits start set; each key clears its own bit, from 0x1 for algorithm up to 0x20 for
      // m.relates_to.
      int mask0 = -1;

      String string = null;
      String ciphertext = null;
      String deviceId = null;
      String senderKey = null;
      String sessionId = null;
      RelationDefaultContent relationDefaultContent = null;
      while (reader.hasNext()) {
        // Unknown names give -1 and are skipped with their values; a key repeated in the input
        // overwrites the earlier value, and an explicit JSON null is stored as null with its bit
        // cleared.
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
            ciphertext = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            deviceId = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
          case 3:
            senderKey = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x8;
            break;
          case 4:
            sessionId = this.stringAdapter.fromJson(reader);
            mask0 &= ~0x10;
            break;
          case 5:
            relationDefaultContent = this.relatesToAdapter.fromJson(reader);
            mask0 &= ~0x20;
            break;
        }
      }
      reader.endObject();
      // -1 with its low six bits cleared is -64, so this holds only when every key appeared at
      // least once.
      if (mask0 == -64) {
        return new EncryptedEventContent(string, ciphertext, deviceId, senderKey, sessionId, relationDefaultContent);
      } else {
        // Bits still set mark absent keys; for example, with only m.relates_to missing the mask is
        // -1 & ~0x1F = -32, and the bit 0x20 tells this constructor to use that parameter's
        // default.
        Constructor<EncryptedEventContent> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = EncryptedEventContent.class.getDeclaredConstructor(String.class, String.class, String.class,
              String.class, String.class, RelationDefaultContent.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "EncryptedEventContent::c\u2026his.constructorRef = it }");
        }
        // The trailing null fills the marker parameter, which only gives this constructor its
        // distinct signature.
        Object[] args = {
          string, ciphertext, deviceId, senderKey, sessionId,
          relationDefaultContent, mask0, null
        };
        EncryptedEventContent newInstance = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return newInstance;
      }
    } catch (Throwable throwable) {
      // Reflection failures such as NoSuchMethodException or an InvocationTargetException from the
      // constructor reach the caller unchanged, without wrapping.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, EncryptedEventContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Every key is written even when its field is null, using the same adapters that read it, so
      // output read back by fromJson always takes the direct constructor path.
      writer.beginObject();
      writer.name("algorithm");
      this.stringAdapter.toJson(writer, value_.algorithm);
      writer.name("ciphertext");
      this.stringAdapter.toJson(writer, value_.ciphertext);
      writer.name("device_id");
      this.stringAdapter.toJson(writer, value_.deviceId);
      writer.name("sender_key");
      this.stringAdapter.toJson(writer, value_.senderKey);
      writer.name("session_id");
      this.stringAdapter.toJson(writer, value_.sessionId);
      writer.name("m.relates_to");
      this.relatesToAdapter.toJson(writer, value_.relatesTo);
      writer.endObject();
    }
  }

  // Lets checked reflection exceptions propagate without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
