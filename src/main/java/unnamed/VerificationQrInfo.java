/*
 * Describes the data carried by a verification QR code through three nested variants, each holding
 * a transaction id, two keys and a shared secret. The abstract base keeps the two keys passed to
 * it as firstKey and secondKey. It also declares getters for the secret and the transaction id,
 * which each variant answers from its own fields. The variants differ in which two keys they
 * carry, and each implements value equality, hashing and a readable text form over its four
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class VerificationQrInfo {
  public final String firstKey;
  public final String secondKey;

  public VerificationQrInfo(String transactionId, String firstKey,
     String secondKey, String sharedSecret) {
    this.firstKey = firstKey;
    this.secondKey = secondKey;
  }

  public abstract String getSharedSecret();

  public abstract String getTransactionId();

  /**
   * Carries this user's and the other user's master cross-signing keys, which reach the base as
   * firstKey and secondKey in that order.
   */
  public static final class VerifyingAnotherUser
     extends VerificationQrInfo {
    public final String transactionId;
    public final String userMasterCrossSigningPublicKey;
    public final String otherUserMasterCrossSigningPublicKey;

    @Override
    public final String getSharedSecret() {
      return this.sharedSecret;
    }

    public final String sharedSecret;

    public VerifyingAnotherUser(String transactionId,
       String userMasterCrossSigningPublicKey,
       String otherUserMasterCrossSigningPublicKey, String sharedSecret) {
      super(transactionId, userMasterCrossSigningPublicKey,
         otherUserMasterCrossSigningPublicKey, sharedSecret);
      // Runs after super, so the base constructor has already received the value; a null
      // transactionId makes this check throw, and no object is produced.
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      this.transactionId = transactionId;
      this.userMasterCrossSigningPublicKey = userMasterCrossSigningPublicKey;
      this.otherUserMasterCrossSigningPublicKey =
         otherUserMasterCrossSigningPublicKey;
      this.sharedSecret = sharedSecret;
    }

    @Override
    public final String getTransactionId() {
      return this.transactionId;
    }

    /**
     * Identity returns true at once. Anything that is not a VerifyingAnotherUser, null included,
     * is unequal. Otherwise all four fields must match under Intrinsics.areEqual, which treats two
     * nulls as equal. Since the variants are separate final classes, one never equals another even
     * with identical strings.
     */
    public final boolean equals(Object other) {
      if (this != other) {
        if (other instanceof VerifyingAnotherUser) {
          VerifyingAnotherUser that = (VerifyingAnotherUser) other;
          if (!Intrinsics.areEqual(this.transactionId, that.transactionId)
             || !Intrinsics.areEqual(this.userMasterCrossSigningPublicKey,
             that.userMasterCrossSigningPublicKey)
             || !Intrinsics.areEqual(
             this.otherUserMasterCrossSigningPublicKey,
             that.otherUserMasterCrossSigningPublicKey)
             || !Intrinsics.areEqual(this.sharedSecret, that.sharedSecret)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public final int hashCode() {
      int result;
      // transactionId was null-checked in the constructor, so this call has a value. For
      // transactionId "a" (hash 97), the start is 97 * 31 = 3007.
      int hash = this.transactionId.hashCode() * 31;
      hash = IntAttributes.combineHash(this.userMasterCrossSigningPublicKey,
         hash, 31);
      hash = IntAttributes.combineHash(
         this.otherUserMasterCrossSigningPublicKey, hash, 31);
      // sharedSecret's hash is added last, with no further factor of 31.
      result = this.sharedSecret.hashCode();
      return hash + result;
    }

    public final String toString() {
      // The builder holds everything up to "sharedSecret="; the secret and the closing ')' are
      // passed with it to IntAttributes.appendStringAndChar.
      return IntAttributes.appendStringAndChar(
         StringBuilders.newBuilder("VerifyingAnotherUser(transactionId=").append(
            this.transactionId)
            .append(", userMasterCrossSigningPublicKey=").append(
                     this.userMasterCrossSigningPublicKey)
            .append(", otherUserMasterCrossSigningPublicKey=")
            .append(this.otherUserMasterCrossSigningPublicKey)
            .append(", sharedSecret="), this.sharedSecret, ')');
    }
  }

  /**
   * Carries a device key followed by the user's master cross-signing key, so firstKey is deviceKey
   * and secondKey is the master key.
   */
  public static final class SelfVerifyingMasterKeyNotTrusted
     extends VerificationQrInfo {
    public final String transactionId;
    public final String deviceKey;
    public final String userMasterCrossSigningPublicKey;

    @Override
    public final String getSharedSecret() {
      return this.sharedSecret;
    }

    public final String sharedSecret;

    public SelfVerifyingMasterKeyNotTrusted(String transactionId,
       String deviceKey, String userMasterCrossSigningPublicKey,
       String sharedSecret) {
      super(transactionId, deviceKey, userMasterCrossSigningPublicKey,
         sharedSecret);
      // Same null check as in VerifyingAnotherUser, also run only after the base constructor.
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      this.transactionId = transactionId;
      this.deviceKey = deviceKey;
      this.userMasterCrossSigningPublicKey = userMasterCrossSigningPublicKey;
      this.sharedSecret = sharedSecret;
    }

    @Override
    public final String getTransactionId() {
      return this.transactionId;
    }

    /**
     * Same equality rule as the other variants, applied to transactionId, deviceKey, the master
     * key and the secret.
     */
    public final boolean equals(Object other) {
      if (this != other) {
        if (other instanceof SelfVerifyingMasterKeyNotTrusted) {
          SelfVerifyingMasterKeyNotTrusted that =
             (SelfVerifyingMasterKeyNotTrusted) other;
          if (!Intrinsics.areEqual(this.transactionId, that.transactionId)
             || !Intrinsics.areEqual(this.deviceKey, that.deviceKey)
             || !Intrinsics.areEqual(this.userMasterCrossSigningPublicKey,
             that.userMasterCrossSigningPublicKey)
             || !Intrinsics.areEqual(this.sharedSecret, that.sharedSecret)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public final int hashCode() {
      int result;
      // Starts from transactionId's hash times 31, folds in deviceKey before the master key, the
      // order in which equals compares them, then adds the secret's hash.
      int hash = this.transactionId.hashCode() * 31;
      hash = IntAttributes.combineHash(this.deviceKey, hash, 31);
      hash = IntAttributes.combineHash(this.userMasterCrossSigningPublicKey,
         hash, 31);
      result = this.sharedSecret.hashCode();
      return hash + result;
    }

    public final String toString() {
      // Lists the fields in declaration order; the secret and ')' go to
      // IntAttributes.appendStringAndChar together with the builder.
      return IntAttributes.appendStringAndChar(
         StringBuilders.newBuilder("SelfVerifyingMasterKeyNotTrusted(transactionId=")
            .append(this.transactionId).append(", deviceKey=")
            .append(this.deviceKey)
            .append(", userMasterCrossSigningPublicKey=").append(
                     this.userMasterCrossSigningPublicKey)
            .append(", sharedSecret="), this.sharedSecret, ')');
    }
  }

  /**
   * Carries the master cross-signing key followed by the other device's key, so firstKey is the
   * master key and secondKey is otherDeviceKey.
   */
  public static final class SelfVerifyingMasterKeyTrusted
     extends VerificationQrInfo {
    public final String transactionId;
    public final String userMasterCrossSigningPublicKey;
    public final String otherDeviceKey;

    @Override
    public final String getSharedSecret() {
      return this.sharedSecret;
    }

    public final String sharedSecret;

    public SelfVerifyingMasterKeyTrusted(String transactionId,
       String userMasterCrossSigningPublicKey, String otherDeviceKey,
       String sharedSecret) {
      super(transactionId, userMasterCrossSigningPublicKey, otherDeviceKey,
         sharedSecret);
      // Same null check as the other variants; the base constructor has already run with the
      // value.
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      this.transactionId = transactionId;
      this.userMasterCrossSigningPublicKey = userMasterCrossSigningPublicKey;
      this.otherDeviceKey = otherDeviceKey;
      this.sharedSecret = sharedSecret;
    }

    @Override
    public final String getTransactionId() {
      return this.transactionId;
    }

    /**
     * Equal only to another SelfVerifyingMasterKeyTrusted whose four fields all match under
     * Intrinsics.areEqual, or to itself.
     */
    public final boolean equals(Object other) {
      if (this != other) {
        if (other instanceof SelfVerifyingMasterKeyTrusted) {
          SelfVerifyingMasterKeyTrusted that =
             (SelfVerifyingMasterKeyTrusted) other;
          if (!Intrinsics.areEqual(this.transactionId, that.transactionId)
             || !Intrinsics.areEqual(this.userMasterCrossSigningPublicKey,
             that.userMasterCrossSigningPublicKey) || !Intrinsics.areEqual(
             this.otherDeviceKey, that.otherDeviceKey) || !Intrinsics.areEqual(
             this.sharedSecret, that.sharedSecret)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public final int hashCode() {
      int result;
      // For a transactionId with hash 97, this yields 3007 before the two keys are folded in and
      // the secret's hash is added.
      int hash = this.transactionId.hashCode() * 31;
      hash = IntAttributes.combineHash(this.userMasterCrossSigningPublicKey,
         hash, 31);
      hash = IntAttributes.combineHash(this.otherDeviceKey, hash, 31);
      result = this.sharedSecret.hashCode();
      return hash + result;
    }

    public final String toString() {
      // Builds the text up to "sharedSecret=" and passes the secret and ')' to
      // IntAttributes.appendStringAndChar, as the other variants do.
      return IntAttributes.appendStringAndChar(
         StringBuilders.newBuilder("SelfVerifyingMasterKeyTrusted(transactionId=")
            .append(this.transactionId)
            .append(", userMasterCrossSigningPublicKey=").append(
                     this.userMasterCrossSigningPublicKey).append(", otherDeviceKey=")
            .append(this.otherDeviceKey).append(", sharedSecret="),
         this.sharedSecret, ')');
    }
  }
}
