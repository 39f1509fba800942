/*
 * Holds identity-server settings as an immutable value compared field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IdentityData {
  public final String identityServerUrl;
  public final String token;
  public final String hashLookupPepper;
  public final List<String> hashLookupAlgorithm;
  public final boolean userConsent;

  public IdentityData(String identityServerUrl, String token, String hashLookupPepper, List<String> hashLookupAlgorithm, boolean userConsent) {
    // Only the algorithm list must be non-null; the three strings may be null.
    Intrinsics.checkNotNullParameter(hashLookupAlgorithm, "hashLookupAlgorithm");
    this.identityServerUrl = identityServerUrl;
    this.token = token;
    this.hashLookupPepper = hashLookupPepper;
    this.hashLookupAlgorithm = hashLookupAlgorithm;
    this.userConsent = userConsent;
  }

  @Override
  public int hashCode() {
    String str = this.identityServerUrl;
    // A null string contributes 0, so null and absent values hash the same way.
    int hashCode = (0 + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.token;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.hashLookupPepper;
    // Fields are combined with multiplier 31. Example: three null strings, an empty list (hash 1)
    // and consent true give ((0 * 31) + 1) * 31 + 1 = 32.
    return ((((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.hashLookupAlgorithm.hashCode()) * 31) + (this.userConsent ? 1 : 0);
  }

  @Override
  public String toString() {
    return "IdentityData(identityServerUrl=" + this.identityServerUrl + ", token=" + this.token + ", hashLookupPepper=" + this.hashLookupPepper + ", hashLookupAlgorithm=" + this.hashLookupAlgorithm + ", userConsent=" + this.userConsent + ')';
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IdentityData)) {
      return false;
    }
    IdentityData identityData = (IdentityData) obj;
    // Intrinsics.areEqual treats two nulls as equal, matching how hashCode maps each null to 0.
    return Intrinsics.areEqual(this.identityServerUrl, identityData.identityServerUrl) &&
        Intrinsics.areEqual(this.token, identityData.token) &&
        Intrinsics.areEqual(this.hashLookupPepper, identityData.hashLookupPepper) &&
        Intrinsics.areEqual(this.hashLookupAlgorithm, identityData.hashLookupAlgorithm) &&
        this.userConsent == identityData.userConsent;
  }
}
