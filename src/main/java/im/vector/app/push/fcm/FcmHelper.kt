package im.vector.app.push.fcm

import android.content.Context
import androidx.preference.PreferenceManager
import com.aldatia.base_app.tools.Utils
import com.google.firebase.messaging.FirebaseMessaging
import im.vector.app.core.pushers.PushersManager
import timber.log.Timber

/**
 * The chat's side of Firebase Cloud Messaging: keeps the FCM token of the device and registers it as
 * the pusher of the chat session.
 */
object FcmHelper {
    private const val PREFS_KEY_FCM_TOKEN = "FCM_TOKEN"

    /** The FCM token stored by [storeFcmToken], or null. */
    fun getFcmToken(context: Context): String? =
            PreferenceManager.getDefaultSharedPreferences(context).getString(PREFS_KEY_FCM_TOKEN, null)

    /**
     * Stores [token], the FCM token given to this device, in the default shared preferences.
     */
    fun storeFcmToken(context: Context, token: String?) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREFS_KEY_FCM_TOKEN, token)
                .apply()
    }

    /**
     * Asks Firebase for the FCM token and stores it; with [registerPusher] the token is also
     * registered as the pusher of the active chat session. Without Google Play Services nothing is
     * asked.
     */
    fun ensureFcmTokenIsRetrieved(context: Context, pushersManager: PushersManager, registerPusher: Boolean) {
        if (!Utils.checkPlayServices()) {
            Timber.e("No valid Google Play Services found. Cannot use FCM.")
            return
        }
        // Firebase throws at once when it is not set up in this process.
        try {
            FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        storeFcmToken(context, token)
                        if (registerPusher) {
                            pushersManager.registerPusherWithFcmKey(token)
                        }
                    }
                    .addOnFailureListener { e -> Timber.e(e, "## ensureFcmTokenIsRetrieved() : failed") }
        } catch (e: Throwable) {
            Timber.e(e, "## ensureFcmTokenIsRetrieved() : failed")
        }
    }
}
