/*
 * Converts SendVerificationMessageWorker.Params to and from JSON with Moshi, using the keys
 * sessionId, eventId and lastFailureMessage. sessionId and eventId are required and must not be
 * null, while lastFailureMessage may be null or absent. While reading, fromJson records in a bit
 * mask whether lastFailureMessage appeared. If it did, fromJson calls the three-argument
 * constructor directly; otherwise it looks up by reflection, caches and invokes the constructor
 * that takes the mask and fills in the declared default. toJson always writes all three keys.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SendVerificationMessageWorker_ParamsJsonAdapter extends JsonAdapter<SendVerificationMessageWorker.Params> {
    /**
     * Volatile, so a constructor looked up on one thread is seen by others; two first calls
     * running at once may each look it up and store the same constructor.
     */
    public volatile Constructor<SendVerificationMessageWorker.Params> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("sessionId", "eventId", "lastFailureMessage");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Both adapters come from the same request to Moshi; the names record which parameter may be
     * null, and only the required ones are null-checked after reading.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public SendVerificationMessageWorker_ParamsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lastFailureMessage");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SendVerificationMessageWorker.Params fromJson(JsonReader jsonReader) throws IOException {
        try {
            Constructor<SendVerificationMessageWorker.Params> constructor;
            jsonReader.beginObject();
            // Starting with all bits set means every parameter begins as "use the default"; only
            // bit 2, lastFailureMessage's position, is ever cleared.
            int mask = -1;
            String sessionId = null;
            String eventId = null;
            String lastFailureMessage = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            } else {
                                // An explicit JSON null is accepted here and still clears the bit,
                                // so the parameter becomes null rather than its default.
                                lastFailureMessage = this.nullableStringAdapter.fromJson(jsonReader);
                                // Clear bit 2: lastFailureMessage was given, its default is not needed
                                mask &= -5;
                            }
                        } else {
                            eventId = this.stringAdapter.fromJson(jsonReader);
                            if (eventId == null) {
                                throw Util.unexpectedNull("eventId", "eventId", jsonReader);
                            }
                        }
                    } else {
                        sessionId = this.stringAdapter.fromJson(jsonReader);
                        if (sessionId == null) {
                            throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
                        }
                    }
                } else {
                    // Unknown name: skip it together with its value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: -1 & -5 = -5, so the mask equals -5 exactly when the lastFailureMessage key
            // appeared. The required keys never touch the mask, so their presence is checked
            // separately in each branch.
            if (mask == -5) {
                // Every parameter was read: use the primary constructor
                if (sessionId == null) {
                    throw Util.missingProperty("sessionId", "sessionId", jsonReader);
                } else if (eventId != null) {
                    return new SendVerificationMessageWorker.Params(sessionId, eventId, lastFailureMessage);
                } else {
                    throw Util.missingProperty("eventId", "eventId", jsonReader);
                }
            } else {
                // Some parameters are missing: use the synthetic constructor that fills in defaults
                Constructor<SendVerificationMessageWorker.Params> cachedConstructor = this.constructorRef;
                if (cachedConstructor == null) {
                    // The synthetic constructor takes the three parameters, then an int mask, then
                    // a DefaultConstructorMarker whose class Moshi supplies in Util.
                    constructor = SendVerificationMessageWorker.Params.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // These checks run after the constructor lookup, so the lookup and caching happen
                // even when the input then fails for a missing key.
                if (sessionId == null) {
                    throw Util.missingProperty("sessionId", "sessionId", jsonReader);
                }
                if (eventId == null) {
                    throw Util.missingProperty("eventId", "eventId", jsonReader);
                }
                // Bit 2 is still set in mask (-1), so the constructor ignores the null passed for
                // lastFailureMessage and uses its default. The trailing null fills the marker
                // parameter.
                return constructor.newInstance(sessionId, eventId, lastFailureMessage, Integer.valueOf(mask), null);
            }
        } catch (ReflectiveOperationException e) {
            // Covers a failed lookup or invocation, such as NoSuchMethodException or
            // InvocationTargetException, rethrown as the same exception object.
            throw sneakyThrow(e);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SendVerificationMessageWorker.Params params) throws IOException {
        if (params != null) {
            jsonWriter.beginObject();
            jsonWriter.name("sessionId");
            // stringAdapter writes the required values; toJson does not check them for null
            // itself.
            this.stringAdapter.toJson(jsonWriter, params.sessionId);
            jsonWriter.name("eventId");
            this.stringAdapter.toJson(jsonWriter, params.eventId);
            jsonWriter.name("lastFailureMessage");
            // The nullable adapter lets a null lastFailureMessage be written as JSON null, so the
            // key is always present in the output.
            this.nullableStringAdapter.toJson(jsonWriter, params.lastFailureMessage);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        // Only a label for debugging output; it plays no part in reading or writing.
        return "GeneratedJsonAdapter(SendVerificationMessageWorker.Params)";
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes the compiler's
        // checks; the RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
