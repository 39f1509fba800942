/*
 * Converts a WellKnown value to and from a JSON object with the keys "m.homeserver",
 * "m.identity_server" and "m.integrations", using Moshi adapters obtained once in the constructor.
 * fromJson stores each recognised key in a local and records which keys appeared in a bit mask. It
 * then calls the public constructor when all three keys appeared, or otherwise a reflective
 * constructor that is looked up once, cached in constructorRef and also receives the mask. toJson
 * writes the three keys in that fixed order.
 */
package org.gallarel.android.sdk.api.auth.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class WellKnownJsonAdapter extends JsonAdapter<WellKnown> {
    /**
     * Filled on the first read that lacks a key and reused after that; volatile, so a constructor
     * stored by one thread is visible to reads on other threads.
     */
    public volatile Constructor<WellKnown> constructorRef;

    /**
     * selectName returns a name's position in this list, and the switch cases and mask bits in
     * fromJson are numbered by that position.
     */
    public final JsonReader.Options options = JsonReader.Options.of("m.homeserver", "m.identity_server", "m.integrations");

    /** Used for both "m.homeserver" and "m.identity_server". */
    public final JsonAdapter<WellKnownBaseConfig> homeServerAdapter;

    public final JsonAdapter<Map<String, Object>> integrationsAdapter;

    public WellKnownJsonAdapter(Moshi moshi) {
        super();
        homeServerAdapter = moshi.adapter(WellKnownBaseConfig.class, Collections.emptySet(), "homeServer");
        integrationsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "integrations");
    }

    @Override
    public void toJson(JsonWriter writer, WellKnown value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("m.homeserver");
            homeServerAdapter.toJson(writer, value_.getHomeServer());
            writer.name("m.identity_server");
            homeServerAdapter.toJson(writer, value_.getIdentityServer());
            writer.name("m.integrations");
            integrationsAdapter.toJson(writer, value_.getIntegrations());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(48);
        sb.append("GeneratedJsonAdapter(");
        sb.append("WellKnown");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public WellKnown fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each cleared bit marks a property that was present in the JSON
        int mask = -1;
        WellKnownBaseConfig homeServer = null;
        WellKnownBaseConfig identityServer = null;
        Map<String, Object> integrations = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A name not in options gives -1; the name must be skipped before its value, and
                // both are dropped, so unknown keys never fail the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    homeServer = homeServerAdapter.fromJson(reader);
                    // -2 is ~1, which clears bit 0; a repeated key overwrites the local and clears
                    // the same bit again, so the last value wins.
                    mask &= -2;
                    break;
                case 1:
                    identityServer = homeServerAdapter.fromJson(reader);
                    mask &= -3;
                    break;
                case 2:
                    integrations = integrationsAdapter.fromJson(reader);
                    mask &= -5;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -8 is ~7, so bits 0 to 2 are all cleared only when every key appeared; with only
        // "m.homeserver" present the mask is -2, bits 1 and 2 stay set, and the reflective path
        // runs.
        if (mask == -8) {
            return new WellKnown(homeServer, identityServer, integrations);
        } else {
            // Missing properties are filled in by the defaults constructor
            try {
                // Read once into a local so that the null check and the call see the same value
                // even if another thread stores the field meanwhile.
                Constructor<WellKnown> localConstructor = constructorRef;
                if (localConstructor == null) {
                    localConstructor = WellKnown.class.getDeclaredConstructor(WellKnownBaseConfig.class,
                            WellKnownBaseConfig.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                }
                // The arguments follow the parameter order looked up above: the three values, the
                // mask for the int, and null in the marker slot.
                Object instance = localConstructor.newInstance(homeServer, identityServer, integrations, mask, null);
                return (WellKnown) instance;
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed, yet
        // the erased cast throws the original object unchanged; an exception raised inside the
        // constructor therefore arrives as its InvocationTargetException wrapper.
        throw (T) thrown;
    }
}
