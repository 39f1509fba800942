/*
 * Reports the first locale from the held Resources' current configuration, reading it afresh on
 * each call to current().
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleProvider {
  private final Resources resources;

  public final Locale current() {
    LocaleListCompat locales = ConfigurationCompat.getLocales(resources.getConfiguration());
    Locale locale = locales.get(0);
    // current() promises a non-null Locale, so a null first entry fails here with an exception
    // instead of reaching callers.
    Intrinsics.checkNotNull(locale);
    return locale;
  }

  public LocaleProvider(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    this.resources = resources;
  }
}
