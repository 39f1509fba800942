/*
 * Reads this app's own version code from its package info, found through the Context's
 * PackageManager and package name.
 */
package im.vector.app.core.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.aldatia.base_app.tools.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCodeProvider {
  private final Context context;

  /**
   * Retrieves the versionCode (backward compatible)
   */
  @NonNull
  public final long getVersionCode() {
    PackageManager packageManager = context.getPackageManager();
    Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
    String packageName = context.getPackageName();
    Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
    PackageInfo pInfo = ExtensionsKt.getPackageInfo(packageManager, packageName);
    // From API 28 the long version code is used, which also carries the major version in its upper
    // 32 bits; older releases only have the int versionCode, which is widened here to long.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pInfo.getLongVersionCode() : (long)pInfo.versionCode;
  }

  public VersionCodeProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
