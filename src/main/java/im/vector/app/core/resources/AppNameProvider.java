package im.vector.app.core.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name under which the app registers itself with servers, e.g. as the pusher's app display name.
 */
public final class AppNameProvider {
  private final Context context;

  public AppNameProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  /**
   * The launcher label; the package name when the label can't be read.
   */
  public final String getAppName() {
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
      return packageManager.getApplicationLabel(applicationInfo).toString();
    } catch (Exception e) {
      String packageName = context.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
      return packageName;
    }
  }
}
