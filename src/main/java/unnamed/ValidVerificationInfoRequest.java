package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The checked content of an m.key.verification.request message: the transaction, the sending device and the
 * verification methods it supports. PendingVerificationRequest compares the methods of both sides.
 */
public final class ValidVerificationInfoRequest {
    public final String transactionId;
    public final String fromDevice;
    public final List<String> methods;
    public final Long timestamp;

    public ValidVerificationInfoRequest(String transactionId, String fromDevice, List<String> methods, Long timestamp) {
        this.transactionId = transactionId;
        this.fromDevice = fromDevice;
        this.methods = methods;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ValidVerificationInfoRequest)) {
            return false;
        }
        ValidVerificationInfoRequest other = (ValidVerificationInfoRequest) object;
        return Intrinsics.areEqual(this.transactionId, other.transactionId) && Intrinsics.areEqual(this.fromDevice, other.fromDevice) && Intrinsics.areEqual(this.methods, other.methods) && Intrinsics.areEqual(this.timestamp, other.timestamp);
    }

    @Override
    public final int hashCode() {
        int result = transactionId == null ? 0 : transactionId.hashCode();
        result = result * 31 + (fromDevice == null ? 0 : fromDevice.hashCode());
        result = result * 31 + (methods == null ? 0 : methods.hashCode());
        result = result * 31 + (timestamp == null ? 0 : timestamp.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ValidVerificationInfoRequest(transactionId=" + this.transactionId + ", fromDevice=" + this.fromDevice + ", methods=" + this.methods + ", timestamp=" + this.timestamp + ")";
    }
}
