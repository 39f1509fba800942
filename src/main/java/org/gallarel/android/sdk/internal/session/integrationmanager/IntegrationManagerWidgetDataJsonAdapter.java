/*
 * Reads and writes IntegrationManagerWidgetData as a JSON object with the single key "api_url",
 * mapped to apiUrl through a String adapter from Moshi. fromJson walks the object's names, decodes
 * api_url, skips other names, and records in a bit mask whether the key was seen. With the key
 * present it calls the primary constructor, otherwise a defaults-filling constructor found by
 * reflection and cached in constructorRef.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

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

public final class IntegrationManagerWidgetDataJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first fromJson call that lacks api_url and reused afterwards; volatile so a
     * stored constructor is visible to other threads.
     */
    public volatile Constructor<IntegrationManagerWidgetData> constructorRef;

    public final JsonReader.Options options = JsonReader.Options.of("api_url");
    
    public final JsonAdapter<String> stringAdapter;
    
    public IntegrationManagerWidgetDataJsonAdapter(Moshi moshi) {
        super();
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "apiUrl");
    }
    
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Every bit starts set; bit 0 stands for api_url and is cleared once the key is read,
            // so -1 means absent and -2 present.
            int mask = -1;
            Object obj = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // No null check here, and a repeated key overwrites the earlier value.
                        obj = this.stringAdapter.fromJson(jsonReader);
                        mask &= -2;
                        break;
                }
            }
            jsonReader.endObject();
            // Example: {"api_url":"x","extra":1} leaves mask at -2 and builds directly; {} leaves
            // -1 and falls through.
            if (mask == -2) {
                return new IntegrationManagerWidgetData((String) obj);
            } else {
                // A property was absent: use the constructor that fills in defaults from the mask.
                Constructor<IntegrationManagerWidgetData> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = IntegrationManagerWidgetData.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The set bit 0 tells that constructor to default apiUrl; the last argument fills
                // the marker slot with null.
                return localConstructor.newInstance(obj, mask, null);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object value) throws IOException {
        IntegrationManagerWidgetData widgetData = (IntegrationManagerWidgetData) value;
        if (widgetData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("api_url");
        this.stringAdapter.toJson(jsonWriter, widgetData.apiUrl);
        jsonWriter.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(IntegrationManagerWidgetData)";
    }

    // Rethrows any throwable, including undeclared checked reflection exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
