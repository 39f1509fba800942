/*
 * An immutable holder for one nullable success flag, with equality, hashing and toString based on
 * that value. The annotation has Moshi use a generated adapter for the class.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SuccessResult {

    public final Boolean success;

    public SuccessResult(@Json(name = "success") Boolean success) {
        this.success = success;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SuccessResult(success=");
        stringBuilder.append(success);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Builds a new instance from the argument alone; the receiver's own value is not used.
     */
    public final SuccessResult copy(@Json(name = "success") Boolean success) {
        return new SuccessResult(success);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.success;
        // A null flag hashes to 0. This agrees with equals, where areEqual treats two null flags
        // as equal.
        return bool != null ? bool.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.success, ((SuccessResult) o).success)) {
            return false;
        }
        return true;
    }
}
