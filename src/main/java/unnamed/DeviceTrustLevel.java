/*
 * Immutable value that pairs a cross-signing flag with a three-state local verification flag,
 * where null means unset. isTrusted combines the two flags, and equals and hashCode cover both
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTrustLevel {
    public final boolean crossSigningVerified;
    public final Boolean locallyVerified;


    public DeviceTrustLevel(boolean crossSigningVerified, Boolean locallyVerified) {
        this.crossSigningVerified = crossSigningVerified;
        this.locallyVerified = locallyVerified;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("DeviceTrustLevel(crossSigningVerified=");
        sb.append(this.crossSigningVerified);
        sb.append(", locallyVerified=");
        sb.append(this.locallyVerified);
        sb.append(')');
        return sb.toString();
    }

    public final boolean isTrusted() {
        // Either source is enough. A null or FALSE local flag counts only when cross-signing is
        // also false: (false, null) is untrusted, while (false, TRUE) and (true, null) are
        // trusted.
        return this.crossSigningVerified || Intrinsics.areEqual(this.locallyVerified, Boolean.TRUE);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceTrustLevel)) {
            return false;
        }
        DeviceTrustLevel deviceTrustLevel = (DeviceTrustLevel) object;
        if (this.crossSigningVerified != deviceTrustLevel.crossSigningVerified) {
            return false;
        }
        // areEqual treats two nulls as equal, so (true, null) equals (true, null).
        return Intrinsics.areEqual(this.locallyVerified, deviceTrustLevel.locallyVerified);
    }

    @Override
    public final int hashCode() {
        boolean verified = this.crossSigningVerified;
        // Uses the usual multiply-by-31 combination: (true, TRUE) gives 31 + 1231 = 1262, and a
        // null local flag adds 0.
        int i = (verified ? 1 : 0) * 31;
        Boolean bool = this.locallyVerified;
        return i + (bool == null ? 0 : bool.hashCode());
    }
}
