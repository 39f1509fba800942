/*
 * Converts KeysVersionResult to and from a JSON object with the keys algorithm, auth_data,
 * version, etag and count, where the etag key holds the value the model exposes through getEtag.
 * The constructor asks the given Moshi for three adapters: one String adapter shared by the three
 * string fields, a Map<String, Object> adapter for auth_data and an int adapter for count.
 * fromJson and toJson pass every value through these adapters. Reading requires all five keys with
 * non-null values and throws otherwise, while writing always emits all five in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeysVersionResultJsonAdapter extends JsonAdapter<KeysVersionResult> {
    public final JsonAdapter<Map<String, Object>> authDataAdapter;
    public final JsonAdapter<Integer> countAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * selectName returns the position of a matched key in this list, so the branch numbers in
     * fromJson (0 for algorithm up to 4 for count) depend on this exact order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("algorithm", "auth_data", "version", "etag", "count");

    public KeysVersionResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> annotations = SetsKt.emptySet();
        JsonAdapter<String> adapter = moshi.adapter(String.class, annotations, "algorithm");
        this.stringAdapter = adapter;
        Type mapType = Types.newParameterizedType(Map.class, String.class, Object.class);
        Set<Annotation> mapAnnotations = SetsKt.emptySet();
        JsonAdapter<Map<String, Object>> mapAdapter = moshi.adapter(mapType, mapAnnotations, "authData");
        this.authDataAdapter = mapAdapter;
        // Integer.TYPE selects the primitive int adapter, matching the int count that the model
        // constructor takes.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "count");
        this.countAdapter = intAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeysVersionResult)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public KeysVersionResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String algorithm = null;
        Map<String, Object> authData = null;
        String version = null;
        String hash = null;
        Integer count = null;
        // If a key is repeated in the input it is read again and the last value wins; keys not in
        // options fall to the else branch and are skipped together with their values.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    algorithm = this.stringAdapter.fromJson(reader);
                    // A key that is present with an explicit JSON null fails here with
                    // unexpectedNull, which is a different error from a key that is absent,
                    // reported only after the loop.
                    if (algorithm == null) {
                        throw Util.unexpectedNull("algorithm", "algorithm", reader);
                    }
                } else if (selectName == 1) {
                    authData = this.authDataAdapter.fromJson(reader);
                    if (authData == null) {
                        throw Util.unexpectedNull("authData", "auth_data", reader);
                    }
                } else if (selectName == 2) {
                    version = this.stringAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                } else if (selectName == 3) {
                    hash = this.stringAdapter.fromJson(reader);
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "etag", reader);
                    }
                } else if (selectName == 4) {
                    count = this.countAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so the whole object is consumed first; e.g.
        // {"algorithm":"a","auth_data":{},"version":"1","etag":"x"} passes the first four checks
        // and fails on count.
        if (algorithm == null) {
            throw Util.missingProperty("algorithm", "algorithm", reader);
        }
        if (authData == null) {
            throw Util.missingProperty("authData", "auth_data", reader);
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        }
        if (hash == null) {
            throw Util.missingProperty("hash", "etag", reader);
        }
        if (count != null) {
            return new KeysVersionResult(algorithm, authData, version, hash, count.intValue());
        }
        throw Util.missingProperty("count", "count", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, KeysVersionResult keysVersionResult) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (keysVersionResult != null) {
            writer.beginObject();
            writer.name("algorithm");
            this.stringAdapter.toJson(writer, keysVersionResult.getAlgorithm());
            writer.name("auth_data");
            this.authDataAdapter.toJson(writer, keysVersionResult.getAuthData());
            writer.name("version");
            this.stringAdapter.toJson(writer, keysVersionResult.getVersion());
            writer.name("etag");
            this.stringAdapter.toJson(writer, keysVersionResult.getEtag());
            writer.name("count");
            // count is stored as an int, so it is boxed here before being passed to the int
            // adapter.
            this.countAdapter.toJson(writer, Integer.valueOf(keysVersionResult.getCount()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
