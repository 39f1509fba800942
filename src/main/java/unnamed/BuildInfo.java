/*
 * Reads the generated BuildConfig constants by reflection once, when the class is first
 * initialised, and caches each one in a static final field. Every value goes through readField,
 * which turns any lookup failure into null. The static block then maps that null, or a value of
 * the wrong type, to a fixed fallback. Strings fall back to the text "null", integers to -1 and
 * the debug flag to false, so no field is ever left unset.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;

import com.aldatia.base_app.BuildConfig;

import java.lang.reflect.Field;
import java.util.Objects;

public final class BuildInfo {
   public static final boolean isDebug;
   public static final String applicationId;
   public static final String buildType;
   public static final String flavor;
   public static final int versionCode;
   public static final String versionName;
   public static final String apiBaseUrl;
   public static final String fileUploadBaseUrl;
   public static final int defaultStudy;
   public static final String sentryUuid;

   // Reads a BuildConfig constant by name; returns null if it cannot be read.
   @Nullable
   public static Object readField(String fieldName) {
      // Stays null unless the lookup and read both succeed, so a missing field or a failed read is
      // returned as null.
      Object value = null;

      try {
         // getDeclaredField sees only fields declared on BuildConfig itself; a missing name throws
         // NoSuchFieldException, which the catch below absorbs.
         Field field = BuildConfig.class.getDeclaredField(fieldName);
         field.setAccessible(true);
         // The receiver is null because the constants are static; reading an instance field this
         // way would throw, and that is caught too.
         Object fieldValue = field.get(null);
         Objects.toString(fieldValue);
         value = fieldValue;
      } catch (Exception e) {
         e.printStackTrace();
      }

      return value;
   }

   static {
      Object value = readField("DEBUG");
      // areEqual tolerates null, so isDebug is true only when DEBUG reads as Boolean.TRUE; a
      // missing or non-Boolean value gives false.
      isDebug = Intrinsics.areEqual(value instanceof Boolean ? (Boolean)value : null, Boolean.TRUE);
      value = readField("APPLICATION_ID");
      String text;
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      // String.valueOf of a null String returns the text "null", so a missing constant yields that
      // text rather than a null field; for example, an absent API_BASE_URL leaves apiBaseUrl equal
      // to "null".
      applicationId = String.valueOf(text);
      value = readField("BUILD_TYPE");
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      buildType = String.valueOf(text);
      value = readField("FLAVOR");
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      flavor = String.valueOf(text);
      value = readField("VERSION_CODE");
      Integer number;
      if (value instanceof Integer) {
         number = (Integer)value;
      } else {
         number = null;
      }

      int intValue;
      if (number != null) {
         intValue = number;
      } else {
         // -1 stands for a VERSION_CODE that is absent or not an Integer; DEFAULT_STUDY below uses
         // the same fallback.
         intValue = -1;
      }

      versionCode = intValue;
      value = readField("VERSION_NAME");
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      versionName = String.valueOf(text);
      value = readField("API_BASE_URL");
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      apiBaseUrl = String.valueOf(text);
      value = readField("FILE_UPLOAD_BASE_URL");
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      fileUploadBaseUrl = String.valueOf(text);
      value = readField("DEFAULT_STUDY");
      if (value instanceof Integer) {
         number = (Integer)value;
      } else {
         number = null;
      }

      if (number != null) {
         intValue = number;
      } else {
         intValue = -1;
      }

      defaultStudy = intValue;
      value = readField("SENTRY_UUID");
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      sentryUuid = String.valueOf(text);
   }
}
