/*
 * Runs the foreground service that wires up the TaskManager singleton at runtime. initialize
 * creates its background handler thread and silent notification builder, and registers the screen,
 * alarm, alert and local service-action receivers. onStartCommand loads studies only when
 * TaskManager's static serviceRunning flag is unset. TaskManager calls back through stop,
 * startForeground and stopForegroundCompat. stop sets shutdownRequested, which makes the next
 * start command tear down and re-initialize first. startTaskManagingService starts the service
 * from elsewhere under a one-minute wake lock.
 */
package com.aldatia.base_app.task

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import androidx.annotation.DoNotInline
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.shared.utils.Consts
import im.vector.app.VectorApplication

/**
 * Foreground service that hosts the TaskManager. TaskManager calls back into it through stop,
 * startForeground and stopForegroundCompat.
 */
class SystemForegroundService : LifecycleService(), TaskManager.Callback {
    /**
     * Assigned in initialize; any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTaskManager: TaskManager
    /**
     * Bound to the main looper, so startForeground requests from TaskManager threads run on the
     * main thread.
     */
    lateinit var mHandler: Handler
    /**
     * Set by stop and cleared in onStartCommand once the service has been re-initialized.
     */
    var shutdownRequested = false

    /**
     * Cancels the currently displayed notification raised by `startForeground`
     * for this service.
     */
    override fun stopForegroundCompat() {
        // Failures are only logged, so a TaskManager callback never throws from here.
        try {
            // STOP_FOREGROUND_REMOVE exists from API 24; older releases use the boolean overload,
            // where true also removes the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
        } catch (x: Throwable) {
            Audit.aldatiaLog.error("stopForeground failed. Error: ${x.message}")
        }
    }

    /**
     * Runs from onCreate and again from onStartCommand after a shutdown request, so everything it
     * assigns is replaced on each run.
     */
    @MainThread
    fun initialize() {
        mHandler = Handler(Looper.getMainLooper())
        val nacMgr = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val taskManager = TaskManager.getInstance().also { this.mTaskManager = it }

        // If a previous run is still marked as running, TaskManager is torn down before its thread
        // and handler are replaced below.
        if (TaskManager.serviceRunning) {
            taskManager.onServiceDestroyed()
        }

        // The thread must be started before its looper is read, because getLooper returns null for
        // a thread that is not alive.
        taskManager.handlerThread = HandlerThread("tms_bg_thread")
        taskManager.handlerThread.start()
        taskManager.handler = TaskManager.StudyLoadHandler(taskManager.handlerThread.looper)

        // The filter comes from StreamManager and is modified in place before screenStateReceiver
        // is registered with it.
        val screenStateIntentFilter: IntentFilter = StreamManager.screenStateFilter
        screenStateIntentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        screenStateIntentFilter.addAction(Intent.ACTION_SCREEN_ON)

        val context = VectorApplication.appContext
        context.registerReceiver(StreamManager.screenStateReceiver, screenStateIntentFilter)
        taskManager.notificationBuilder = NotificationCompat.Builder(
            context,
            Consts.NotificationChannels.SILENT.channelId
        )
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentIntent(taskManager.activityIntent)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setDefaults(0)
        // Priority matters for pre-O devices without channels: HIGH from N onward, MIN before it.
        taskManager.notificationBuilder.setPriority(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationCompat.PRIORITY_HIGH
            } else {
                NotificationCompat.PRIORITY_MIN
            }
        )

        // Request code 1 with the immutable flag, opening HomeActivity.
        taskManager.activityIntent = PendingIntent.getActivity(
            context,
            1,
            Intent(context, HomeActivity::class.java),
            Utils.withImmutableFlag(0)
        )
        context.registerReceiver(taskManager.alarmReceiver, taskManager.wakeupFilter)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.aldatia.logger.tms.add_alert")
        intentFilter.addAction("com.aldatia.logger.tms.remove_alert")
        // The permission argument restricts which senders can deliver add_alert and remove_alert,
        // and a null scheduler delivers them on the main thread.
        context.registerReceiver(
            taskManager.alertReceiver,
            intentFilter,
            "com.aldatia.logger.permission.EXTERNAL_STREAM_PROVIDER",
            null
        )

        // Includes the launch action that ScheduledSessionTriggered broadcasts for release
        // notifications.
        val serviceActionFilter = IntentFilter()
        serviceActionFilter.addAction("TaskManagingService.check_for_server_msgs")
        serviceActionFilter.addAction("TMS.reschedule_notifs")
        serviceActionFilter.addAction("TaskManagingService.process_pending_server_messages")
        serviceActionFilter.addAction("TaskManagingService.reload_studies")
        serviceActionFilter.addAction("TaskManagingService.load")
        serviceActionFilter.addAction("TaskManagingService.launch_activity_from_scheduled_notification")
        serviceActionFilter.addAction("TaskManagingService.sticky_notification_settings_changed")
        serviceActionFilter.addAction("TaskManagingService.survey_notification_settings_changed")
        serviceActionFilter.addAction("TMS.status_change")
        Utils.registerLocalReceiver(taskManager.serviceReceiver, serviceActionFilter)
        val sref = PreferenceManager.getDefaultSharedPreferences(context)
        // Both versions default to -1 when the preference has never been stored.
        TaskManager.minSupportedVersion = sref.getInt("min_android_app_version", -1)
        TaskManager.latestAppVersion = sref.getInt("current_android_app_version", -1)
        taskManager.useCaseProvider = TaskManagingUseCaseProvider.getInstance(context)
        // taskManagingNotification then receives this service's lifecycle events.
        lifecycle.addObserver(taskManager.useCaseProvider.taskManagingNotification)
        // The callback is set last, so TaskManager calls into the service only after all wiring
        // above is done.
        this.mTaskManager.callback = this
    }

    override fun onCreate() {
        super.onCreate()
        Audit.aldatiaLog.info("Service created.")
        initialize()
    }

    /** A stopped service (sign-out stops it) stops the data collection with it. */
    override fun onDestroy() {
        mTaskManager.onServiceDestroyed()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Example: after stop, stopSelf, then a new start on the same instance, TaskManager is
        // torn down and rebuilt before the running check.
        if (shutdownRequested) {
            Audit.aldatiaLog.info("Re-initializing SystemForegroundService after a request to shut-down.")
            mTaskManager.onServiceDestroyed()
            initialize()
            shutdownRequested = false
        }

        // serviceRunning is a static flag on TaskManager, so repeated start commands load studies
        // only once until it is reset.
        if (TaskManager.serviceRunning) {
            Audit.aldatiaLog.info("Service already started. Skip starting command.", *emptyArray<Any>())
        } else {
            Audit.aldatiaLog.info("Starting service", *emptyArray<Any>())
            TaskManager.serviceRunning = true
            mTaskManager.loadStudies(0)
        }

        // START_STICKY asks the system to recreate the service after it is killed and then call
        // this with a null intent.
        return START_STICKY
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    object Api29Impl

    @RequiresApi(Build.VERSION_CODES.S)
    object Api31Impl {
        /**
         * Starts a foreground service while also handling
         * a potential [ForegroundServiceStartNotAllowedException] that can be thrown.
         *
         * @param notification the notification to display while the service is running
         */
        @DoNotInline
        fun startForegroundCompat(service: SystemForegroundService, notification: Notification) {
            // Uses notification id 1, the same id as the startForeground callback.
            try {
                service.startForeground(
                    1,
                    notification,
                )
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Audit.aldatiaLog.error("Unable to start foreground service", e)
            }
        }
    }

    /**
     * Stops the task manager service.
     */
    override fun stop() {
        // Makes the next onStartCommand re-initialize before loading, since the instance may
        // survive stopSelf.
        shutdownRequested = true
        Audit.aldatiaLog.info("Service stopped.")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForegroundCompat()
        }
        stopSelf()
    }

    override fun startForeground(notification: Notification) {
        // Posted rather than called directly, so TaskManager can request the foreground state from
        // its background thread.
        mHandler.post { startForeground(1, notification) }
    }

    companion object {

        /**
         * Returns false only when the start call throws; when the service is already running it
         * returns true without starting anything.
         */
        fun startTaskManagingService(context: Context): Boolean {
            if (!TaskManager.serviceRunning) {
                val pm: PowerManager = VectorApplication.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                // The partial wake lock keeps the CPU awake during startup and releases itself
                // after one minute.
                val wl: PowerManager.WakeLock =
                    pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ALDATIA:TMS")
                if (!wl.isHeld) {
                    wl.acquire(60 * 1000L /* 1min */)
                }
                val intent = Intent(context, SystemForegroundService::class.java)

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android O, the service is expected to call startForeground within a
                        // few seconds of this call.
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                } catch (x: Throwable) {
                    Audit.aldatiaLog.error("Starting TMS failed. Error: %s", x.message)
                    return false
                }
            }

            return true
        }
    }
}
