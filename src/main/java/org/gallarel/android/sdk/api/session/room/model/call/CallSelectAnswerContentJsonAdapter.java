/*
 * Converts CallSelectAnswerContent to and from a JSON object with the keys call_id, party_id,
 * selected_party_id and version. While reading, the int mask starts with every bit set. It loses
 * bit 1 when party_id appears and bit 2 when selected_party_id appears; call_id and version never
 * touch it. If both tracked keys appeared, the public constructor is called directly. Otherwise
 * the Kotlin default-argument constructor is found by reflection, cached, and given the mask, so
 * still-set bits select default values. call_id is required on both paths.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CallSelectAnswerContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("call_id", "party_id", "selected_party_id", "version");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Cache for the reflective constructor, filled on first use; volatile so a value stored by one
     * thread is seen by others, and a race only repeats the same lookup.
     */
    public volatile Constructor<CallSelectAnswerContent> constructorRef;

    public CallSelectAnswerContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "callId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "partyId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The try exists because getDeclaredConstructor and newInstance throw checked reflection
        // exceptions that fromJson does not declare; sneakyThrow passes those, and the Moshi
        // errors raised inside, through unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String callId = null, partyId = null, selectedPartyId = null, version = null;
            reader.beginObject();
            // Mask of parameters not yet seen: -1 is all ones, so every parameter starts out as
            // "use the default".
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    default:
                        continue;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        callId = this.stringAdapter.fromJson(reader);
                        if (callId == null)
                            throw Util.unexpectedNull("callId", "call_id", reader);
                        continue;
                    case 1:
                        partyId = this.nullableStringAdapter.fromJson(reader);
                        // Clears bit 1 (0xFFFFFFFD is ~2), marking partyId as supplied even when
                        // its JSON value was null.
                        i &= 0xFFFFFFFD;
                        continue;
                    case 2:
                        selectedPartyId = this.nullableStringAdapter.fromJson(reader);
                        i &= 0xFFFFFFFB;
                        continue;
                    case 3:
                        // Falls out of the switch to the version read below; version clears no
                        // bit.
                        break;
                }
                version = this.nullableStringAdapter.fromJson(reader);
            }
            reader.endObject();
            // -1 with bits 1 and 2 cleared is -7, meaning both party fields appeared; for example,
            // party_id alone leaves -3 and takes the reflective path below.
            if (i == -7) {
                if (callId != null)
                    return new CallSelectAnswerContent(callId, partyId, selectedPartyId, version);
                throw Util.missingProperty("callId", "call_id", reader);
            }
            Constructor<CallSelectAnswerContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Four strings, the mask int and the marker type: the shape Kotlin emits for a
                // constructor with default arguments.
                constructor = CallSelectAnswerContent.class.getDeclaredConstructor(new Class[] { String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "CallSelectAnswerContent:…his.constructorRef = it }");
            }
            Object[] arrayOfObject = new Object[6];
            if (callId != null) {
                arrayOfObject[0] = callId;
                arrayOfObject[1] = partyId;
                arrayOfObject[2] = selectedPartyId;
                arrayOfObject[3] = version;
                // With mask -3, bit 2 is still set, so selectedPartyId gets its default while
                // partyId keeps the parsed value.
                arrayOfObject[4] = Integer.valueOf(i);
                // The marker slot is always passed as null.
                arrayOfObject[5] = null;
                CallSelectAnswerContent callSelectAnswerContent = constructor.newInstance(arrayOfObject);
                Intrinsics.checkNotNullExpressionValue(callSelectAnswerContent, "localConstructor.newInst…torMarker */ null\n      )");
                return callSelectAnswerContent;
            }
            // Reached when call_id never appeared; an explicit null was already rejected inside
            // the loop.
            throw Util.missingProperty("callId", "call_id", reader);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CallSelectAnswerContent callSelectAnswerContent = (CallSelectAnswerContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (callSelectAnswerContent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("call_id");
            this.stringAdapter.toJson(jsonWriter, callSelectAnswerContent.callId);
            jsonWriter.name("party_id");
            this.nullableStringAdapter.toJson(jsonWriter, callSelectAnswerContent.partyId);
            jsonWriter.name("selected_party_id");
            this.nullableStringAdapter.toJson(jsonWriter, callSelectAnswerContent.selectedPartyId);
            jsonWriter.name("version");
            this.nullableStringAdapter.toJson(jsonWriter, callSelectAnswerContent.version);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CallSelectAnswerContent)";
    }

    // Rethrows any throwable, including checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
