/*
 * Converts the key verification accept JSON object to KeyVerificationAccept and back through
 * Moshi. Five keys go through a shared String adapter and short_authentication_string through a
 * List<String> adapter, both resolved in the constructor. fromJson records each key it sees as a
 * cleared mask bit. It uses the plain constructor when all six keys appeared, or else the cached
 * synthetic constructor, which fills defaults. toJson writes all six keys in a fixed order.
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
 * JSON adapter for the KeyVerificationAccept model class.
 */
public final class KeyVerificationAcceptJsonAdapter extends JsonAdapter<KeyVerificationAccept> {


    /**
     * Array positions 0 to 5 are the values selectName returns and the switch cases use, so the
     * order of names matters.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Carries the short_authentication_string value; the JSON key is singular while the model
     * property is plural.
     */
    public final JsonAdapter<List<String>> listAdapter;
    /**
     * Looked up lazily on the first read missing a key; if two threads race, the lookup simply
     * runs twice.
     */
    public volatile Constructor<KeyVerificationAccept> constructorRef;

    public KeyVerificationAcceptJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"transaction_id", "key_agreement_protocol", "hash", "message_authentication_code", "short_authentication_string", "commitment"});
        JsonAdapter stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "transactionId");
        this.stringAdapter = stringJsonAdapter;
        ParameterizedType listType = Types.newParameterizedType(List.class, String.class);
        JsonAdapter listJsonAdapter = moshi.adapter((Type) listType, EmptySet.INSTANCE, "shortAuthenticationStrings");
        this.listAdapter = listJsonAdapter;
    }

    @Override
    public KeyVerificationAccept fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String transactionId = (String) null;
            String keyAgreementProtocol = (String) null;
            String hash = (String) null;
            String messageAuthenticationCode = (String) null;
            List shortAuthenticationStrings = (List) null;
            String commitment = (String) null;
            // Bit n stands for the key at index n; -1 means no key has been read yet.
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys and their values are skipped, so extra fields never fail the
                    // read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        transactionId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        keyAgreementProtocol = (String) this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        hash = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        messageAuthenticationCode = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        shortAuthenticationStrings = (List) this.listAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4 for the list. A JSON null list still
                        // counts as present.
                        mask &= -17;
                        break;
                    case 5:
                        commitment = (String) this.stringAdapter.fromJson(reader);
                        mask &= -33;
                }
            }

            reader.endObject();
            KeyVerificationAccept accept;
            // A bit still set in the mask means the property was absent; the synthetic constructor then applies its default
            if (mask == -64) {
                accept = new KeyVerificationAccept(transactionId, keyAgreementProtocol, hash, messageAuthenticationCode, shortAuthenticationStrings, commitment);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameters mirror the six properties, then the int mask and the marker
                    // class that identifies the synthetic constructor.
                    localConstructor = this.constructorRef = KeyVerificationAccept.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                Object instance = localConstructor.newInstance(transactionId, keyAgreementProtocol, hash, messageAuthenticationCode, shortAuthenticationStrings, commitment, mask, null);
                accept = (KeyVerificationAccept) instance;
            }

            return accept;
        } catch (Throwable e) {
            // Exceptions from the reader or from reflection escape without wrapping.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationAccept value_) throws IOException {
        if (value_ == null) {
            // Wrap this adapter with nullSafe to write null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("transaction_id");
            this.stringAdapter.toJson(writer, value_.transactionId);
            writer.name("key_agreement_protocol");
            this.stringAdapter.toJson(writer, value_.keyAgreementProtocol);
            writer.name("hash");
            this.stringAdapter.toJson(writer, value_.hash);
            writer.name("message_authentication_code");
            this.stringAdapter.toJson(writer, value_.messageAuthenticationCode);
            // This key must match the name in the options array so that a written object reads
            // back into the same property.
            writer.name("short_authentication_string");
            this.listAdapter.toJson(writer, (List)value_.shortAuthenticationStrings);
            writer.name("commitment");
            this.stringAdapter.toJson(writer, value_.commitment);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "KeyVerificationAccept" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException here, so the call declares nothing and the original
        // throwable is thrown.
        throw (T) thrown;
    }
}
