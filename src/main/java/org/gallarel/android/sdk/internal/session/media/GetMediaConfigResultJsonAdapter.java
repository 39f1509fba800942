/*
 * Reads and writes GetMediaConfigResult as a JSON object whose one key, "m.upload.size", maps to
 * the maxUploadSize Long. fromJson decodes that key, skips other names, and tracks its presence in
 * a bit mask. If the key was present the primary constructor is called directly; otherwise a
 * reflective constructor that fills in the default is looked up once, cached in constructorRef and
 * used. toJson writes the same single key back.
 */
package org.gallarel.android.sdk.internal.session.media;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class GetMediaConfigResultJsonAdapter extends JsonAdapter {
    public volatile Constructor<GetMediaConfigResult> constructorRef;
    
    /**
     * The dotted key is matched as one literal name, not as a nested path.
     */
    public final JsonReader.Options options = JsonReader.Options.of("m.upload.size");
    
    public final JsonAdapter<Long> longAdapter;
    
    public GetMediaConfigResultJsonAdapter(Moshi moshi) {
        super();
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, emptySet, "maxUploadSize");
    }
    
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Bit 0 stands for "m.upload.size"; reading it clears the bit, turning -1 into -2.
            int mask = -1;
            Long obj = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    // The boxed Long adapter is used and nothing here rejects a null result, so a
                    // JSON null is stored as null; a repeated key keeps the last value.
                    obj = this.longAdapter.fromJson(jsonReader);
                    mask &= -2;
                    continue;
                }
                jsonReader.skipName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Example: {"m.upload.size":52428800} gives mask -2 and the primary constructor;
            // {"other":1} leaves -1 and takes the reflective path.
            if (mask == -2) {
                return new GetMediaConfigResult(obj);
            } else {
                // A property was absent: use the constructor that fills in defaults from the mask.
                Constructor<GetMediaConfigResult> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = GetMediaConfigResult.class.getDeclaredConstructor(Long.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // With bit 0 still set, the constructor substitutes its default for maxUploadSize;
                // the trailing null fills the marker parameter.
                return localConstructor.newInstance(obj, mask, null);
            }
        } catch (Throwable e) {
            // Reflection failures and an InvocationTargetException wrapping a constructor
            // exception reach the caller unchanged.
            throw rethrow(e);
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object value) throws IOException {
        GetMediaConfigResult result = (GetMediaConfigResult) value;
        if (result == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("m.upload.size");
        this.longAdapter.toJson(jsonWriter, result.maxUploadSize);
        jsonWriter.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetMediaConfigResult)";
    }

    // Rethrows any throwable, including undeclared checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
