/*
 * Mutable value holder that pairs a usable flag with a list of backup signatures. Equality,
 * hashing and the text form all cover both fields, which start as false and an empty list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Trust status of a keys backup version.
 */
public final class KeysBackupVersionTrust {

    public boolean usable = false;

    public List<KeysBackupSignature> signatures = new ArrayList<>();

    // the argument is not used
    public KeysBackupVersionTrust(Object marker) {
    }

    public KeysBackupVersionTrust() {
        this(null);
    }

    @Override
    public final String toString() {
        return StringOutlines.appendClosing(StringBuilderFactory.create("KeysBackupVersionTrust(usable=").append(usable).append(", signatures="), signatures, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeysBackupVersionTrust)) {
            return false;
        }
        KeysBackupVersionTrust keysBackupVersionTrust = (KeysBackupVersionTrust) o;
        if (usable != keysBackupVersionTrust.usable) {
            return false;
        }
        if (!Intrinsics.areEqual(signatures, keysBackupVersionTrust.signatures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.usable ? 1 : 0;
        // The flag adds 31 when usable and 0 otherwise. For example, usable with no signatures
        // gives 1 + 31 = 32, because an empty list hashes to 1.
        return this.signatures.hashCode() + ((i != 0 ? 1 : i) * 31);
    }
}
