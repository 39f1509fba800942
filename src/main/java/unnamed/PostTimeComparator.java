/*
 * Comparator that orders StatusBarNotification objects by ascending post time. It casts both
 * arguments, so any other type fails with ClassCastException.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.aldatia.base_app.task.TaskManagingNotification;

import java.util.Comparator;

public final class PostTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
        StatusBarNotification statusBarNotification2 = (StatusBarNotification) obj2;
        TaskManagingNotification.Companion companion = TaskManagingNotification.Companion;
        long postTime = statusBarNotification.getPostTime();
        long postTime2 = statusBarNotification2.getPostTime();
        // The longs are compared directly rather than subtracted and cast to int, so large gaps
        // can't overflow; e.g. post times 100 and 200 give -1, and equal times give 0.
        return postTime < postTime2 ? -1 : postTime == postTime2 ? 0 : 1;
    }
}
