/*
 * Turns Firebase Cloud Messaging off or makes sure its token reaches the server, and logs each
 * outcome through the shared audit log. disableFCM acts only when Play Services is available: it
 * stops auto-init, then deletes the token. ensureFcmTokenIsRetrieved asks Firebase for the token.
 * A non-empty token is registered through ListenerService, and an empty one starts that service
 * instead.
 */
package com.aldatia.base_app.tools

import android.content.Intent
import android.text.TextUtils
import com.aldatia.audit.Audit
import com.aldatia.base_app.server_comm.ListenerService
import com.google.firebase.messaging.FirebaseMessaging
import im.vector.app.VectorApplication
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.FcmTokenDeleteFailureListener

/**
 * Firebase Cloud Messaging related utilities.
 */
object FcmUtils {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later disableFCM calls
     * can still launch work.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Disable Firebase Cloud Messaging
     */
    fun disableFCM() {
        if (Utils.checkPlayServices()) {
            // Auto-init goes off before the delete, so Firebase does not create a new token on its
            // own afterwards.
            FirebaseMessaging.getInstance().isAutoInitEnabled = false
            scope.launch {
                try {
                    FirebaseMessaging.getInstance().deleteToken().addOnFailureListener(
                        FcmTokenDeleteFailureListener()
                    )
                } catch (e: IOException) {
                    logger.error("Failed to delete fcm token. Error: ${e.message}")
                }
            }
        } else {
            logger.warning("Failed to delete fcm token. Error: Google Play Services is not available.")
        }
    }

    /**
     * Make sure firebase messaging token is retrieved.
     */
    fun ensureFcmTokenIsRetrieved() {
        try {
            val fcmTokenTask = FirebaseMessaging.getInstance().token
            fcmTokenTask
                .addOnSuccessListener {
                    // TextUtils.isEmpty is true for both a null and an empty token.
                    if (TextUtils.isEmpty(it)) {
                        logger.warning("Failed sending FCM token to the server. Token was empty. Generating new one.")
                        val appContext = VectorApplication.appContext
                        appContext.startService(Intent(appContext, ListenerService::class.java))
                    } else {
                        ListenerService.registerTokenWithServer(VectorApplication.appContext, it)
                    }
                }
                .addOnFailureListener { logger.error("Failed getting the FCM token. Error: ${it.message ?: ""}") }
        } catch (e: Throwable) {
            // Catches anything thrown synchronously while getting the instance or attaching
            // listeners; failures of the task itself go to the failure listener above.
            logger.error("Failed sending FCM token to the server. Error: ${e.message ?: ""}")
        }
    }

    val logger: Audit.AldatiaLog
        get() {
            // The tag is set on the shared log at every access, because other callers of the same
            // log may have changed it.
            return Audit.aldatiaLog.also { it.setTag("FcmUtils") }
        }
}
