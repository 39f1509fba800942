/*
 * Converts a RegistrationFlowResponse to and from a JSON object with the keys "flows",
 * "completed", "session" and "params", handing each value to a Moshi adapter built once in the
 * constructor. fromJson stores each recognised key in a local and clears one mask bit for each key
 * found. When all four keys appeared it uses the public constructor. Otherwise it uses a
 * reflective constructor, looked up on first need and cached in constructorRef, and passes the
 * mask along with the values. toJson writes the four keys in that fixed order.
 */
package org.gallarel.android.sdk.api.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.internal.auth.data.InteractiveAuthenticationFlow;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class RegistrationFlowResponseJsonAdapter extends JsonAdapter<RegistrationFlowResponse> {
    /**
     * Starts null and is set on the first read that lacks a key; volatile so that other threads
     * see the stored constructor.
     */
    public volatile Constructor<RegistrationFlowResponse> constructorRef;

    /**
     * A name's position here is the index selectName returns, and it is also the mask bit cleared
     * in fromJson; inserting or reordering names means renumbering both.
     */
    public final JsonReader.Options options = JsonReader.Options.of("flows", "completed", "session", "params");

    public final JsonAdapter<List<InteractiveAuthenticationFlow>> flowsAdapter;

    public final JsonAdapter<List<String>> completedStagesAdapter;

    public final JsonAdapter<String> sessionAdapter;

    public final JsonAdapter<Map<String, Object>> paramsAdapter;

    public RegistrationFlowResponseJsonAdapter(Moshi moshi) {
        super();
        flowsAdapter = moshi.adapter(Types.newParameterizedType(List.class, InteractiveAuthenticationFlow.class), Collections.emptySet(), "flows");
        // Serves the JSON key "completed", which maps to the completedStages property.
        completedStagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "completedStages");
        sessionAdapter = moshi.adapter(String.class, Collections.emptySet(), "session");
        paramsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "params");
    }

    @Override
    public void toJson(JsonWriter writer, RegistrationFlowResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("flows");
            flowsAdapter.toJson(writer, value_.getFlows());
            writer.name("completed");
            completedStagesAdapter.toJson(writer, value_.getCompletedStages());
            writer.name("session");
            sessionAdapter.toJson(writer, value_.getSession());
            writer.name("params");
            paramsAdapter.toJson(writer, value_.getParams());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(48);
        sb.append("GeneratedJsonAdapter(");
        sb.append("RegistrationFlowResponse");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public RegistrationFlowResponse fromJson(JsonReader reader) throws IOException {
        // Fails if the next token does not start a JSON object, so the top-level value must be an
        // object.
        reader.beginObject();
        // Each cleared bit marks a property that was present in the JSON
        int mask = -1;
        List<InteractiveAuthenticationFlow> flows = null;
        List<String> completedStages = null;
        String session = null;
        Map<String, Object> params = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unrecognised keys give -1; the name is skipped before the value, and both are
                // ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    flows = flowsAdapter.fromJson(reader);
                    mask &= -2;
                    break;
                case 1:
                    completedStages = completedStagesAdapter.fromJson(reader);
                    mask &= -3;
                    break;
                case 2:
                    session = sessionAdapter.fromJson(reader);
                    mask &= -5;
                    break;
                case 3:
                    params = paramsAdapter.fromJson(reader);
                    // -9 is ~8, which clears bit 3; bits 0 to 3 match option indexes 0 to 3, and a
                    // repeated key clears its bit again with no further effect.
                    mask &= -9;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -16 is ~15, so it is reached only when all four keys appeared; with only "flows" and
        // "session" the mask ends as -1 & -2 & -5 = -6, bits 1 and 3 remain set for "completed"
        // and "params", and the reflective path runs. An empty object leaves the mask at -1.
        if (mask == -16) {
            return new RegistrationFlowResponse(flows, completedStages, session, params);
        } else {
            // Missing properties are filled in by the defaults constructor
            try {
                // Read the field once so that the null test and the later call use the same
                // reference.
                Constructor<RegistrationFlowResponse> localConstructor = constructorRef;
                if (localConstructor == null) {
                    localConstructor = RegistrationFlowResponse.class.getDeclaredConstructor(List.class, List.class,
                            String.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                }
                // The values go in the constructor's parameter order, then the mask for the int
                // parameter, then null for the marker parameter.
                Object instance = localConstructor.newInstance(flows, completedStages, session, params, mask, null);
                return (RegistrationFlowResponse) instance;
            } catch (ReflectiveOperationException e) {
                // The throw keyword ends this path for the compiler; sneakyThrow itself never
                // returns.
                throw sneakyThrow(e);
            }
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the checked reflection exception
        // passes through unwrapped and undeclared.
        throw (T) thrown;
    }
}
