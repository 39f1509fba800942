/*
 * Chooses the shield level for a device from three flags and its trust record, keeping no state
 * and used through the single INSTANCE. The cross-signing-on-this-device flag splits the logic
 * first, and only the branches without it read deviceTrustLevel.
 */
package im.vector.app.features.settings.devices;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import unnamed.DeviceTrustLevel;
import kotlin.jvm.internal.Intrinsics;

public final class TrustUtils {

  public static final TrustUtils INSTANCE = new TrustUtils();

  private TrustUtils() {
  }

  // Maps the cross-signing state and the device verification to a shield level
  public final RoomEncryptionTrustLevel shieldForTrust(boolean userCrossSigningOnThisDevice,
                                                       boolean useKeysBackup, boolean crossSigningVerifiedForUser,
                                                       DeviceTrustLevel deviceTrustLevel) {
    // Here deviceTrustLevel is ignored: a verified user or key backup gives Trusted, otherwise
    // Warning.
    if (userCrossSigningOnThisDevice) {
      if (crossSigningVerifiedForUser) {
        return RoomEncryptionTrustLevel.Trusted;
      } else {
        return useKeysBackup ? RoomEncryptionTrustLevel.Trusted : RoomEncryptionTrustLevel.Warning;
      }
    } else {
      if (crossSigningVerifiedForUser) {
        // areEqual counts a null locallyVerified as false, so the result is then Warning.
        if (deviceTrustLevel != null && Intrinsics.areEqual(deviceTrustLevel.locallyVerified, true)) {
          return RoomEncryptionTrustLevel.Trusted;
        }
        return RoomEncryptionTrustLevel.Warning;
      } else {
        if (useKeysBackup) {
          // A null deviceTrustLevel fails both checks and ends at Warning.
          if (deviceTrustLevel != null && deviceTrustLevel.crossSigningVerified) {
            return RoomEncryptionTrustLevel.Trusted;
          } else {
            if (deviceTrustLevel != null && Intrinsics.areEqual(deviceTrustLevel.locallyVerified, true)) {
              return RoomEncryptionTrustLevel.Default;
            } else {
              return RoomEncryptionTrustLevel.Warning;
            }
          }

        } else {
          // Default whatever the device record holds.
          return RoomEncryptionTrustLevel.Default;
        }
      }
    }

  }
}
