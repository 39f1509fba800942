package im.vector.app.core.resources;

import android.content.Context;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import im.vector.app.features.themes.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colors are resolved against the held context, so results follow that context's theme and
 * configuration.
 */
public final class ColorProvider {
  private final Context context;

  /**
   * Return the color value associated with a particular resource ID.
   * @param colorResourceId The color resource ID.
   * @return The color int ARGB value.
   */
  @ColorInt
  public final int getColor(@ColorRes int colorResourceId) {
    return ContextCompat.getColor(context, colorResourceId);
  }

  /**
   * Takes a theme attribute ID, not a color resource, so the value depends on the theme applied to
   * the context.
   */
  @ColorInt
  public final int getColorFromAttribute(@AttrRes int attribute) {
    return ThemeUtils.INSTANCE.getColor(context, attribute);
  }

  public ColorProvider(Context context) {
    // A null context is rejected at construction instead of on first lookup.
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
