/*
 * Static wrappers for three platform calls: scheduling an alarm that may fire while the device is
 * idle, setting a big-picture notification's large icon and setting a print duplex mode.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.print.PrintAttributes;

public final class PlatformApiHelpers {

    public static void setAllowWhileIdle(AlarmManager am, long triggerAtMillis, PendingIntent operation) {
        // The alarm type is fixed at 0 instead of being chosen by the caller.
        am.setAndAllowWhileIdle(0, triggerAtMillis, operation);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle notification, Icon icon) {
        notification.bigLargeIcon(icon);
    }

    public static void setDuplexMode(PrintAttributes.Builder printAttrBuilder, int duplexMode) {
        printAttrBuilder.setDuplexMode(duplexMode);
    }
}
