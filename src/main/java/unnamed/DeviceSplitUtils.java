/*
 * Helpers for split APKs: create returns an SdkSplitSupport chosen by the device's API level, and
 * getSplitName maps an APK file name to a split name.
 */
package unnamed;

import android.os.Build;

import java.io.File;

public final class DeviceSplitUtils {
    public static SdkSplitSupport create() {
        // API 21 to 26 each pick a different constructor overload, told apart only by the static
        // type of the argument. API 27 does so only on a final release; every other level, 27
        // previews included, gets the DefaultCompat overload.
        switch(Build.VERSION.SDK_INT) {
            case 21: {
                return new SdkSplitSupport(0);
            }
            case 22: {
                return new SdkSplitSupport();
            }
            case 23: {
                return new SdkSplitSupport((Object) null);
            }
            case 24: {
                return new SdkSplitSupport((LegacyCompat) null);
            }
            case 25: {
                return new SdkSplitSupport((StringBuildUtils) null);
            }
            case 26: {
                return new SdkSplitSupport((StringFormat) null);
            }
            case 27: {
                if(Build.VERSION.PREVIEW_SDK_INT == 0) {
                    return new SdkSplitSupport((TypeCompat) null);
                }
                break;
            }
        }

        return new SdkSplitSupport((DefaultCompat) null);
    }

    public static String getSplitName(File split) {
        if(!split.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }

        // Strips ".apk" and an optional "_digits" part before it, so "base-xxhdpi_2.apk" becomes
        // "base-xxhdpi".
        String splitName = split.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if(splitName.equals("base-master")) {
            return "";
        }

        // Examples: "base-xxhdpi" becomes "config.xxhdpi", "feature-en" becomes
        // "feature.config.en", and "feature-master" becomes "feature".
        return splitName.startsWith("base-") ? splitName.replace("base-", "config.") : splitName.replace("-", ".config.").replace(".config.master", "");
    }
}
