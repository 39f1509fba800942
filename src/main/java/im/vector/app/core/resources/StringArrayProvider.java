/*
 * Wraps Resources to return string arrays by resource ID, checking that the platform result is
 * non-null before handing it back.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class StringArrayProvider {
  private final Resources resources;

  /**
   * Return the array of strings associated with a particular resource ID.
   */
  @NonNull
  public final String[] getStringArray(@ArrayRes int resId) {
    // An unknown ID makes Resources throw Resources.NotFoundException, which propagates to the
    // caller instead of producing an empty array.
    String[] stringArray = resources.getStringArray(resId);
    Intrinsics.checkNotNullExpressionValue(stringArray,
        "resources.getStringArray(resId)");
    return stringArray;
  }

  public StringArrayProvider(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    this.resources = resources;
  }
}
