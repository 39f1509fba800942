/*
 * Converts EncryptionEventContent to and from a JSON object with the keys algorithm,
 * rotation_period_ms and rotation_period_msgs. The two rotation values are optional and clear mask
 * bits when seen. Algorithm is required: a JSON null fails as soon as it is read, and an absent
 * key fails after the object ends. The mask then chooses between the three-argument constructor
 * and a cached reflected constructor that fills defaults for unseen parameters.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class EncryptionEventContentJsonAdapter extends JsonAdapter<EncryptionEventContent> {
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Long> longAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<EncryptionEventContent> constructorRef;

  public EncryptionEventContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indexes match the case labels in fromJson, so the two lists must change together.
    this.options = JsonReader.Options.of("algorithm", "rotation_period_ms", "rotation_period_msgs");
    EmptySet emptySet = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, emptySet, "algorithm");
    // The adapter is for boxed Long, so either rotation field can hold null after reading.
    this.longAdapter = moshi.adapter(Long.class, emptySet, "rotationPeriodMs");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(EncryptionEventContent)";
  }

  @Override
  public EncryptionEventContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit 0x1 is never cleared here; whether algorithm arrived is tracked by string being
      // non-null instead.
      int mask0 = -1;

      String string = null;
      Long rotationPeriodMs = null;
      Long rotationPeriodMsgs = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            string = this.stringAdapter.fromJson(reader);
            // Rejects an explicit JSON null for algorithm at once, reporting the JSON path taken
            // from the reader.
            if (string == null) {
              throw Util.unexpectedNull("algorithm", "algorithm", reader);
            }
            break;
          case 1:
            rotationPeriodMs = this.longAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            rotationPeriodMsgs = this.longAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
        }
      }
      reader.endObject();
      // -1 with bits 0x2 and 0x4 cleared is -7, so this branch runs only when both rotation keys
      // appeared.
      if (mask0 == -7) {
        // Algorithm's presence is checked again in each branch, since the mask does not record it.
        if (string == null) {
          throw Util.missingProperty("algorithm", "algorithm", reader);
        } else {
          return new EncryptionEventContent(string, rotationPeriodMs, rotationPeriodMsgs);
        }
      } else {
        Constructor<EncryptionEventContent> localConstructor = this.constructorRef;
        // Looked up once and cached; the Integer.TYPE parameter receives the mask and the marker
        // type sets this overload apart from the plain constructor.
        if (localConstructor == null) {
          localConstructor = EncryptionEventContent.class.getDeclaredConstructor(String.class, Long.class, Long.class,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "EncryptionEventContent::\u2026his.constructorRef = it }");
        }
        // Five slots: the three values, the mask, and the marker left null.
        Object[] args = new Object[5];
        if (string == null) {
          throw Util.missingProperty("algorithm", "algorithm", reader);
        } else {
          args[0] = string;
          args[1] = rotationPeriodMs;
          args[2] = rotationPeriodMsgs;
          // For example, with rotation_period_msgs absent the mask is -1 & ~0x2 = -3; bit 0x4 is
          // still set, so that parameter takes its default.
          args[3] = mask0;
          args[4] = null;
          EncryptionEventContent newInstance = localConstructor.newInstance(args);
          Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
          return newInstance;
        }
      }
    } catch (Throwable throwable) {
      // Checked reflection exceptions pass through unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, EncryptionEventContent value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // All three keys are always written, rotation values included when null.
      writer.beginObject();
      writer.name("algorithm");
      this.stringAdapter.toJson(writer, value_.algorithm);
      writer.name("rotation_period_ms");
      this.longAdapter.toJson(writer, value_.rotationPeriodMs);
      writer.name("rotation_period_msgs");
      this.longAdapter.toJson(writer, value_.rotationPeriodMsgs);
      writer.endObject();
    }
  }

  // Lets checked reflection exceptions propagate without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
