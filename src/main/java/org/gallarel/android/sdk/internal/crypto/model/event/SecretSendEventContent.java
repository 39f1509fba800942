/*
 * Holds two required strings, a request id and a secret, with value equality and a copy method.
 * The JSON names request_id and secret are set on the constructor parameters.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuildUtils;
import com.squareup.moshi.Json;

/**
 * Asks Moshi's code generator for an adapter, which is SecretSendEventContentJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class SecretSendEventContent {
    public final String requestId;
    public final String secretValue;

    /**
     * Both arguments must be non-null, and the Kotlin intrinsic throws at once with the parameter
     * name otherwise.
     */
    public SecretSendEventContent(@Json(name = "request_id") String requestId, @Json(name = "secret") String secretValue) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(secretValue, "secretValue");
        this.requestId = requestId;
        this.secretValue = secretValue;
    }

    @Override
    public final String toString() {
        return StringBuildUtils.appendAndClose(StringBuilderFactory.create("SecretSendEventContent(requestId=").append(requestId).append(", secretValue="), secretValue, ')');
    }

    /**
     * Builds a new instance only from the given values; nothing is taken from this object.
     */
    public final SecretSendEventContent copy(@Json(name = "request_id") String requestId,
            @Json(name = "secret") String secretValue) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(secretValue, "secretValue");
        return new SecretSendEventContent(requestId, secretValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecretSendEventContent)) {
            return false;
        }
        SecretSendEventContent content = (SecretSendEventContent) o;
        if (!Intrinsics.areEqual(requestId, content.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(secretValue, content.secretValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash alike. For
        // example, hashes 1 and 2 give 1 * 31 + 2 = 33.
        int result = requestId.hashCode() * 31;
        return secretValue.hashCode() + result;
    }
}
