/*
 * Reads and writes the verification cancel JSON object, with transaction_id, code and reason, as
 * KeyVerificationCancel, sharing one String adapter for all three keys. fromJson accepts the keys
 * in any order and clears a mask bit for each key found. It uses the plain constructor only when
 * all three appeared; otherwise it calls the cached synthetic constructor with the mask so
 * defaults fill the gaps. toJson always writes the three keys in the same order.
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
 * JSON adapter for the KeyVerificationCancel model class.
 */
public final class KeyVerificationCancelJsonAdapter extends JsonAdapter<KeyVerificationCancel> {


    /**
     * Indices 0 to 2 in this array match the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Resolved on the first read that lacks a key, then reused.
     */
    public volatile Constructor<KeyVerificationCancel> constructorRef;

    public KeyVerificationCancelJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"transaction_id", "code", "reason"});
        JsonAdapter stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "transactionId");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override
    public KeyVerificationCancel fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String transactionId = (String) null;
            String code = (String) null;
            String reason = (String) null;
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped together with their values.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        transactionId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        code = (String) this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        reason = (String) this.stringAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2 for reason. A repeated key overwrites the
                        // value, and the bit stays cleared.
                        mask &= -5;
                }
            }

            reader.endObject();
            KeyVerificationCancel cancel;
            // A bit still set in the mask means the property was absent; the synthetic constructor then applies its default
            if (mask == -8) {
                cancel = new KeyVerificationCancel(transactionId, code, reason);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = this.constructorRef = KeyVerificationCancel.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                // Null fills the marker parameter of the synthetic constructor.
                Object instance = localConstructor.newInstance(transactionId, code, reason, mask, null);
                cancel = (KeyVerificationCancel) instance;
            }

            return cancel;
        } catch (Throwable e) {
            // Reader and reflection exceptions are rethrown unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationCancel value_) throws IOException {
        if (value_ == null) {
            // Wrap this adapter with nullSafe to accept null values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("transaction_id");
            this.stringAdapter.toJson(writer, value_.transactionId);
            writer.name("code");
            this.stringAdapter.toJson(writer, value_.code);
            writer.name("reason");
            this.stringAdapter.toJson(writer, value_.reason);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "KeyVerificationCancel" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original throwable passes
        // through without a throws clause.
        throw (T) thrown;
    }
}
