/*
 * Immutable value holding seven flags about backup, cross-signing and key state. It provides
 * field-by-field toString, equality and hashing.
 */
package unnamed;

public final class SecretsSynchronisationInfo {
    public final boolean isBackupSetup;
    public final boolean isCrossSigningEnabled;
    public final boolean isCrossSigningTrusted;
    public final boolean allPrivateKeysKnown;
    public final boolean megolmBackupAvailable;
    public final boolean megolmSecretKnown;
    public final boolean isMegolmKeyIn4S;

    public SecretsSynchronisationInfo(boolean isBackupSetup, boolean isCrossSigningEnabled, boolean isCrossSigningTrusted, boolean allPrivateKeysKnown, boolean megolmBackupAvailable, boolean megolmSecretKnown, boolean isMegolmKeyIn4S) {
        this.isBackupSetup = isBackupSetup;
        this.isCrossSigningEnabled = isCrossSigningEnabled;
        this.isCrossSigningTrusted = isCrossSigningTrusted;
        this.allPrivateKeysKnown = allPrivateKeysKnown;
        this.megolmBackupAvailable = megolmBackupAvailable;
        this.megolmSecretKnown = megolmSecretKnown;
        this.isMegolmKeyIn4S = isMegolmKeyIn4S;
    }

    @Override
    public final String toString() {
        return BooleanAppendUtils.appendBooleanAndChar(
                StringBuilderFactory.newBuilder("SecretsSynchronisationInfo(isBackupSetup=").append(this.isBackupSetup).append(", isCrossSigningEnabled=").append(this.isCrossSigningEnabled).append(", isCrossSigningTrusted=").append(this.isCrossSigningTrusted).append(", allPrivateKeysKnown=").append(this.allPrivateKeysKnown).append(", megolmBackupAvailable=").append(this.megolmBackupAvailable).append(", megolmSecretKnown=").append(this.megolmSecretKnown).append(", isMegolmKeyIn4S=")
                        , this.isMegolmKeyIn4S, ')'  );
    }

    /**
     * Compares all seven flags in declaration order and returns false at the first difference, so
     * two instances are equal only when every flag matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this ==other) {
            return true;
        } else if (!(other instanceof SecretsSynchronisationInfo)) {
            return false;
        } else {
            var info = (SecretsSynchronisationInfo)other;
            if (this.isBackupSetup != info.isBackupSetup) {
                return false;
            } else if (this.isCrossSigningEnabled != info.isCrossSigningEnabled) {
                return false;
            } else if (this.isCrossSigningTrusted != info.isCrossSigningTrusted) {
                return false;
            } else if (this.allPrivateKeysKnown != info.allPrivateKeysKnown) {
                return false;
            } else if (this.megolmBackupAvailable != info.megolmBackupAvailable) {
                return false;
            } else if (this.megolmSecretKnown != info.megolmSecretKnown) {
                return false;
            } else {
                return this.isMegolmKeyIn4S == info.isMegolmKeyIn4S;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Treats the flags as base-31 digits, each 0 or 1, with isBackupSetup as the most
        // significant. Only isMegolmKeyIn4S true gives 1, and only isBackupSetup true gives 31^6 =
        // 887,503,681. All seven true gives 917,087,137, below the int maximum, so the value never
        // overflows. Because each digit is below 31, every one of the 128 flag combinations gets a
        // distinct hash.
        int result = this.isBackupSetup ? 1 : 0;

        result = result * 31 + (this.isCrossSigningEnabled ? 1 : 0);
        result = result * 31 + (this.isCrossSigningTrusted ? 1 : 0);
        result = result * 31 + (this.allPrivateKeysKnown ? 1 : 0);
        result = result * 31 + (this.megolmBackupAvailable ? 1 : 0);
        result = result * 31 + (this.megolmSecretKnown ? 1 : 0);
        return  result * 31 + (this.isMegolmKeyIn4S ? 1 : 0);
    }
}
