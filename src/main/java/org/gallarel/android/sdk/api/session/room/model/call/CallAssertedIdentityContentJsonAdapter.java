/*
 * Reads and writes CallAssertedIdentityContent as a JSON object with call_id, party_id, version
 * and asserted_identity keys. The constructor gets the delegate adapters from Moshi. fromJson
 * fills locals from the recognised keys and requires call_id to be present and non-null. It then
 * calls the plain constructor when both party_id and asserted_identity were seen, and otherwise a
 * cached default-argument constructor found by reflection. toJson emits the four keys in order and
 * refuses a null value.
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

public final class CallAssertedIdentityContentJsonAdapter extends JsonAdapter {

    /**
     * Index order here (call_id 0, party_id 1, version 2, asserted_identity 3) is what the switch
     * cases in fromJson rely on.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> callIdAdapter;

    /**
     * Shared by party_id and version; null results from it are kept as they are.
     */
    public final JsonAdapter<String> optionalStringAdapter;

    /**
     * Handles the nested asserted_identity object; its null results are stored without a check.
     */
    public final JsonAdapter<CallAssertedIdentityContent.AssertedIdentity> assertedIdentityAdapter;

    /**
     * Cached default-argument constructor, looked up on first need; volatile so the cached value
     * is visible across threads, and a race only repeats the lookup.
     */
    public volatile Constructor<CallAssertedIdentityContent> constructorRef;

    public CallAssertedIdentityContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("call_id", "party_id", "version", "asserted_identity");
        callIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "callId");
        optionalStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "partyId");
        assertedIdentityAdapter = moshi.adapter(CallAssertedIdentityContent.AssertedIdentity.class, EmptySet.INSTANCE, "assertedIdentity");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 1 (value 2) tracks party_id and bit 3 (value 8) tracks asserted_identity; no bit
            // is cleared for call_id or version.
            int mask = -1;
            String callId = null;
            String partyId = null;
            String version = null;
            CallAssertedIdentityContent.AssertedIdentity assertedIdentity = null;
            while (reader.hasNext()) {
                // A key repeated in the input is read again, and the later value replaces the
                // earlier one.
                switch (reader.selectName(options)) {
                    // Unmatched names are left unread by selectName, so the name and then its
                    // value are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        callId = callIdAdapter.fromJson(reader);
                        // JSON null for call_id fails immediately; absence of the key is handled
                        // after the loop.
                        if (callId == null) {
                            throw Util.unexpectedNull("callId", "call_id", reader);
                        }
                        break;
                    case 1:
                        partyId = optionalStringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        version = optionalStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        assertedIdentity = assertedIdentityAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                }
            }
            reader.endObject();
            Object instance;
            // -11 equals -1 & ~2 & ~8 (-1 to -3 to -11), reached only when party_id and
            // asserted_identity both appeared.
            if (mask == -11) {
                // call_id has no mask bit, so its absence is checked separately in each branch.
                if (callId == null) {
                    throw Util.missingProperty("callId", "call_id", reader);
                } else {
                    instance = new CallAssertedIdentityContent(callId, partyId, version, assertedIdentity);
                    return instance;
                }
            } else {
                // Looks up the constructor taking the four properties plus an int mask and the
                // marker type, and caches it for later reads.
                Constructor<CallAssertedIdentityContent> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = CallAssertedIdentityContent.class.getDeclaredConstructor(String.class, String.class, String.class,
                            CallAssertedIdentityContent.AssertedIdentity.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "CallAssertedIdentityCont…his.constructorRef = it }");
                }
                if (callId == null) {
                    throw Util.missingProperty("callId", "call_id", reader);
                }
                // Passes the four properties, then the mask, so the Kotlin default-argument
                // constructor can fill parameters whose bit is still set, then a null marker.
                Object instance2 = localConstructor.newInstance(callId, partyId, version, assertedIdentity, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance2, "localConstructor.newInst…torMarker */ null\n      )");
                return (CallAssertedIdentityContent) instance2;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as is, so missing or null call_id errors and
            // reflection failures reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CallAssertedIdentityContent content = (CallAssertedIdentityContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; only a nullSafe wrapper can write JSON null for the whole object.
        if (content == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All four keys are always written, in options order, including null properties.
            writer.beginObject();
            writer.name("call_id");
            callIdAdapter.toJson(writer, content.callId);
            writer.name("party_id");
            optionalStringAdapter.toJson(writer, content.partyId);
            writer.name("version");
            optionalStringAdapter.toJson(writer, content.version);
            writer.name("asserted_identity");
            assertedIdentityAdapter.toJson(writer, content.assertedIdentity);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CallAssertedIdentityContent)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
