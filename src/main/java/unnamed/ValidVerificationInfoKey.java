/*
 * A value pairing a transaction id with a key, compared, hashed and printed by both fields
 * together.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ValidVerificationInfoKey {
    public final String transactionId;
    public final String key;

    public ValidVerificationInfoKey(String transactionId, String key) {
        this.transactionId = transactionId;
        this.key = key;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("ValidVerificationInfoKey(transactionId=");
        sb.append(this.transactionId);
        sb.append(", key=");
        return StringBuildUtils.appendStringAndChar(sb, this.key, ')');
    }

    @Override
    public final int hashCode() {
        // Transaction id hash times 31 plus key hash: "a" (97) and "b" (98) give 97 * 31 + 98 =
        // 3105.
        int hashCode = this.transactionId.hashCode() * 31;
        return this.key.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ValidVerificationInfoKey) {
                ValidVerificationInfoKey validVerificationInfoKey = (ValidVerificationInfoKey) object;
                // Both fields must match, and areEqual lets two nulls count as equal.
                if (Intrinsics.areEqual(this.transactionId, validVerificationInfoKey.transactionId) && Intrinsics.areEqual(this.key, validVerificationInfoKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
