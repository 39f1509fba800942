/*
 * Converts IntegrationProvisioningContent to and from a JSON object whose only key, "enabled", is
 * required. fromJson reads names until the object ends, decodes "enabled" with Moshi's primitive
 * boolean adapter and skips anything else. Then it either constructs the content or fails with a
 * Moshi error naming the property.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class IntegrationProvisioningContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("enabled");
    
    public final JsonAdapter<Boolean> booleanAdapter;
    
    public IntegrationProvisioningContentJsonAdapter(Moshi moshi) {
        super();
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
    }
    
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean obj = null;
        while (jsonReader.hasNext()) {
            // selectName gives 0 for "enabled" and -1 for any other name.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If the key repeats, the last value wins.
                obj = this.booleanAdapter.fromJson(jsonReader);
                if (obj == null) {
                    // A value that decodes to null is rejected at once instead of being treated as
                    // missing.
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
                continue;
            }
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // Example: {"enabled":true,"x":2} yields enabled=true; {} reaches the missingProperty
        // error below.
        if (obj != null) {
            return new IntegrationProvisioningContent(
                    obj);
        }
        throw Util.missingProperty("enabled", "enabled", jsonReader);
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object value) throws IOException {
        IntegrationProvisioningContent content = (IntegrationProvisioningContent) value;
        if (content == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        // The primitive field is boxed to match the adapter's Boolean type.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(content.enabled));
        jsonWriter.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(IntegrationProvisioningContent)";
    }
}
