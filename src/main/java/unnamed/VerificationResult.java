/*
 * Result variants, each a final subclass with immutable fields. Every subclass provides
 * field-by-field equals through Intrinsics.areEqual, so two nulls match. Each also has a
 * data-class style toString and a hashCode built from its fields. These hashCodes dereference
 * every field directly, except InvalidDeviceSignature's throwable. A null field therefore throws
 * NullPointerException in hashCode but not in equals.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo;

public abstract class VerificationResult {
    /**
     * Result carrying a DeviceTrustLevel; its toString label is Success, not Success2.
     */
    public static final class Success2 extends VerificationResult {
        public final DeviceTrustLevel level;

        public Success2(DeviceTrustLevel deviceTrustLevel) {
            this.level = deviceTrustLevel;
        }

        @Override
        public final String toString() {
            return "Success(level=" + level + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Success2)) return false;

            Success2 success2 = (Success2) object;

            if (!Intrinsics.areEqual(level, success2.level)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return level.hashCode();
        }
    }

    /**
     * Result naming one device id; toString prints that id under the key deviceID.
     */
    public static final class UnknownDevice extends VerificationResult {
        public final String deviceId;

        public UnknownDevice(String deviceID) {
            deviceId = deviceID;
        }

        @Override
        public final String toString() {
            return "UnknownDevice(deviceID=" + deviceId + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof UnknownDevice)) return false;

            UnknownDevice unknownDevice = (UnknownDevice) object;

            if (!Intrinsics.areEqual(deviceId, unknownDevice.deviceId)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return deviceId.hashCode();
        }
    }

    /**
     * Result naming one user id; toString prints that id under the key userID.
     */
    public static final class CrossSigningNotConfigured extends VerificationResult {
        public final String userId;

        public CrossSigningNotConfigured(String userID) {
            this.userId = userID;
        }

        @Override
        public final String toString() {
            return "CrossSigningNotConfigured(userID=" + userId + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof CrossSigningNotConfigured)) return false;

            CrossSigningNotConfigured other = (CrossSigningNotConfigured) object;

            if (!Intrinsics.areEqual(userId, other.userId)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return userId.hashCode();
        }
    }

    /**
     * Result holding an MXCrossSigningInfo, so its equality and hash depend on that type's own
     * equals and hashCode.
     */
    public static final class KeysNotTrusted extends VerificationResult {
        public final MXCrossSigningInfo key;

        public KeysNotTrusted(MXCrossSigningInfo mxCrossSigningInfo) {
            this.key = mxCrossSigningInfo;
        }

        @Override
        public final String toString() {
            return "KeysNotTrusted(key=" + key + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof KeysNotTrusted)) return false;

            KeysNotTrusted other = (KeysNotTrusted) object;

            if (!Intrinsics.areEqual(key, other.key)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return key.hashCode();
        }
    }

    /**
     * Result naming a device id and a signing key; both must match for equals.
     */
    public static final class MissingDeviceSignature extends VerificationResult {
        public final String deviceId;
        public final String signingKey;

        public MissingDeviceSignature(String deviceId, String signingKey) {
            this.deviceId = deviceId;
            this.signingKey = signingKey;
        }

        @Override
        public final String toString() {
            return "MissingDeviceSignature(deviceId=" + deviceId + ", signingKey=" + signingKey + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof MissingDeviceSignature)) return false;

            MissingDeviceSignature other = (MissingDeviceSignature) object;

            if (!Intrinsics.areEqual(deviceId, other.deviceId)) return false;
            if (!Intrinsics.areEqual(signingKey, other.signingKey)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // For example, deviceId "a" (hash 97) and signingKey "b" (hash 98) give 31*97 + 98 =
            // 3105.
            int result = deviceId.hashCode();
            result = 31 * result + signingKey.hashCode();
            return result;
        }
    }

    /**
     * Same two strings as MissingDeviceSignature, plus a Throwable that may be null.
     */
    public static final class InvalidDeviceSignature extends VerificationResult {
        public final String deviceId;
        public final String signingKey;
        public final Throwable throwable;

        public InvalidDeviceSignature(String deviceId, String signingKey, Throwable throwable) {
            this.deviceId = deviceId;
            this.signingKey = signingKey;
            this.throwable = throwable;
        }

        @Override
        public final int hashCode() {
            // Computes (h(deviceId)*31 + h(signingKey))*31 + h(throwable), where a null throwable
            // adds 0; only the two strings must be non-null.
            int result = deviceId.hashCode();
            result = (result * 31) + signingKey.hashCode();
            Throwable throwable = this.throwable;
            if (throwable != null) {
                return (result * 31) + throwable.hashCode();
            }
            return result * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InvalidDeviceSignature(deviceId=");
            sb.append(deviceId);
            sb.append(", signingKey=");
            sb.append(signingKey);
            sb.append(", throwable=");
            sb.append(throwable);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidDeviceSignature)) {
                return false;
            }
            InvalidDeviceSignature invalidDeviceSignature = (InvalidDeviceSignature) obj;
            if (!Intrinsics.areEqual(deviceId, invalidDeviceSignature.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(signingKey, invalidDeviceSignature.signingKey)) {
                return false;
            }
            // Throwable does not override Object.equals, so unless a subclass does, two results
            // match only when they hold the same exception object or both hold null.
            if (!Intrinsics.areEqual(throwable, invalidDeviceSignature.throwable)) {
                return false;
            }
            return true;
        }
    }
}
