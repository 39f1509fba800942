/*
 * Static wrappers for two platform calls: the SIM slot index of a subscription id, and allowing
 * system-generated contextual actions on a notification builder.
 */
package unnamed;

import android.app.Notification;
import android.telephony.SubscriptionManager;

public final class NotificationSlotUtils {

    public static int getSlotIndex(int subscriptionId) {
        return SubscriptionManager.getSlotIndex(subscriptionId);
    }

    public static void setAllowGeneratedActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }
}
