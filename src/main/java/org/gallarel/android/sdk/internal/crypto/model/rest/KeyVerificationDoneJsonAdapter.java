/*
 * Converts the single-key transaction_id JSON object to KeyVerificationDone and back with one
 * String adapter. fromJson clears bit 0 of a mask when the key appears. It then uses the plain
 * constructor, or the cached synthetic constructor when the key is missing so the model's default
 * applies. toJson always writes transaction_id.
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
 * JSON adapter for the KeyVerificationDone model class.
 */
public final class KeyVerificationDoneJsonAdapter extends JsonAdapter<KeyVerificationDone> {


    /**
     * selectName gives 0 for transaction_id and -1 for any other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up only on reads that have no transaction_id.
     */
    public volatile Constructor<KeyVerificationDone> constructorRef;

    public KeyVerificationDoneJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"transaction_id"});
        JsonAdapter stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "transactionId");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override
    public KeyVerificationDone fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String transactionId = (String) null;
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Every other key is skipped, so an object without transaction_id still
                        // reads.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        transactionId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                }
            }

            reader.endObject();
            KeyVerificationDone done;
            // A bit still set in the mask means the property was absent; the synthetic constructor then applies its default
            if (mask == -2) {
                done = new KeyVerificationDone(transactionId);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = this.constructorRef = KeyVerificationDone.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                // Null fills the marker parameter.
                Object instance = localConstructor.newInstance(transactionId, mask, null);
                done = (KeyVerificationDone) instance;
            }

            return done;
        } catch (Throwable e) {
            // Exceptions leave unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationDone value_) throws IOException {
        if (value_ == null) {
            // Wrap this adapter with nullSafe to allow null values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("transaction_id");
            this.stringAdapter.toJson(writer, value_.transactionId);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "KeyVerificationDone" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so the original throwable is rethrown with no throws
        // clause at the call.
        throw (T) thrown;
    }
}
