/*
 * Resolves localized strings and plural strings from the held Resources, applying format arguments
 * where they are given and asserting that each result is non-null.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StringProvider {
  private final Resources resources;

  @NonNull
  public final String getString(@StringRes int resId) {
    String string = resources.getString(resId);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resId)");
    return string;
  }

  @NonNull
  public final String getString(@StringRes int resId, Object... formatArgs) {
    Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
    // The varargs are copied into a new array before forwarding, and formatting follows
    // String.format rules, so too few arguments for the placeholders throw at format time.
    String string = resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resId, *formatArgs)");
    return string;
  }

  public StringProvider(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    this.resources = resources;
  }

  @NonNull
  public final String getQuantityString(@PluralsRes int resId, int quantity,
      Object... formatArgs) {
    Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
    // quantity only picks the plural form and is not substituted unless it is also passed in
    // formatArgs; for example, getQuantityString(id, 3, 3) selects the other form in English and
    // fills %d with 3.
    String quantityString = resources.getQuantityString(resId, quantity,
        Arrays.copyOf(formatArgs, formatArgs.length));
    Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026d, quantity, *formatArgs)");
    return quantityString;
  }
}
