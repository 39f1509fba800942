/*
 * Static helpers shared across the app: PendingIntent flag adjustment, a Play Services check that
 * throttles its error notification through default shared preferences, comma-separated conversion
 * between ints and strings, local-broadcast wrappers that log failures to Audit instead of
 * throwing, and an interval comparator. versionCode is filled once when the class loads, using the
 * application context, and stays -1 if the package lookup fails.
 */
package com.aldatia.base_app.tools;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;

/**
 * Utility class for internal app functionality
 */
public final class Utils {
  private Utils() {
  }

  /**
   * On API 23 and above FLAG_IMMUTABLE is OR-ed in, so for example FLAG_UPDATE_CURRENT becomes
   * FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, while older versions get the flags unchanged.
   */
  public static int withImmutableFlag(int flags) {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ? flags | PendingIntent.FLAG_IMMUTABLE
            : flags;
  }

  /**
   * Returns true only when Play Services reports SUCCESS. For user-resolvable errors a system
   * notification is shown at most once per error code every two days, with the code and time kept
   * in preferences; a suppressed repeat returns false without logging.
   */
  public static boolean checkPlayServices() {
    Context context = VectorApplication.Companion.getAppContext();
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(context);
    if (result != ConnectionResult.SUCCESS) {
      String logString = "GooglePlayService availability code: " + result;
      if (googleAPI.isUserResolvableError(result)) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int lastPromptCode = settings.getInt("last_google_play_gcm_error_code", -1);
        long lastPromptTime = settings.getLong("last_google_play_gcm_resolve_prompt", -1L);

        // The window is 86400 * 2 * 1000 = 172,800,000 ms; a new error code or no stored prompt
        // time shows the notification at once.
        boolean promptAgain = lastPromptTime == -1
            || lastPromptCode != result
            || currentTime - lastPromptTime >= 86400L * 2 * 1000;
        if (promptAgain) {
          googleAPI.showErrorNotification(context, result);

          settings.edit()
              .putInt("last_google_play_gcm_error_code", result)
              .putLong("last_google_play_gcm_resolve_prompt", Calendar.getInstance().getTimeInMillis())
              .apply();
          logString += ". Requested user to resolve";
        } else {
          return false;
        }
      }  else {
        logString += ". Issue is not user-resolvable";
      }
      Audit.log.info(logString);
      return false;
    }
    return true;
  }

  public static boolean hasCustomStudyId() {
    // Zero or a negative id means no custom study id.
    return VectorApplication.Companion.getCustomStudyId() > 0;
  }

  /**
   * Joins with commas and no spaces, e.g. {3, 5, 7} gives "3,5,7"; an empty array gives an empty
   * string.
   */
  public static String intArrayToString(int[] array) {
    StringBuilder sbAnswers = new StringBuilder();
    boolean first = true;
    for (int answer : array) {
      if (!first) {
        sbAnswers.append(",");
      }
      first = false;
      sbAnswers.append(answer);
    }
    return sbAnswers.toString();
  }

  public static String listToString(ArrayList<Integer> list) {
    StringBuilder sbAnswers = new StringBuilder();
    boolean first = true;
    for (int value : list) {
      if (!first) {
        sbAnswers.append(",");
      }
      first = false;
      sbAnswers.append(value);
    }
    return sbAnswers.toString();
  }

  /**
   * Inverse of listToString. Null or empty input gives an empty list, and one unparsable piece,
   * such as " 2" with a space or the empty piece in "1,,2", discards everything and also gives an
   * empty list; trailing commas are dropped by split, so "1,2," gives [1, 2].
   */
  public static ArrayList<Integer> parseIntList(String input) {
    ArrayList<Integer> list;
    if (TextUtils.isEmpty(input)) {
      list = new ArrayList<>();
    } else {
      String[] array = input.split(",");
      try {
        list = new ArrayList<>(array.length);
        for (String intArrayStr : array) {
          list.add(Integer.parseInt(intArrayStr));
        }

      } catch (Exception ignore) {
        list = new ArrayList<>();
      }

    }
    return list;
  }

  /**
   * Same rules as parseIntList but returns a primitive array; any bad piece yields a zero-length
   * array.
   */
  public static int[] parseIntArray(String input) {
    int[] array;
    if (TextUtils.isEmpty(input)) {
      array = new int[0];
    } else {
      String[] stringArray = input.split(",");
      try {
        array = new int[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
          array[i] = Integer.parseInt(stringArray[i]);
        }

      } catch (Exception ignore) {
        array = new int[0];
      }

    }
    return array;
  }

  public static void broadcastAction(@NonNull String action) {
    broadcastIntent(new Intent(action));
  }

  /**
   * Sends through LocalBroadcastManager, so only receivers registered in this process, such as
   * through registerLocalReceiver, see it; errors are logged and swallowed.
   */
  public static void broadcastIntent(@NonNull Intent intent) {
    try {
      LocalBroadcastManager.getInstance(VectorApplication.Companion.getAppContext()).sendBroadcast(intent);
    } catch (Throwable t) {
      String logString = "Couldn't broadcast intent: " + intent + ", error: " + t.getMessage();
      Audit.log.error(logString);
    }
  }

  public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    try {
      LocalBroadcastManager.getInstance(VectorApplication.Companion.getAppContext()).registerReceiver(receiver, filter);
    } catch (Throwable t) {
      String logString = "Couldn't register receiver: " + receiver.toString() +  " with filter: " + filter.toString() + ", error: " + t.getMessage();
      Audit.log.error(logString);

    }
  }

  public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
    try {
      LocalBroadcastManager.getInstance(VectorApplication.Companion.getAppContext()).unregisterReceiver(receiver);
    } catch (Throwable t) {
      String logString = "Couldn't unregister receiver: " + receiver.toString() +  ", error: " + t.getMessage();
      Audit.log.error(logString);
    }
  }


  /**
   * Orders by getStartTime ascending and refuses to compare starts in different time zones by
   * throwing IllegalArgumentException.
   */
  public static class IntervalStartComparator implements Comparator<Interval> {
    @Override
    public int compare(Interval lhs, Interval rhs) {
      if (!lhs.start.getTimeZone().equals(rhs.start.getTimeZone())) {
        throw new IllegalArgumentException(
            "Both time instances should be in the same timezone. X: "
                + lhs.start.getTimeZone() + " Y: " + rhs.start.getTimeZone());
      } else {
        return Long.compare(lhs.getStartTime(), rhs.getStartTime());
      }
    }
  }

  public static class TryParse {
  }

  public static int versionCode = -1;

  static {
    // Runs on first use of Utils, so the application context must already be available then.
    Context context = VectorApplication.Companion.getAppContext();
    try {
      versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException ignore) {
    }
  }
}
