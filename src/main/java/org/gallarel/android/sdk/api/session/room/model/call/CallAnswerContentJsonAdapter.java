/*
 * Converts call answer event content between JSON objects and CallAnswerContent for Moshi. The
 * constructor gets one delegate adapter per property type from the Moshi instance. fromJson walks
 * the object's names and stores each recognised value in a local. It then builds the result
 * through the plain constructor, or through a default-argument constructor found by reflection and
 * cached in constructorRef when party_id or capabilities was absent. toJson writes all five keys
 * in a fixed order through the same delegates.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

/**
 * JsonAdapter for adapting {@link CallAnswerContent} to/from JSON.
 */
public final class CallAnswerContentJsonAdapter extends JsonAdapter {
  /**
   * Name table for selectName, with call_id at index 0 through capabilities at 4; these indices
   * are the case labels in fromJson, so reordering the names changes which branch reads which key.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> callIdAdapter;

  /**
   * One nullable String delegate serves both party_id and version, and its null results are stored
   * without a check, unlike reads through callIdAdapter.
   */
  public final JsonAdapter<String> optionalStringAdapter;

  public final JsonAdapter<CallAnswerContent.Answer> answerAdapter;

  public final JsonAdapter<CallCapabilities> capabilitiesAdapter;

  /**
   * Filled on the first read that needs the default-argument constructor; volatile so other
   * threads see the cached lookup, and a race between threads only repeats the same reflection
   * lookup.
   */
  public volatile Constructor<CallAnswerContent> constructorRef;

  public CallAnswerContentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of("call_id", "party_id", "answer", "version", "capabilities");
    Class<String> cls = String.class;
    EmptySet set = EmptySet.INSTANCE;
    callIdAdapter = moshi.adapter(cls, set, "callId");
    optionalStringAdapter = moshi.adapter(String.class, set, "partyId");
    answerAdapter = moshi.adapter(CallAnswerContent.Answer.class, set, "answer");
    capabilitiesAdapter = moshi.adapter(CallCapabilities.class, set, "capabilities");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with every bit set; reading party_id clears bit 1 (value 2) and capabilities clears
      // bit 4 (value 16), so the final value records which of those keys appeared.
      int mask = -1;
      String callId = null;
      String partyId = null;
      CallAnswerContent.Answer answer = null;
      String version = null;
      CallCapabilities capabilities = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // A name outside options returns -1 without being consumed, so both the name and its
          // value must be skipped to keep the reader aligned.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            callId = callIdAdapter.fromJson(reader);
            // An explicit JSON null for call_id fails here with unexpectedNull, while a missing
            // key is caught after the loop with missingProperty.
            if (callId == null) {
              throw Util.unexpectedNull("callId", "call_id", reader);
            }
            break;
          case 1:
            partyId = optionalStringAdapter.fromJson(reader);
            mask &= ~2;
            break;
          case 2:
            answer = answerAdapter.fromJson(reader);
            if (answer == null) {
              throw Util.unexpectedNull("answer", "answer", reader);
            }
            break;
          case 3:
            version = optionalStringAdapter.fromJson(reader);
            break;
          case 4:
            capabilities = capabilitiesAdapter.fromJson(reader);
            mask &= ~16;
            break;
          default: break;
        }
      }
      reader.endObject();
      // -19 is -1 with bits 2 and 16 cleared (-1 & ~2 = -3, then -3 & ~16 = -19), so this branch
      // runs only when both party_id and capabilities were present.
      if (mask == -19) {
        if (callId == null) {
          throw Util.missingProperty("callId", "call_id", reader);
        } else if (answer == null) {
          throw Util.missingProperty("answer", "answer", reader);
        } else {
          return new CallAnswerContent(callId, partyId, answer, version, capabilities);
        }
      } else {
        // Copied to a local so the volatile field is read once; the lookup targets the Kotlin
        // default-argument constructor, which takes an int mask and a marker after the five
        // properties.
        Constructor<CallAnswerContent> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = CallAnswerContent.class.getDeclaredConstructor(String.class, String.class,
                  CallAnswerContent.Answer.class, String.class, CallCapabilities.class, Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "CallAnswerContent::class…his.constructorRef = it }");
        }
        // Seven slots: the five property values, then the mask and the marker argument.
        Object[] arguments = new Object[7];
        if (callId == null) {
          throw Util.missingProperty("callId", "call_id", reader);
        } else {
          arguments[0] = callId;
          arguments[1] = partyId;
          if (answer == null) {
            throw Util.missingProperty("answer", "answer", reader);
          }

          arguments[2] = answer;
          arguments[3] = version;
          arguments[4] = capabilities;
          // By Kotlin's convention that constructor uses a parameter's declared default wherever
          // the parameter's bit in this mask is still set.
          arguments[5] = mask;
          // The marker parameter only sets the synthetic constructor's signature apart, so null is
          // passed.
          arguments[6] = null;
          Object instance = localConstructor.newInstance(arguments);
          Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
          return (CallAnswerContent)instance;
        }
      }
    } catch (Throwable thrown) {
      // Rethrows whatever was caught unchanged, including Util's JsonDataException and reflection
      // exceptions, without wrapping or declaring them.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    CallAnswerContent content = (CallAnswerContent) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected rather than written as JSON null; callers that need nulls must wrap
    // the adapter with nullSafe, as the message says.
    if (content == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Every key is written on each call, in the same order as options, with null properties
      // handed to their delegate adapters.
      writer.beginObject();
      writer.name("call_id");
      this.callIdAdapter.toJson(writer, content.callId);
      writer.name("party_id");
      this.optionalStringAdapter.toJson(writer, content.partyId);
      writer.name("answer");
      this.answerAdapter.toJson(writer, content.answer);
      writer.name("version");
      this.optionalStringAdapter.toJson(writer, content.version);
      writer.name("capabilities");
      this.capabilitiesAdapter.toJson(writer, content.capabilities);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    String description = "GeneratedJsonAdapter(CallAnswerContent)";
    return description;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
