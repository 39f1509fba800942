/*
 * String helpers for URLs and text: fixing case, adding or dropping a trailing slash, adding an
 * https scheme, resolving relative paths against a home page, checking URL syntax and cutting out
 * the text between two delimiter characters. ensureStartWithHomePage relies on the two slash
 * helpers so that a single slash sits where the home page and the path meet. configAvatarUrl
 * passes its input to that method after screening out empty and default-avatar values.
 */
package im.vector.app.core.utils;

import java.net.URL;
import java.util.Locale;

import kotlin.text.StringsKt;

import unnamed.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyIdUtils;
import unnamed.StringBuildUtils;

public final class UrlUtilsKt {
   public static final String capitalFirstLetter(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      // Locale.ROOT keeps the result the same whatever the device language is; for example,
      // "hELLO" becomes "Hello". Empty text is returned unchanged.
      if (text.length() != 0) {
         String first = text.substring(0, 1);
         Intrinsics.checkNotNullExpressionValue(first, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         Locale locale = Locale.ROOT;
         String upperFirst = first.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(upperFirst, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         String rest = text.substring(1);
         Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
         String lowerRest = rest.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerRest, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         text = upperFirst + lowerRest;
      }

      return text;
   }

   public static final String ensureTrailingSlash(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      if (text.length() != 0) {
         if (!text.endsWith("/")) {
            // The slash is added only to non-empty text that lacks one, so "" stays "" and "a/"
            // stays "a/".
            text = StringBuildUtils.concatWithChar(text, '/');
         }
      }

      return text;
   }

   public static final String ensureNotEndWithSlash(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      if (text.length() != 0) {
         if (text.endsWith("/")) {
            // Only one slash is removed, so "a//" becomes "a/"; empty text is left alone.
            text = StringsKt.dropLast(text, 1);
         }
      }

      return text;
   }

   public static final String ensureProtocol(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      return text.length() == 0 || StringsKt.startsWith(text, "http", false) ? text : KeyIdUtils.concat("https://", text);
   }

   /**
    * Null, empty, and URLs that contain the default avatar path all give an empty string.
    */
   public static final String configAvatarUrl(String url) {
      if (url == null || url.length() == 0) {
         return "";
      }

      if (StringsKt.contains(url, "/media/avatars/default_avatar.png", false)) {
         return "";
      } else {
         // Any other value goes through ensureStartWithHomePage, so a relative path comes back
         // with the home page in front of it.
         return ensureStartWithHomePage(url);
      }
   }

   public static final String ensureStartWithHomePage(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      if (text.length() != 0) {
         if (!StringsKt.startsWith(text, CoroutineUtils.getHomePage(false), false)) {
            if (!StringsKt.startsWith(text, "file://", false)) {
               if (!StringsKt.startsWith(text, "http", false)) {
                  // The slash at the join is kept single. With a home page of "h/", "/a" becomes
                  // "h" + "/a" and "a" becomes "h/" + "a", so both give "h/a".
                  if (StringsKt.startsWith(text, "/", false)) {
                     text = ensureNotEndWithSlash(CoroutineUtils.getHomePage(false)) + text;
                  } else {
                     text = ensureTrailingSlash(CoroutineUtils.getHomePage(false)) + text;
                  }
               }
            }
         }
      }

      return text;
   }

   public static final boolean isValidUrl(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");

      try {
         // Only syntax and protocol are checked and no connection is made; "example.org" with no
         // scheme makes the constructor throw, so the result is false.
         new URL(text);
      } catch (Throwable e) {
         return false;
      }

      return true;
   }

   public static final String extractFromCanonicalAlias(String alias, char start, char end) {
      if (alias == null || alias.length() == 0) {
         return "";
      }

      String result;
      try {
         int startIndex = -1;
         int length = alias.length();
         // Finds the first occurrence of start. If start is not present, startIndex stays -1, and
         // the substring below then begins at index 0, so the whole alias is searched for end.
         for (int i = 0; i < length; i++) {
            if (alias.charAt(i) == start) {
               startIndex = i;
               break;
            }
         }

         // Example: for alias "#room:server" with start '#' and end ':', afterStart is
         // "room:server", endIndex becomes 4 and the result is "room".
         String afterStart = alias.substring(startIndex + 1);
         Intrinsics.checkNotNullExpressionValue(afterStart, "this as java.lang.String).substring(startIndex)");

         int endIndex = -1;
         int afterStartLength = afterStart.length();
         for (int i = 0; i < afterStartLength; i++) {
            if (afterStart.charAt(i) == end) {
               endIndex = i;
               break;
            }
         }

         // A missing end character makes substring throw, which yields an empty result
         result = afterStart.substring(0, endIndex);
         Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      } catch (Exception e) {
         result = "";
      }

      return result;
   }
}
