/*
 * Rebuilds a string with only its first character possibly changed. A lowercase first character
 * goes through a titlecase helper that takes a locale, and the rest of the string is copied
 * unchanged.
 */
package im.vector.app.core.utils;

import java.util.Locale;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {
   public static final String safeCapitalize(String text, Locale locale) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      // An empty string is returned as it is, so charAt(0) below is never reached with no
      // characters.
      if (!(text.length() > 0)) {
         return text;
      } else {
         StringBuilder builder = new StringBuilder();
         char first = text.charAt(0);
         // Only a lowercase first character goes to CollectionUtils.titlecase; an uppercase
         // letter, digit or symbol is appended untouched.
         builder.append(Character.isLowerCase(first) ? CollectionUtils.titlecase(first, locale) : String.valueOf(first));
         String rest = text.substring(1);
         Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
         return builder.append(rest).toString();
      }
   }
}
