/*
 * Sends Sentry SDK log output to Android logcat under the tag "Sentry", mapping each SentryLevel
 * to a logcat priority and reporting every level as enabled.
 */
package unnamed;

import android.util.Log;

import io.sentry.SentryLevel;

public final class SentryAndroidLogger implements SentryLogger {
    @Override
    public final void log(SentryLevel level, String message, Throwable throwable) {
        // Every level reaches logcat with its throwable; FATAL is written as wtf.
        switch (level) {
            case INFO:
                Log.i("Sentry", message, throwable);
                break;
            case WARNING:
                Log.w("Sentry", message, throwable);
                break;
            case ERROR:
                Log.e("Sentry", message, throwable);
                break;
            case FATAL:
                Log.wtf("Sentry", message, throwable);
                break;
            default:
                Log.d("Sentry", message, throwable);
                break;
        }
    }

    @Override
    public final void logFormatted(SentryLevel level, String message, Object... args) {
        // The priorities follow android.util.Log: INFO stays at 4, WARNING uses 5, FATAL uses 7
        // (ASSERT), and every other level, ERROR included, uses 3 (DEBUG).
        int priority = 4;
        switch (level) {
            case INFO:
                break;
            case WARNING:
                priority = 5;
                break;
            case FATAL:
                priority = 7;
                break;
            default:
                priority = 3;
                break;
        }
        // No throwable is printed here, and a message that does not fit its arguments makes
        // String.format throw.
        Log.println(priority, "Sentry", String.format(message, args));
    }

    @Override
    public final void logWithThrowable(SentryLevel level, Throwable throwable, String message, Object... args) {
        // Formats the message first, then uses log's level mapping and prints the throwable.
        log(level, String.format(message, args), throwable);
    }

    @Override
    public final boolean isEnabled(SentryLevel level) {
        return true;
    }
}
