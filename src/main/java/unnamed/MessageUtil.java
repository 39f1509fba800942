/*
 * Two static Android helpers: one marks a Message as asynchronous, the other reads the isBot flag
 * from a PersistableBundle.
 */
package unnamed;

import android.os.Message;
import android.os.PersistableBundle;

public final class MessageUtil {
    public static void markAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

    public static boolean isBot(PersistableBundle bundle) {
        // PersistableBundle.getBoolean yields false when the key is absent.
        return bundle.getBoolean("isBot");
    }
}
