/*
 * Converts EncryptedMessage objects to and from JSON objects with the keys algorithm, sender_key
 * and ciphertext. The two strings share one String adapter, and ciphertext is read as a map from
 * String to Object, so nested values take whatever form Moshi's Object adapter gives them.
 * fromJson clears one mask bit per key seen and then uses either the plain constructor or a cached
 * reflective default-argument constructor. toJson writes the three keys in that same order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class EncryptedMessageJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Object>> cipherTextAdapter;
    public volatile Constructor<EncryptedMessage> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EncryptedMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is algorithm, 1 sender_key, 2 ciphertext, matching the branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("algorithm", "sender_key", "ciphertext");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");
        this.cipherTextAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "cipherText");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // str holds algorithm and str2 holds sender_key.
            String str = null;
            String str2 = null;
            Map<String, Object> map = null;
            // Bit 0 is algorithm, bit 1 sender_key and bit 2 ciphertext; the casts below give -2,
            // -3 and -5.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // A JSON null is accepted for any of the three keys and still clears its
                        // bit, so it is not swapped for a default.
                        str = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967294L;
                    } else if (selectName == 1) {
                        str2 = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967293L;
                    } else if (selectName == 2) {
                        map = this.cipherTextAdapter.fromJson(reader);
                        i &= (int) 4294967291L;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 is -1 with the three low bits cleared, so every key was present.
            if (i == -8) {
                return new EncryptedMessage(str, str2, map);
            }
            // Example: ciphertext missing leaves -1 & -2 & -3 = -4, so bit 2 stays set and the
            // synthetic constructor uses cipherText's default value.
            Constructor<EncryptedMessage> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EncryptedMessage.class.getDeclaredConstructor(String.class, String.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "EncryptedMessage::class.\u2026his.constructorRef = it }");
            }
            // The final null occupies the DefaultConstructorMarker parameter.
            EncryptedMessage newInstance = constructor.newInstance(str, str2, map, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Exceptions from reading or from reflection leave unchanged through sneakyThrow
            // rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        EncryptedMessage encryptedMessage = (EncryptedMessage) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null message throws; nullSafe() is needed to emit JSON null.
        if (encryptedMessage != null) {
            writer.beginObject();
            writer.name("algorithm");
            this.stringAdapter.toJson(writer, encryptedMessage.algorithm);
            writer.name("sender_key");
            this.stringAdapter.toJson(writer, encryptedMessage.senderKey);
            writer.name("ciphertext");
            this.cipherTextAdapter.toJson(writer, encryptedMessage.cipherText);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeneratedJsonAdapter(EncryptedMessage)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
