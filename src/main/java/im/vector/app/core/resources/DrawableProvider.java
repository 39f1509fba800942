/*
 * Loads drawables by resource ID through the stored Context, and can also tint them with a color
 * through ThemeUtils.
 */
package im.vector.app.core.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import im.vector.app.features.themes.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableProvider {
  private final Context context;

  public final Drawable getDrawable(@DrawableRes int resId) {
    return ContextCompat.getDrawable(context, resId);
  }

  public final Drawable getDrawable(@DrawableRes int resId, @ColorInt int tint) {
    Drawable drawable = ContextCompat.getDrawable(context, resId);
    // A lookup that yields null is returned as null without tinting, so callers of both overloads
    // must handle a null result.
    return drawable != null ? ThemeUtils.INSTANCE.tintDrawableWithColor(drawable, tint) : null;
  }

  public DrawableProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
