/*
 * Converts EncryptedFileInfo objects to and from JSON objects with the keys url, key, iv, hashes
 * and v. The nested key object goes to an EncryptedFileKey adapter, the hashes to a
 * String-to-String map adapter, and the three string fields share one String adapter. fromJson
 * tracks in a bit mask which keys appeared. When all five are present it calls the plain
 * constructor; otherwise it calls a cached reflective default-argument constructor so absent
 * fields get their defaults. toJson writes all five keys in a fixed order.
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

public final class EncryptedFileInfoJsonAdapter extends JsonAdapter {
    public volatile Constructor<EncryptedFileInfo> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<EncryptedFileKey> encryptedFileKeyAdapter;
    public final JsonAdapter<Map<String, String>> hashesAdapter;
    /**
     * Shared by url, iv and v, both when reading and when writing.
     */
    public final JsonAdapter<String> stringAdapter;

    public EncryptedFileInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here is what the branches in fromJson test for: url 0, key 1, iv 2, hashes
        // 3, v 4.
        JsonReader.Options of = JsonReader.Options.of("url", "key", "iv", "hashes", "v");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
        this.encryptedFileKeyAdapter = moshi.adapter(EncryptedFileKey.class, EmptySet.INSTANCE, "key");
        this.hashesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "hashes");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each key clears its own bit: url bit 0, key bit 1, iv bit 2, hashes bit 3, v bit 4.
            // The casts below produce -2, -3, -5, -9 and -17.
            int i = -1;
            String url = null;
            EncryptedFileKey encryptedFileKey = null;
            String iv = null;
            Map<String, String> hashes = null;
            String v = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        url = this.stringAdapter.fromJson(reader);
                        // No null check is made on any field, so an explicit null is stored and
                        // its bit is still cleared, which means it is not replaced by a default.
                        i &= (int) 4294967294L;
                    } else if (selectName == 1) {
                        encryptedFileKey = this.encryptedFileKeyAdapter.fromJson(reader);
                        i &= (int) 4294967293L;
                    } else if (selectName == 2) {
                        iv = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967291L;
                    } else if (selectName == 3) {
                        hashes = this.hashesAdapter.fromJson(reader);
                        i &= (int) 4294967287L;
                    } else if (selectName == 4) {
                        v = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967279L;
                    }
                } else {
                    // Unknown keys are dropped name and value together so the reader stays
                    // positioned at the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is -1 with its five low bits cleared, meaning every key appeared. A repeated key
            // just overwrites the earlier value, and its bit stays cleared.
            if (i == -32) {
                return new EncryptedFileInfo(url, encryptedFileKey, iv, hashes, v);
            }
            // Example: JSON with only url and key gives -1 & -2 & -3 = -4, so bits 2 to 4 stay set
            // and iv, hashes and v take their defaults through this constructor.
            Constructor<EncryptedFileInfo> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EncryptedFileInfo.class.getDeclaredConstructor(String.class, EncryptedFileKey.class, String.class, Map.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "EncryptedFileInfo::class\u2026his.constructorRef = it }");
            }
            // The final null fills the DefaultConstructorMarker parameter.
            EncryptedFileInfo newInstance = constructor.newInstance(url, encryptedFileKey, iv, hashes, v, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        EncryptedFileInfo encryptedFileInfo = (EncryptedFileInfo) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused rather than written as JSON null; nullSafe() allows it.
        if (encryptedFileInfo != null) {
            writer.beginObject();
            writer.name("url");
            this.stringAdapter.toJson(writer, encryptedFileInfo.url);
            writer.name("key");
            this.encryptedFileKeyAdapter.toJson(writer, encryptedFileInfo.key);
            writer.name("iv");
            this.stringAdapter.toJson(writer, encryptedFileInfo.iv);
            writer.name("hashes");
            this.hashesAdapter.toJson(writer, encryptedFileInfo.hashes);
            writer.name("v");
            this.stringAdapter.toJson(writer, encryptedFileInfo.v);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeneratedJsonAdapter(EncryptedFileInfo)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
