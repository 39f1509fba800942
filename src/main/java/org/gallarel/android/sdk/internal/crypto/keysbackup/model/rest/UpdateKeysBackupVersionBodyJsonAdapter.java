/*
 * Converts UpdateKeysBackupVersionBody to and from a JSON object with the keys algorithm,
 * auth_data and version. algorithm and auth_data are required and may not be null, while version
 * may be absent or null. While reading, fromJson records in an int bit mask whether version was
 * seen. It then calls either the public three-argument constructor or, when version was absent, a
 * constructor found by reflection that takes the mask and applies the Kotlin default for version.
 * That reflective constructor is looked up on first need and cached in constructorRef.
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
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateKeysBackupVersionBodyJsonAdapter extends JsonAdapter<UpdateKeysBackupVersionBody> {
    public final JsonAdapter<String> algorithmAdapter;
    public final JsonAdapter<Map<String, Object>> authDataAdapter;
    /**
     * volatile so a constructor cached by one thread is seen by later calls on other threads; if
     * two threads race, both look up and store the same constructor.
     */
    public volatile Constructor<UpdateKeysBackupVersionBody> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("algorithm", "auth_data", "version");
    public final JsonAdapter<String> versionAdapter;

    public UpdateKeysBackupVersionBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> annotations = SetsKt.emptySet();
        JsonAdapter<String> adapter = moshi.adapter(String.class, annotations, "algorithm");
        this.algorithmAdapter = adapter;
        Type mapType = Types.newParameterizedType(Map.class, String.class, Object.class);
        Set<Annotation> mapAnnotations = SetsKt.emptySet();
        JsonAdapter<Map<String, Object>> mapAdapter = moshi.adapter(mapType, mapAnnotations, "authData");
        this.authDataAdapter = mapAdapter;
        // Unlike the algorithm adapter, the results of this adapter are never null-checked, so
        // version accepts JSON null.
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "version");
        this.versionAdapter = nullableStringAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UpdateKeysBackupVersionBody)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public UpdateKeysBackupVersionBody fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String algorithm = null;
            Map<String, Object> authData = null;
            String version = null;
            // Bits still set in the mask mark parameters left to their Kotlin defaults
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        algorithm = this.algorithmAdapter.fromJson(reader);
                        if (algorithm == null) {
                            throw Util.unexpectedNull("algorithm", "algorithm", reader);
                        }
                    } else if (selectName == 1) {
                        authData = this.authDataAdapter.fromJson(reader);
                        if (authData == null) {
                            throw Util.unexpectedNull("authData", "auth_data", reader);
                        }
                    } else if (selectName == 2) {
                        version = this.versionAdapter.fromJson(reader);
                        // -5 is ~4 and clears bit 2, the index of version among the constructor
                        // parameters. The bit is cleared even when the value read is JSON null, so
                        // an explicit null is passed on as null, while an absent key keeps the
                        // constructor default.
                        mask &= -5;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // When version was seen, the mask is -1 & ~4 = -5 and every value is known, so the
            // plain constructor is called without reflection.
            if (mask == -5) {
                if (algorithm == null) {
                    throw Util.missingProperty("algorithm", "algorithm", reader);
                }
                if (authData == null) {
                    throw Util.missingProperty("authData", "auth_data", reader);
                }
                return new UpdateKeysBackupVersionBody(algorithm, authData, version);
            }
            // Reached only when version was absent, which leaves the mask at -1.
            Constructor<UpdateKeysBackupVersionBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the three field types, then the int mask, then the
                // default-constructor marker type.
                constructor = UpdateKeysBackupVersionBody.class.getDeclaredConstructor(String.class, Map.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "UpdateKeysBackupVersionB…his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            if (algorithm == null) {
                throw Util.missingProperty("algorithm", "algorithm", reader);
            }
            args[0] = algorithm;
            if (authData == null) {
                throw Util.missingProperty("authData", "auth_data", reader);
            }
            args[1] = authData;
            // Always null on this path because version was not read; since bit 2 is still set in
            // the mask passed as args[3], the constructor uses its default instead.
            args[2] = version;
            args[3] = Integer.valueOf(mask);
            // The marker argument is always passed as null.
            args[4] = null;
            UpdateKeysBackupVersionBody newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, UpdateKeysBackupVersionBody updateKeysBackupVersionBody) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (updateKeysBackupVersionBody != null) {
            writer.beginObject();
            writer.name("algorithm");
            this.algorithmAdapter.toJson(writer, updateKeysBackupVersionBody.getAlgorithm());
            writer.name("auth_data");
            this.authDataAdapter.toJson(writer, updateKeysBackupVersionBody.getAuthData());
            writer.name("version");
            this.versionAdapter.toJson(writer, updateKeysBackupVersionBody.getVersion());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
