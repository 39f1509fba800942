/*
 * Two-case result for secret storage. Success2 carries a SecretStorageKeyInfo and Error carries a
 * SharedSecretStorageError, and each gives value-based equals, hashCode and toString over its
 * single field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageError;

public abstract class SecretStorageResult {
    /**
     * Its toString prints the label Success, not the class name Success2.
     */
    public static final class Success2 extends SecretStorageResult {

        public final SecretStorageKeyInfo keyInfo;

        public Success2(SecretStorageKeyInfo keyInfo) {
            this.keyInfo = keyInfo;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("Success(keyInfo=").append(keyInfo).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            // Equal only to another Success2 whose keyInfo is equal. areEqual also treats two
            // nulls as equal, and an Error never matches.
            if (this == other) {
                return true;
            }
            if (!(other instanceof SecretStorageResult.Success2)) {
                return false;
            }
            SecretStorageResult.Success2 success = (SecretStorageResult.Success2) other;
            if (!Intrinsics.areEqual(keyInfo, success.keyInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences keyInfo directly, so hashing needs a non-null keyInfo even though
            // equals tolerates null.
            return keyInfo.hashCode();
        }
    }

    public static final class Error extends SecretStorageResult {

        public final SharedSecretStorageError error;

        public Error(SharedSecretStorageError error) {
            this.error = error;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("Error(error=").append(error).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SecretStorageResult.Error)) {
                return false;
            }
            SecretStorageResult.Error error = (SecretStorageResult.Error) other;
            if (!Intrinsics.areEqual(this.error, error.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same rule as Success2: hashing needs a non-null error, while equals accepts two
            // nulls.
            return error.hashCode();
        }
    }
}
