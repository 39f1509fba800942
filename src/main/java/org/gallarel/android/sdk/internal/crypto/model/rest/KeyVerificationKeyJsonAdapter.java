/*
 * Maps the verification key JSON object, with transaction_id and key, to KeyVerificationKey and
 * back, using one String adapter for both. fromJson clears bit 0 or bit 1 of a mask as each key is
 * read. It uses the plain constructor when both keys appeared, and otherwise the cached synthetic
 * constructor so defaults fill the missing keys. toJson writes both keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for the KeyVerificationKey model class.
 */
public final class KeyVerificationKeyJsonAdapter extends JsonAdapter<KeyVerificationKey> {


    /**
     * Index 0 is transaction_id and index 1 is key, matching the switch cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Resolved on the first read that lacks a key, then reused.
     */
    public volatile Constructor<KeyVerificationKey> constructorRef;

    public KeyVerificationKeyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"transaction_id", "key"});
        JsonAdapter stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "transactionId");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override
    public KeyVerificationKey fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String transactionId = (String) null;
            String key = (String) null;
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // Unknown keys are skipped with their values.
                        reader.skipValue();
                        break;
                    case 0:
                        transactionId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        key = (String) this.stringAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1. An explicit null still counts as present.
                        mask &= -3;
                }
            }

            reader.endObject();
            KeyVerificationKey verificationKey;
            // A bit still set in the mask means the property was absent; the synthetic constructor then applies its default
            if (mask == -4) {
                verificationKey = new KeyVerificationKey(transactionId, key);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = this.constructorRef = KeyVerificationKey.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                // Null fills the marker parameter of the synthetic constructor.
                Object instance = localConstructor.newInstance(transactionId, key, mask, null);
                verificationKey = (KeyVerificationKey) instance;
            }

            return verificationKey;
        } catch (Throwable e) {
            // Reader and reflection exceptions escape unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationKey value_) throws IOException {
        if (value_ == null) {
            // Wrap this adapter with nullSafe to write null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("transaction_id");
            this.stringAdapter.toJson(writer, value_.transactionId);
            writer.name("key");
            this.stringAdapter.toJson(writer, value_.key);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "KeyVerificationKey" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the throwable is rethrown unchanged
        // without a throws clause.
        throw (T) thrown;
    }
}
