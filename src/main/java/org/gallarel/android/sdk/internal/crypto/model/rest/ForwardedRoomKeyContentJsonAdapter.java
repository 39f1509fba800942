/*
 * Converts the forwarded room key JSON object, with its seven snake_case keys, to and from
 * ForwardedRoomKeyContent through Moshi. The constructor resolves one String adapter and one
 * List<String> adapter, and both directions reuse them for every property. fromJson reads keys in
 * any order and records in a bit mask which ones appeared. It then picks either the plain
 * constructor or a reflective synthetic one that fills defaults for absent keys. toJson always
 * writes all seven keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for the ForwardedRoomKeyContent model class.
 */
public final class ForwardedRoomKeyContentJsonAdapter extends JsonAdapter<ForwardedRoomKeyContent> {


    /**
     * The position of each name in this array is the index selectName returns, so each case number
     * in fromJson depends on this order. Reordering the names without renumbering the cases would
     * store values in the wrong variables.
     */
    public final JsonReader.Options options;
    /**
     * Shared by all six String properties; the name given at lookup only labels the first of them.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> listAdapter;
    /**
     * Looked up lazily on the first read that lacks a key. It is volatile so a constructor stored
     * by one thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor<ForwardedRoomKeyContent> constructorRef;

    public ForwardedRoomKeyContentJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"algorithm", "room_id", "sender_key", "session_id", "session_key", "forwarding_curve25519_key_chain", "sender_claimed_ed25519_key"});
        JsonAdapter stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");
        this.stringAdapter = stringJsonAdapter;
        ParameterizedType listType = Types.newParameterizedType(List.class, String.class);
        JsonAdapter listJsonAdapter = moshi.adapter((Type) listType, EmptySet.INSTANCE, "forwardingCurve25519KeyChain");
        this.listAdapter = listJsonAdapter;
    }

    @Override
    public ForwardedRoomKeyContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String algorithm = (String) null;
            String roomId = (String) null;
            String senderKey = (String) null;
            String sessionId = (String) null;
            String sessionKey = (String) null;
            List forwardingCurve25519KeyChain = (List) null;
            String senderClaimedEd25519Key = (String) null;
            // Every bit starts set, and bit n is cleared when the key at index n is read. Example:
            // with only algorithm and room_id present, -1 & -2 & -3 = -4.
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are dropped together with their value, so extra keys never
                    // fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        algorithm = (String) this.stringAdapter.fromJson(reader);
                        // The bit is cleared whatever the value was, so an explicit JSON null
                        // counts as present and no default replaces it. A repeated key overwrites
                        // the earlier value.
                        mask &= -2;
                        break;
                    case 1:
                        roomId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        senderKey = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        sessionId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        sessionKey = (String) this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        forwardingCurve25519KeyChain = (List) this.listAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        senderClaimedEd25519Key = (String) this.stringAdapter.fromJson(reader);
                        mask &= -65;
                }
            }

            reader.endObject();
            ForwardedRoomKeyContent content;
            // A bit still set in the mask means the property was absent; the synthetic constructor then applies its default
            if (mask == -128) {
                content = new ForwardedRoomKeyContent(algorithm, roomId, senderKey, sessionId, sessionKey, forwardingCurve25519KeyChain, senderClaimedEd25519Key);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The signature is the seven properties followed by the int mask and the
                    // marker type that ends the synthetic default-argument constructor.
                    localConstructor = this.constructorRef = ForwardedRoomKeyContent.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                // The mask tells the synthetic constructor which arguments to replace with
                // defaults, and null fills the marker slot.
                Object instance = localConstructor.newInstance(algorithm, roomId, senderKey, sessionId, sessionKey, forwardingCurve25519KeyChain, senderClaimedEd25519Key, mask, null);
                content = (ForwardedRoomKeyContent) instance;
            }

            return content;
        } catch (Throwable e) {
            // Reflection failures, such as a missing constructor or an exception thrown inside it,
            // leave this method unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ForwardedRoomKeyContent value_) throws IOException {
        // Null cannot be written by this adapter; callers that need it wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("algorithm");
            this.stringAdapter.toJson(writer, value_.algorithm);
            writer.name("room_id");
            this.stringAdapter.toJson(writer, value_.roomId);
            writer.name("sender_key");
            this.stringAdapter.toJson(writer, value_.senderKey);
            writer.name("session_id");
            this.stringAdapter.toJson(writer, value_.sessionId);
            writer.name("session_key");
            this.stringAdapter.toJson(writer, value_.sessionKey);
            writer.name("forwarding_curve25519_key_chain");
            // Whether null properties appear in the output depends on the writer's null
            // serialization setting.
            this.listAdapter.toJson(writer, (List)value_.forwardingCurve25519KeyChain);
            writer.name("sender_claimed_ed25519_key");
            this.stringAdapter.toJson(writer, value_.senderClaimedEd25519Key);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "ForwardedRoomKeyContent" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site Java infers T as RuntimeException, so no throws clause is needed there.
        // The erased cast lets the original throwable through unchanged.
        throw (T) thrown;
    }
}
