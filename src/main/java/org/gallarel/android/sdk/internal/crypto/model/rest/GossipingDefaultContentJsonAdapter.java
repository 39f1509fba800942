/*
 * Reads and writes the three-key gossiping JSON object as GossipingDefaultContent, sharing one
 * String adapter for all keys. fromJson collects values in any order but tracks only m.request_id
 * in its bit mask, because only that case clears a bit. The mask then selects either the plain
 * constructor or the reflective synthetic one. toJson writes all three keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for the GossipingDefaultContent model class.
 */
public final class GossipingDefaultContentJsonAdapter extends JsonAdapter<GossipingDefaultContent> {


    /**
     * The indices 0, 1 and 2 that selectName returns match the switch cases below, so the array
     * order and the cases must change together.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first read that lacks m.request_id, then reused.
     */
    public volatile Constructor<GossipingDefaultContent> constructorRef;

    public GossipingDefaultContentJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"action", "requesting_device_id", "m.request_id"});
        JsonAdapter stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "action");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override
    public GossipingDefaultContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String action = (String) null;
            String requestingDeviceId = (String) null;
            String requestId = (String) null;
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // After skipping, this case falls through to the default break, so unknown
                    // keys are simply discarded.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    default:
                        break;
                    case 0:
                        // Unlike the request id, action and requesting_device_id clear no bit, so
                        // their presence never affects which constructor runs.
                        action = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        requestingDeviceId = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        requestId = (String) this.stringAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2, matching this key's index in the options.
                        mask &= -5;
                }
            }

            reader.endObject();
            GossipingDefaultContent content;
            // Only the request id has a default value; when it was absent the synthetic constructor applies it
            if (mask == -5) {
                content = new GossipingDefaultContent(action, requestingDeviceId, requestId);
            } else {
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = this.constructorRef = GossipingDefaultContent.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }

                // The marker argument is null; the marker class in the lookup only selects the
                // synthetic overload.
                Object instance = localConstructor.newInstance(action, requestingDeviceId, requestId, mask, null);
                content = (GossipingDefaultContent) instance;
            }

            return content;
        } catch (Throwable e) {
            // Exceptions from the reader or from reflection pass through unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GossipingDefaultContent value_) throws IOException {
        if (value_ == null) {
            // Callers that must write null wrap this adapter with nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("action");
            this.stringAdapter.toJson(writer, value_.action);
            writer.name("requesting_device_id");
            this.stringAdapter.toJson(writer, value_.requestingDeviceId);
            writer.name("m.request_id");
            this.stringAdapter.toJson(writer, value_.requestId);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GossipingDefaultContent" + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so no throws clause is needed and the
        // original throwable is rethrown as is.
        throw (T) thrown;
    }
}
