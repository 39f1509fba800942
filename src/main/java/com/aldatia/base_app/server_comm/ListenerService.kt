/*
 * Receives Firebase data messages and routes each by its payload, and keeps the Firebase token
 * registered with both the chat pusher and the study server. A message carrying "event_id" is a
 * chat event push: it is posted to the main looper and fetched over the fast lane into the
 * notification drawer. Any other message is routed by its numeric "action": 900 queues an in-app
 * notification, 1000 updates a study's chat features, and anything else wakes the data collection
 * service. onCreate must fill the lateinit collaborators before any callback uses them. The
 * "sent_token_to_server" preference ties onNewToken to registerTokenWithServer: clearing it forces
 * a new upload, and the upload callbacks set it again.
 */
package com.aldatia.base_app.server_comm

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.study.domain.usecase.UpdateStudyFeaturesUseCase
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.SystemForegroundService
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.task.TaskManagingNotification
import com.aldatia.base_app.tools.InAppNotificationManager
import com.aldatia.base_app.tools.NetworkUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.tools.parseIntOrZero
import com.aldatia.base_app.ui.StartActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import im.vector.app.VectorApplication
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.extensions.vectorComponent
import im.vector.app.core.extensions.tryParseInteger
import im.vector.app.core.network.WifiDetector
import im.vector.app.core.pushers.PushersManager
import im.vector.app.features.notifications.NotifiableEventResolver
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.push.fcm.FcmHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Random
import org.gallarel.android.sdk.api.auth.AuthenticationService
import timber.log.Timber
import org.gallarel.android.sdk.api.session.Session
import unnamed.CoroutineUtils

@SuppressLint("CommitPrefEdits")
class ListenerService : FirebaseMessagingService() {
    /**
     * Every lateinit field here is assigned only in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticationService: AuthenticationService
    internal lateinit var mUpdateStudyFeaturesUseCase: UpdateStudyFeaturesUseCase
    internal lateinit var mActiveSessionHolder: ActiveSessionHolder
    internal lateinit var mWifiDetector: WifiDetector
    internal lateinit var mPusherManager: PushersManager
    internal lateinit var mNotifiableEventResolver: NotifiableEventResolver
    internal lateinit var mNotificationDrawerManager: NotificationDrawerManager
    internal lateinit var mVectorPreferences: VectorPreferences

    /**
     * Coroutines from both the fast lane and the study-feature update are launched in this scope
     * and start on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val mUIHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Returns silently when either id is null or empty, when the drawer ignores the room, or when
     * there is no WiFi. Otherwise it fetches the event, resolves it into a notifiable event and
     * hands it to the drawer.
     */
    fun getEventFastLane(session: Session, roomId: String?, eventId: String?) {
        if (roomId.isNullOrEmpty() || eventId.isNullOrEmpty()) return
        val shouldIgnore = mNotificationDrawerManager.shouldIgnoreMessageEventInRoom(roomId)
        if (shouldIgnore) return

        if (!mWifiDetector.isConnectedToWifi()) {
            Timber.d("No WiFi network, do not get Event")
            return
        }
        scope.launch {
            Timber.d("Fast lane: start request")
            // runCatching turns any failure of getEvent into null, so a failed fetch ends the
            // coroutine without notifying.
            val event = runCatching { session.getEvent(roomId, eventId) }.getOrNull()
                    ?: return@launch
            val notifiableEvent = mNotifiableEventResolver.resolveInMemoryEvent(session, event)
            if (notifiableEvent != null) {
                Timber.d("Fast lane: notify drawer")
                // The push-gateway mark is set before the event reaches the drawer, so the drawer
                // receives it already flagged.
                notifiableEvent.isPushGatewayEvent = true
                mNotificationDrawerManager.onNotifiableEventReceived(notifiableEvent)
                mNotificationDrawerManager.refreshNotificationDrawer()
            }
        }
    }

    override fun onCreate() {
        // super.onCreate runs first, and the collaborators are then pulled from the application's
        // component before Firebase delivers any message or token.
        super.onCreate()
        vectorComponent().also {
            mNotificationDrawerManager = it.notificationDrawerManager()
            mNotifiableEventResolver = it.notifiableEventResolver()
            mPusherManager = it.pusherManager()
            mActiveSessionHolder = it.activeSessionHolder()
            mVectorPreferences = it.vectorPreferences()
            mWifiDetector = it.wifiDetector()
            authenticationService = it.authenticationService()
            mUpdateStudyFeaturesUseCase = it.updateStudyFeaturesUseCase()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("## onMessageReceived() from FCM with priority ${remoteMessage.priority}")

        // An empty data map is logged and dropped, since no branch below can route it.
        if (remoteMessage.data.isEmpty()) {
            Audit.aldatiaLog.warning("Received a push notification message with empty content")
            return
        }
        Audit.aldatiaLog.info("Processing received push notification.")

        if (remoteMessage.data.containsKey("event_id")) {
            // The backslash keeps the dollar sign literal, so this compares against the fixed test
            // id rather than a string template. The test broadcast runs before the
            // notification-enabled check, so test pushes are reported even when notifications are
            // off for the device.
            if (remoteMessage.data["event_id"] == "\$THIS_IS_A_FAKE_EVENT_ID") {
                    Utils.broadcastAction(PUSH_ACTION)
                    return
            }
            if (!mVectorPreferences.areNotificationEnabledForDevice()) {
                Timber.d("Notification are disabled for this device")
                return
            }
            // The event is handled later on the main looper, after onMessageReceived has returned.
            mUIHandler.post { handleKeepAlivePush(this, remoteMessage) }
        } else {
            val showInAppNotificationStr = remoteMessage.data["action"]
            // A missing or empty action gives 0. The 900 and 1000 branches also need a logged-in
            // user, so an action of 900 from a logged-out user falls through to the final
            // server-message branch.
            val showInAppNotification = if (showInAppNotificationStr.isNullOrEmpty()) 0 else showInAppNotificationStr.parseIntOrZero()
            if (showInAppNotification == 900 && UserManager.getInstance().isLoggedIn()) {
                // Both "title" and "desc" must be present, or nothing is stored or shown.
                if (!remoteMessage.data.containsKey("desc") || !remoteMessage.data.containsKey("title")) {
                    Audit.aldatiaLog.warning("Failed processing in-app notification. Error: missing mandatory params.")
                    return
                }
                val notificationTitle = remoteMessage.data["title"]
                val notificationMessage = remoteMessage.data["desc"]

                InAppNotificationManager.getInstance().apply {
                    preferences.edit().putBoolean("sp_should_show_in_app_notification", true).apply()
                    // Titles and descriptions are kept as parallel comma-joined lists, each with
                    // its own edit. With "A" stored and "B" arriving, the title becomes "A,B";
                    // with nothing stored it becomes "B".
                    preferences.edit().putString("sp_in_app_title", if (preferences.getString("sp_in_app_title", "")!!.isEmpty()) notificationTitle
                    else preferences.getString("sp_in_app_title", "") + "," + notificationTitle).apply()
                    preferences.edit().putString("sp_in_app_desc", if (preferences.getString("sp_in_app_desc", "")!!.isEmpty()) notificationMessage
                    else preferences.getString("sp_in_app_desc", "") + "," + notificationMessage).apply()
                }
                Utils.broadcastAction("com.aldatia.logger.action.in_app_notification")
                // The system notification is shown only while the app is in the background.
                // Request code 11 with FLAG_UPDATE_CURRENT reuses one PendingIntent to
                // StartActivity and updates it each time. The id is nextInt(90000) + 10000, which
                // falls between 10000 and 99999.
                if (VectorApplication.sIsInBackground) {
                    val pendingIntent = PendingIntent.getActivity(this, 11, Intent(this, StartActivity::class.java), Utils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
                    TaskManagingNotification.showNotification(notificationTitle, notificationMessage, pendingIntent,
                            null, Random(System.currentTimeMillis()).nextInt(90000) + 10000,
                            NotificationCompat.BigTextStyle().bigText(notificationMessage), true,
                            null, "com.aldatia.logger.in_app.notifications.tag")
                }
            } else if (showInAppNotification == 1000 && UserManager.getInstance().isLoggedIn()) {
                // All four keys must be present before any value is parsed.
                if (!remoteMessage.data.containsKey("study_id") || !remoteMessage.data.containsKey("has_participant_chat")
                        || !remoteMessage.data.containsKey("has_video_chat") || !remoteMessage.data.containsKey("has_voice_chat")) {
                    Audit.aldatiaLog.warning("Failed processing enabling chat. Error: missing mandatory params.")
                    return
                }
                val studyId = remoteMessage.data["study_id"].tryParseInteger()
                // Each flag is true only for "true" in any letter case. "1" or "yes" gives false.
                val hasParticipantChatString = remoteMessage.data["has_participant_chat"]?.lowercase(Locale.ROOT)
                val enabled = hasParticipantChatString == "true"

                val hasVideoChatString = remoteMessage.data["has_video_chat"]?.lowercase(Locale.ROOT)
                val videoEnabled = hasVideoChatString == "true"

                val hasVoiceChatString = remoteMessage.data["has_voice_chat"]?.lowercase(Locale.ROOT)
                val voiceEnabled = hasVoiceChatString == "true"

                // A study id of -1 is rejected before any feature update is launched.
                if (studyId == -1) {
                    Audit.aldatiaLog.warning("Error : invalid study id in params")
                    return
                }
                scope.launch {
                    // The constructor takes voice before video, which is the reverse of the order
                    // in which they are parsed above.
                    val studyFeature = StudyFeaturesModel(studyId, enabled, voiceEnabled, videoEnabled)
                    mUpdateStudyFeaturesUseCase(studyFeature)
                }
            } else {
                // Server message: start the service while the data collection status is unknown or loading,
                // otherwise ask the running service to check for server messages.
                val status = TaskManager.status
                if ((status == DataCollectionStatus.UNKNOWN) || (status == DataCollectionStatus.LOADING)) SystemForegroundService.startTaskManagingService(this)
                else Utils.broadcastAction("TaskManagingService.check_for_server_msgs")
            }
        }
    }

    /**
     * The new token is always stored locally first. Pusher registration and the server upload then
     * depend on separate conditions.
     */
    override fun onNewToken(refreshedToken: String) {
        Timber.d("onNewToken: FCM Token has been updated")
        FcmHelper.storeFcmToken(this, refreshedToken)
        // Register the FCM key with the current session
        if (mVectorPreferences.areNotificationEnabledForDevice()) {
            // The chat pusher gets the new key only when notifications are enabled for the device
            // and a session is active.
            if (mActiveSessionHolder.hasActiveSession()) {
                mPusherManager.registerPusherWithFcmKey(refreshedToken)
            }
        }

        // Reset the flag which indicates we have sent the token to the server
        val prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext)
        try {
            // Removing the flag makes registerTokenWithServer, which skips the upload while the
            // flag is true, send this new token.
            prefs.edit().remove("sent_token_to_server").apply()
            Audit.aldatiaLog.info("FCM token refresh called.")
            // When no user is logged in, no upload happens now and the flag stays cleared, so a
            // later call to registerTokenWithServer will upload.
            if (UserManager.getInstance().isLoggedIn())
                registerTokenWithServer(this, refreshedToken)
        } catch (e: Exception) {
            Audit.aldatiaLog.error("Failed to refresh token. Error: " + e.message)
            // If clearing the flag or the upload throws, the flag is written as false so a later
            // call retries.
            prefs.edit().putBoolean("sent_token_to_server", false).apply()
        }
    }

    /**
     * An event push from the chat server, posted to the main looper by onMessageReceived. With an
     * open chat session the event is fetched at once over the fast lane; without one the push is
     * dropped and the next sync of the session brings the event.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handleKeepAlivePush(context: Context, remoteMessage: RemoteMessage) {
        val session = mActiveSessionHolder.getSafeActiveSession()
        if (session == null) {
            Timber.d("Event push while no chat session is open: dropped")
            return
        }
        getEventFastLane(session, remoteMessage.data["room_id"], remoteMessage.data["event_id"])
    }

    /**
     * Only logs. Messages that Firebase deleted before delivery are not recovered here.
     */
    override fun onDeletedMessages() {
        Timber.d("## onDeletedMessages()")
    }

    companion object {
        /** Broadcast when the test push (a fake event id) arrives, so the sender can see pushes work. */
        const val PUSH_ACTION = "com.aldatia.logger.action.push_received"

        /**
         * The lock covers only the flag check and sending the request. The flag changes later in
         * the response callbacks, so a second call made before the first response still uploads.
         */
        @Synchronized
        fun registerTokenWithServer(context: Context, token: String) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext)
            if (!prefs.getBoolean("sent_token_to_server", false)) {
                Audit.aldatiaLog.info("Received FCM token successfully. Uploading FCM token to the server.")
                val aClient = NetworkUtils.createClient(false)
                val params = NetworkUtils.createDefaultParams().apply {
                    add("gcm_reg_token", token)
                    add("application_id", "com.example.app")
                }

                // The endpoint is the base URL from CoroutineUtils plus a fixed path, posted with
                // the default parameters, the token and the application id.
                aClient.post(context, CoroutineUtils.getBaseUrl(false) + "api/study/user/device/set_gcm_token/", params, object : AsyncHttpResponseHandler() {
                    public override fun onSuccess(statusCode: Int, headers: Array<Header>, response: ByteArray?) {
                        var res: String
                        // A null or undecodable body becomes an empty string, which is used only
                        // for the log line.
                        try { res = String(response!!, Charsets.UTF_8)
                        } catch (e: Exception) { res = "" }
                        Timber.d("Saving GCM token finished. Result: $statusCode Payload: $res")
                        // Success alone marks the token as sent, which makes later calls skip the
                        // upload until onNewToken clears the flag.
                        PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext).edit()
                                .putBoolean("sent_token_to_server", true).apply()
                    }

                    public override fun onFailure(statusCode: Int, headers: Array<Header>, errResponse: ByteArray?, error: Throwable?) {
                        var errResponseString: String
                        try { errResponseString = String(errResponse!!, Charsets.UTF_8)
                        } catch (e: Exception) { errResponseString = "" }
                        Audit.aldatiaLog.info(("Saving GCM token failed. Status code: $statusCode " + "Report: ${error?.message} Payload: $errResponseString"))
                        // On failure the flag is set to false so that the next call uploads again.
                        PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext).edit()
                                .putBoolean("sent_token_to_server", false).apply()
                    }

                    // Returns false, so the handler runs in asynchronous mode.
                    override fun getUseSynchronousMode() = false
                })
            }
        }
    }
}
