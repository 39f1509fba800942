/*
 * Static helpers that read one typed value from a Bundle by key, log the key and value at DEBUG
 * level through the given SentryLogger, and return the value.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import io.sentry.SentryLevel;

import java.util.Arrays;
import java.util.List;

public final class BundleReaders {

    public static String readString(@NonNull Bundle bundle,
                                    @NonNull SentryLogger logger,
                                    @NonNull String name,
                                    @NonNull String defaultValue) {
        String value = bundle.getString(name, defaultValue);

        logger.log(SentryLevel.DEBUG, "%s read: %s", name, value);

        return value;
    }

    public static List<String> readStringList(@NonNull Bundle bundle,
                                              @NonNull SentryLogger logger,
                                              @NonNull String name) {

        String value = bundle.getString(name);
        logger.log(SentryLevel.DEBUG, "%s read: %s", name, value);

        // Splits on every comma with limit -1, so empty pieces are kept: "a,,b," gives [a, , b, ],
        // and "" gives one empty string. An absent key returns null. Arrays.asList returns a
        // fixed-size list.
        if (value!=null)
            return Arrays.asList(value.split(",", -1));
        else
            return null;
    }

    public static boolean readBoolean(@NonNull Bundle bundle,
                                      @NonNull SentryLogger logger,
                                      @NonNull String name,
                                      boolean defaultValue) {

        boolean value = bundle.getBoolean(name, defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", name, value);

        return value;
    }

    public static Double readDouble(@NonNull Bundle bundle,
                                        @NonNull SentryLogger logger,
                                      @NonNull String name) {
        // The value is stored as a float and widened to double; an absent key yields -1.0, not
        // null.
        Double value = (double) bundle.getFloat(name,-1);
        logger.log(SentryLevel.DEBUG, "%s read: %s", name, value);

        return value;
    }

    public static long readLong(@NonNull Bundle bundle,
                                @NonNull SentryLogger logger,
                                @NonNull String name,
                                long defaultValue) {
        // Reads an int, so the long default is cast down first: 5000000000 becomes 705032704.
        long value = bundle.getInt(name, (int) defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", name, value);

        return value;
    }

}
