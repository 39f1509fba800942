/*
 * Converts a MatrixError to and from a JSON object with twelve keys, of which "errcode" and
 * "error" are required and the rest optional. fromJson reads each recognised key into a local and
 * rejects an explicit null for a required key at once. It tracks the optional keys it finds in a
 * bit mask. After the object closes it rejects a missing required key, then builds the result with
 * the public constructor when every optional key appeared, or otherwise with a reflective
 * constructor cached in constructorRef that also receives the mask. toJson writes all twelve keys
 * in the fixed order of options.
 */
package org.gallarel.android.sdk.api.failure;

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

public final class MatrixErrorJsonAdapter extends JsonAdapter<MatrixError> {
    public volatile Constructor<MatrixError> constructorRef;

    /**
     * A key's position here is its selectName index; the optional key at index i is tracked by
     * mask bit i, and indexes 0 and 1, the required keys, never clear a bit.
     */
    public final JsonReader.Options options = JsonReader.Options.of("errcode", "error", "consent_uri", "limit_type",
            "admin_contact", "retry_after_ms", "soft_logout", "lookup_pepper", "session", "completed", "flows", "params");

    /**
     * Serves the required "errcode" and "error" values; what makes them required is the null
     * checks in fromJson, not this adapter.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Built by the same kind of call as stringAdapter; it serves the optional string keys, and
     * fromJson stores their values without any null check.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * The value types are boxed Long and Boolean, so the matching locals stay null when their keys
     * are absent.
     */
    public final JsonAdapter<Long> retryAfterMillisAdapter;

    public final JsonAdapter<Boolean> isSoftLogoutAdapter;

    public final JsonAdapter<List<String>> completedStagesAdapter;

    public final JsonAdapter<List<InteractiveAuthenticationFlow>> flowsAdapter;

    public final JsonAdapter<Map<String, Object>> paramsAdapter;

    public MatrixErrorJsonAdapter(Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "code");
        nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "consentUri");
        retryAfterMillisAdapter = moshi.adapter(Long.class, Collections.emptySet(), "retryAfterMillis");
        isSoftLogoutAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "isSoftLogout");
        completedStagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "completedStages");
        flowsAdapter = moshi.adapter(Types.newParameterizedType(List.class, InteractiveAuthenticationFlow.class), Collections.emptySet(), "flows");
        paramsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "params");
    }

    @Override
    public void toJson(JsonWriter writer, MatrixError value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Every key is written, the optional ones included, in option order; "error" uses the
            // same adapter as "errcode".
            writer.beginObject();
            writer.name("errcode");
            stringAdapter.toJson(writer, value_.getCode());
            writer.name("error");
            stringAdapter.toJson(writer, value_.getMessage());
            writer.name("consent_uri");
            nullableStringAdapter.toJson(writer, value_.getConsentUri());
            writer.name("limit_type");
            nullableStringAdapter.toJson(writer, value_.getLimitType());
            writer.name("admin_contact");
            nullableStringAdapter.toJson(writer, value_.getAdminContact());
            writer.name("retry_after_ms");
            retryAfterMillisAdapter.toJson(writer, value_.getRetryAfterMillis());
            writer.name("soft_logout");
            isSoftLogoutAdapter.toJson(writer, value_.isSoftLogout());
            writer.name("lookup_pepper");
            nullableStringAdapter.toJson(writer, value_.getLookupPepper());
            writer.name("session");
            nullableStringAdapter.toJson(writer, value_.getSession());
            writer.name("completed");
            completedStagesAdapter.toJson(writer, value_.getCompletedStages());
            writer.name("flows");
            flowsAdapter.toJson(writer, value_.getFlows());
            writer.name("params");
            paramsAdapter.toJson(writer, value_.getParams());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MatrixError");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public MatrixError fromJson(JsonReader reader) throws IOException {
        Boolean isSoftLogout = null;
        reader.beginObject();
        // Each cleared bit marks an optional property that was present in the JSON
        int mask = -1;
        // After the loop, a null in code or message can only mean the key never appeared, because
        // an explicit null throws inside the loop.
        String code = null;
        String message = null;
        String consentUri = null;
        String limitType = null;
        String adminContact = null;
        Long retryAfterMillis = null;
        String lookupPepper = null;
        String session = null;
        List<String> completedStages = null;
        List<InteractiveAuthenticationFlow> flows = null;
        Map<String, Object> params = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = stringAdapter.fromJson(reader);
                    if (code == null) {
                        // An explicit JSON null for a required key fails here, naming both the
                        // property and the JSON key; an absent key is caught after the loop.
                        throw Util.unexpectedNull("code", "errcode", reader);
                    }
                    break;
                case 1:
                    message = stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "error", reader);
                    }
                    break;
                case 2:
                    consentUri = nullableStringAdapter.fromJson(reader);
                    // -5 is ~4, which clears bit 2; each later case clears bit i for option index
                    // i, up to -2049 = ~2048 for bit 11.
                    mask &= -5;
                    break;
                case 3:
                    limitType = nullableStringAdapter.fromJson(reader);
                    mask &= -9;
                    break;
                case 4:
                    adminContact = nullableStringAdapter.fromJson(reader);
                    mask &= -17;
                    break;
                case 5:
                    retryAfterMillis = retryAfterMillisAdapter.fromJson(reader);
                    mask &= -33;
                    break;
                case 6:
                    isSoftLogout = isSoftLogoutAdapter.fromJson(reader);
                    // A repeated key overwrites the local and clears the same bit again, so the
                    // last value wins.
                    mask &= -65;
                    break;
                case 7:
                    lookupPepper = nullableStringAdapter.fromJson(reader);
                    mask &= -129;
                    break;
                case 8:
                    session = nullableStringAdapter.fromJson(reader);
                    mask &= -257;
                    break;
                case 9:
                    completedStages = completedStagesAdapter.fromJson(reader);
                    mask &= -513;
                    break;
                case 10:
                    flows = flowsAdapter.fromJson(reader);
                    mask &= -1025;
                    break;
                case 11:
                    params = paramsAdapter.fromJson(reader);
                    mask &= -2049;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -4093 is ~4092: bits 2 to 11 are cleared while bits 0 and 1 never are, so this holds
        // only when every optional key appeared. The required keys still need checking because the
        // mask does not record them.
        if (mask == -4093) {
            if (code == null) {
                throw Util.missingProperty("code", "errcode", reader);
            } else if (message == null) {
                throw Util.missingProperty("message", "error", reader);
            } else {
                return new MatrixError(code, message, consentUri, limitType, adminContact, retryAfterMillis, isSoftLogout, lookupPepper, session, completedStages, flows, params);
            }
        } else {
            // Missing optional properties are filled in by the defaults constructor
            try {
                Constructor<MatrixError> localConstructor = constructorRef;
                // The lookup runs before the required-key checks, so an input without "errcode"
                // still triggers it on first use.
                if (localConstructor == null) {
                    localConstructor = MatrixError.class.getDeclaredConstructor(String.class, String.class,
                            String.class, String.class, String.class, Long.class, Boolean.class, String.class,
                            String.class, List.class, List.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                }
                // Fourteen slots: the twelve property values in constructor parameter order, the
                // mask, then the marker.
                Object[] args = new Object[14];
                // This branch is reached whenever any optional key is absent, including for an
                // empty object whose mask stays -1, so the required keys are checked here as well;
                // for example, {"errcode":"A","error":"B"} arrives here with mask -1 and all
                // optional arguments null.
                if (code == null) {
                    throw Util.missingProperty("code", "errcode", reader);
                } else {
                    args[0] = code;
                    if (message == null) {
                        throw Util.missingProperty("message", "error", reader);
                    } else {
                        args[1] = message;
                        args[2] = consentUri;
                        args[3] = limitType;
                        args[4] = adminContact;
                        args[5] = retryAfterMillis;
                        args[6] = isSoftLogout;
                        args[7] = lookupPepper;
                        args[8] = session;
                        args[9] = completedStages;
                        args[10] = flows;
                        args[11] = params;
                        // Boxed to Integer in the array; newInstance unboxes it for the int
                        // parameter.
                        args[12] = mask;
                        args[13] = null;
                        // An exception thrown by the constructor reaches the catch below wrapped
                        // in InvocationTargetException.
                        Object instance = localConstructor.newInstance(args);
                        return (MatrixError) instance;
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T resolves to RuntimeException at the call site, so the original checked exception is
        // thrown unchanged without being declared.
        throw (T) thrown;
    }
}
