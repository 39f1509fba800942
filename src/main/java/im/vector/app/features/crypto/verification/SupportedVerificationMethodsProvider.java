/*
 * Builds the list of verification methods this device offers. SAS and QR_CODE_SHOW are always
 * included. QR_CODE_SCAN is added only when HardwareInfo reports a back camera.
 */
package im.vector.app.features.crypto.verification;

import im.vector.app.core.hardware.HardwareInfo;

import java.util.List;

import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SupportedVerificationMethodsProvider {
  private final HardwareInfo hardwareInfo;

  public SupportedVerificationMethodsProvider(HardwareInfo hardwareInfo) {
    Intrinsics.checkNotNullParameter(hardwareInfo, "hardwareInfo");
    this.hardwareInfo = hardwareInfo;
  }

  public final List<VerificationMethod> provide() {
    // Each call starts a new mutable list, so callers can change the result without affecting
    // later calls.
    List methods = CollectionUtils.mutableListOf(new VerificationMethod[]{VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW});
    if (hardwareInfo.hasBackCamera()) {
      methods.add(VerificationMethod.QR_CODE_SCAN);
    } else {
      Timber.Forest.w("No back Camera detected");
    }
    return methods;
  }
}
