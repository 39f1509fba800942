/*
 * Converts EncryptedFileKey objects to and from JSON objects with the keys alg, ext, key_ops, kty
 * and k. Strings share one adapter, ext uses a boxed Boolean adapter, and key_ops uses a
 * List<String> adapter. fromJson clears one mask bit per key seen. A fully cleared mask selects
 * the plain constructor; otherwise a reflective default-argument constructor, cached after first
 * use, fills in defaults for the keys that were absent. toJson writes all five keys back in order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class EncryptedFileKeyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<EncryptedFileKey> constructorRef;
    public final JsonAdapter<List<String>> keyOpsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EncryptedFileKeyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // JSON names, including the snake_case "key_ops", map by index to alg 0, ext 1, keyOps 2,
        // kty 3, k 4 in fromJson.
        JsonReader.Options of = JsonReader.Options.of("alg", "ext", "key_ops", "kty", "k");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "alg");
        // The boxed Boolean type lets ext hold null, which a primitive boolean could not.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "ext");
        this.keyOpsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "keyOps");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bits 0 to 4 stand for alg, ext, key_ops, kty and k; a set bit at construction time
            // requests that parameter's default.
            int i = -1;
            String alg = null;
            Boolean ext = null;
            List<String> keyOps = null;
            String kty = null;
            String k = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        alg = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967294L;
                    } else if (selectName == 1) {
                        // An explicit JSON null here stores null and still clears bit 1, so null
                        // wins over the default.
                        ext = this.booleanAdapter.fromJson(reader);
                        i &= (int) 4294967293L;
                    } else if (selectName == 2) {
                        keyOps = this.keyOpsAdapter.fromJson(reader);
                        i &= (int) 4294967291L;
                    } else if (selectName == 3) {
                        kty = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967287L;
                    } else if (selectName == 4) {
                        k = this.stringAdapter.fromJson(reader);
                        i &= (int) 4294967279L;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 means all five keys were read, each at least once, so no defaults are needed.
            if (i == -32) {
                return new EncryptedFileKey(alg, ext, keyOps, kty, k);
            }
            // Example: JSON holding only "k" leaves -1 & -17 = -17, so bits 0 to 3 remain set and
            // alg, ext, key_ops and kty get their defaults.
            Constructor<EncryptedFileKey> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EncryptedFileKey.class.getDeclaredConstructor(String.class, Boolean.class, List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "EncryptedFileKey::class.\u2026his.constructorRef = it }");
            }
            // Arguments follow the declared parameter order, then the boxed mask, then null for
            // the DefaultConstructorMarker.
            EncryptedFileKey newInstance = constructor.newInstance(alg, ext, keyOps, kty, k, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        EncryptedFileKey encryptedFileKey = (EncryptedFileKey) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object throws NullPointerException; wrap with nullSafe() to write nulls.
        if (encryptedFileKey != null) {
            writer.beginObject();
            writer.name("alg");
            this.stringAdapter.toJson(writer, encryptedFileKey.alg);
            writer.name("ext");
            this.booleanAdapter.toJson(writer, encryptedFileKey.ext);
            // The output uses the JSON name key_ops rather than the field name, keeping writes
            // symmetric with reads.
            writer.name("key_ops");
            this.keyOpsAdapter.toJson(writer, encryptedFileKey.keyOps);
            writer.name("kty");
            this.stringAdapter.toJson(writer, encryptedFileKey.kty);
            writer.name("k");
            this.stringAdapter.toJson(writer, encryptedFileKey.k);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeneratedJsonAdapter(EncryptedFileKey)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
