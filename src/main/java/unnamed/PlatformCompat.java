/*
 * Static pass-throughs to an Icon's type and to the PackageManager signing-certificate check. Type
 * 1 is CERT_INPUT_SHA256, so certificate must be a SHA-256 digest.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;

public final class PlatformCompat {
  public static int getIconType(Icon icon) {
    return icon.getType();
  }

  public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate) {
    return packageManager.hasSigningCertificate(packageName, certificate, 1);
  }
}
