/*
 * Maps the JSON object holding the changed and left string lists to KeyChangesResponse and back,
 * using one List<String> adapter for both keys. fromJson clears one mask bit per key read and uses
 * the plain constructor only when both keys appeared. Otherwise it calls the cached synthetic
 * constructor so the model's defaults fill the missing lists. toJson writes both keys in order.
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
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for the KeyChangesResponse model class.
 */
public final class KeyChangesResponseJsonAdapter extends JsonAdapter<KeyChangesResponse> {


    /**
     * selectName returns 0 for changed and 1 for left, matching the switch cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> listAdapter;
    /**
     * Looked up only when a read lacks at least one of the two keys.
     */
    public volatile Constructor<KeyChangesResponse> constructorRef;

    public KeyChangesResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"changed", "left"});
        JsonAdapter listJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "changed");
        this.listAdapter = (JsonAdapter)listJsonAdapter;
    }

    @Override
    public KeyChangesResponse fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            List changed = (List) null;
            List left = (List) null;
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped with their values.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        changed = (List) this.listAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        left = (List) this.listAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1. The value read, even a JSON null, still
                        // counts as present.
                        mask &= -3;
                }
            }

            reader.endObject();
            KeyChangesResponse response;
            // A bit still set in the mask means the property was absent; the synthetic constructor then applies its default
            if (mask == -4) {
                response = new KeyChangesResponse(changed, left);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = this.constructorRef = KeyChangesResponse.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                // The trailing null fills the marker parameter of the synthetic constructor.
                Object instance = localConstructor.newInstance(changed, left, mask, null);
                response = (KeyChangesResponse) instance;
            }

            return response;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyChangesResponse value_) throws IOException {
        if (value_ == null) {
            // Wrap this adapter with nullSafe to allow null values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("changed");
            this.listAdapter.toJson(writer, (List)value_.changed);
            writer.name("left");
            this.listAdapter.toJson(writer, (List)value_.left);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "KeyChangesResponse" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so no checked exception needs declaring
        // and the throwable leaves unchanged.
        throw (T) thrown;
    }
}
