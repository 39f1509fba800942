package com.aldatia.base_app.task

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.data.DataSource
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.data.StreamType
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesByJsonParams
import com.aldatia.base_app.receivers.ScreenStateReceiver
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.streams.GpsStream
import com.aldatia.base_app.streams.GravityStream
import com.aldatia.base_app.streams.GyroscopeStream
import com.aldatia.base_app.streams.LightStream
import com.aldatia.base_app.streams.LinearAccelerationStream
import com.aldatia.base_app.streams.MBActivityRecognitionStream
import com.aldatia.base_app.streams.MagnetStream
import com.aldatia.base_app.streams.OrientationStream
import com.aldatia.base_app.streams.PedometerStream
import com.aldatia.base_app.streams.PressureStream
import com.aldatia.base_app.streams.ProximityStream
import com.aldatia.base_app.streams.RelativeHumidityStream
import com.aldatia.base_app.streams.SmsLogsStream
import com.aldatia.base_app.streams.WifiStream
import com.aldatia.base_app.tools.FileUtils
import com.aldatia.base_app.tools.NetworkUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert
import im.vector.app.VectorApplication
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import unnamed.CoroutineUtils

/**
 * Runs data collection: keeps the user's studies, starts a task for every stream a running study
 * reads, gathers their records in [dataSetBuilder] and reports the [status] to its listeners. It
 * lives in the foreground service, which wires its handler thread, receivers and notification
 * (SystemForegroundService.initialize) and implements [Callback].
 */
class TaskManager private constructor() {

    /** Implemented by the hosting service. */
    interface Callback {
        fun stop()
        fun startForeground(notification: Notification)
        fun stopForegroundCompat()
    }

    /** The answer of [checkReloadNeeded]. */
    data class ReloadCheck(val reloadNeeded: Boolean, val reason: Int)

    @JvmField val statusListeners = ArrayList<WeakReference<TaskManagerStatusListener>>()
    @JvmField val studies = ArrayList<AldatiaStudy>()
    @JvmField val alertList = ArrayList<OnboardingAlert>()
    @JvmField val tasks = HashMap<StreamType, AbstractTask>()
    @JvmField var resetPending = false

    /** When a pause ends, in wall-clock milliseconds; -1 when not paused. */
    @JvmField var pauseTime = -1L
    @JvmField var startTimestamp = -1L
    @JvmField var stopTimestamp = -1L
    @JvmField var lastLoadTime = 0L

    lateinit var handlerThread: HandlerThread
    lateinit var handler: StudyLoadHandler
    lateinit var notificationBuilder: NotificationCompat.Builder
    var activityIntent: PendingIntent? = null
    lateinit var useCaseProvider: TaskManagingUseCaseProvider
    var callback: Callback? = null

    val wakeupFilter = IntentFilter(ACTION_WAKEUP)

    /**
     * The alarm set for the next duty cycle or pause end: re-checks what should run (refresh ends a
     * pause whose time has come) and starts a cycle of every task.
     */
    val alarmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refresh()
            synchronized(tasks) { tasks.values.forEach { requestCycle(it) } }
        }
    }

    private val wakeupIntent: PendingIntent
        get() = VectorApplication.appContext.let {
            PendingIntent.getBroadcast(it, 0, Intent(ACTION_WAKEUP).setPackage(it.packageName),
                Utils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        }

    /** Sets the wake-up alarm [delayMs] from now, replacing the one set before. */
    private fun scheduleWakeup(delayMs: Long) {
        val alarmManager = VectorApplication.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        TaskManagingNotification.setAlarm(alarmManager, SystemClock.elapsedRealtime() + delayMs, wakeupIntent, false,
            AlarmManager.ELAPSED_REALTIME_WAKEUP)
    }

    /** Asks for a cycle on the task's own thread, after its prepare when it has just started. */
    private fun requestCycle(task: AbstractTask) {
        task.cycleHandler?.post { task.requestStartCycle() }
    }

    /** External stream providers add and remove onboarding alerts by their id. */
    val alertReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getIntExtra(EXTRA_ALERT_ID, -1)
            val alert = OnboardingAlert.values().firstOrNull { it.getId() == id } ?: return
            when (intent.action) {
                "com.aldatia.logger.tms.add_alert" -> addAlert(alert)
                "com.aldatia.logger.tms.remove_alert" -> removeAlert(alert)
            }
        }
    }

    val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "TaskManagingService.reload_studies", "TaskManagingService.load" ->
                    loadStudies(intent.getIntExtra("TaskManagingService.Extra.update_reason", 0))
                "TaskManagingService.check_for_server_msgs" ->
                    handler.post {
                        runBlocking { useCaseProvider.checkServerMessages() }
                        Utils.broadcastAction("TaskManagingService.process_pending_server_messages")
                    }
                // A reload the server requested (an action-500 message) is done once.
                "TaskManagingService.process_pending_server_messages" -> {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                    if (preferences.getBoolean("server_requested_reload", false)) {
                        preferences.edit().remove("server_requested_reload").apply()
                        loadStudies(0)
                    }
                }
                // Alarms and notifications touch the provider, so they run on the handler thread.
                "TMS.reschedule_notifs" ->
                    handler.post { TaskManagingNotification.scheduleAlarmForMostRecentActivities() }
                "TaskManagingService.launch_activity_from_scheduled_notification" ->
                    handler.post { TaskManagingNotification.launchActivityFromScheduledNotification(intent) }
                "TaskManagingService.sticky_notification_settings_changed",
                "TaskManagingService.survey_notification_settings_changed",
                "TMS.status_change" -> updateNotification()
            }
        }
    }

    /** The activities of all studies whose session is active now. */
    val ongoingActivities: List<StudyActivity>
        get() = copyStudies().flatMap { it.activeActivities }

    fun copyStudies(): ArrayList<AldatiaStudy> = synchronized(studies) { ArrayList(studies) }

    fun findStudy(studyId: Int): AldatiaStudy? = synchronized(studies) { studies.firstOrNull { it.studyId == studyId } }

    fun findActivity(activityId: Int): StudyActivity? =
        copyStudies().firstNotNullOfOrNull { it.findActivityById(activityId) }

    /** A study is ongoing while it is enabled, not paused and today lies in its period. */
    fun isStudyOngoing(studyId: Int): Boolean {
        val study = findStudy(studyId) ?: return false
        val now = System.currentTimeMillis()
        return study.enabled && !study.paused &&
            now >= study.startDate.timeInMillis && now <= study.endDate.timeInMillis
    }

    fun addStatusListener(listener: TaskManagerStatusListener) {
        synchronized(statusListeners) { statusListeners.add(WeakReference(listener)) }
        // A new listener learns the current status at once.
        mainHandler.post { listener.onStatusChanged(DataCollectionStatus.UNKNOWN, status) }
    }

    fun removeStatusListener(listener: TaskManagerStatusListener) {
        synchronized(statusListeners) { statusListeners.removeAll { it.get() == null || it.get() === listener } }
    }

    /**
     * Stores the new status, tells the listeners on the main thread (dropping collected ones) and
     * broadcasts "TMS.status_change" with both ids.
     */
    fun setStatus(newStatus: DataCollectionStatus) {
        val oldStatus = status
        status = newStatus
        if (oldStatus == newStatus) return
        mainHandler.post {
            synchronized(statusListeners) {
                val iterator = statusListeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next().get()
                    if (listener == null) iterator.remove() else listener.onStatusChanged(oldStatus, newStatus)
                }
            }
        }
        Utils.broadcastIntent(
            Intent("TMS.status_change").putExtra("old_status", oldStatus.id).putExtra("new_status", newStatus.id)
        )
    }

    fun addAlert(alert: OnboardingAlert) {
        val added = synchronized(alertList) { if (alert in alertList) false else alertList.add(alert) }
        if (added) updateNotification()
    }

    fun removeAlert(alert: OnboardingAlert) {
        val removed = synchronized(alertList) { alertList.remove(alert) }
        if (removed) updateNotification()
    }

    /** Starts loading the studies on the handler thread; the status is LOADING meanwhile, unless paused. */
    fun loadStudies(reason: Int) {
        if (status != DataCollectionStatus.PAUSED) setStatus(DataCollectionStatus.LOADING)
        handler.sendMessage(handler.obtainMessage(StudyLoadHandler.WHAT_LOAD, reason, 0))
    }

    /** Studies are reloaded when forced, after a failed load, or when the last load is old. */
    fun checkReloadNeeded(reason: Int, force: Boolean): ReloadCheck {
        val stale = System.currentTimeMillis() - lastLoadTime > RELOAD_INTERVAL_MS
        val failed = status == DataCollectionStatus.FAILED || status == DataCollectionStatus.UNKNOWN
        return ReloadCheck(force || stale || failed, reason)
    }

    /** The home screen's data collection button: resumes a paused collection. */
    fun handleHomeClick() {
        if (status == DataCollectionStatus.PAUSED) {
            // The pause ends now.
            pauseTime = System.currentTimeMillis()
            refresh()
        }
    }

    /**
     * Works out which streams the running studies read, starts the missing tasks, stops the
     * others and sets the status to match.
     */
    fun refresh() {
        if (resetPending) {
            stopAllTasks()
            resetPending = false
        }
        // A pause without an end time (the home's "stop now") lasts until the user resumes.
        if (pauseTime != -1L || status == DataCollectionStatus.PAUSED) {
            if (pauseTime == -1L || System.currentTimeMillis() < pauseTime) {
                stopAllTasks()
                // No stream records while paused, the screen state's included: its first change after the resume
                // starts a new interval, so the pause is recorded as nothing.
                StreamManager.screenStateEnabled = false
                ScreenStateReceiver.lastScreenChangeMillis = 0L
                if (pauseTime != -1L) scheduleWakeup(pauseTime - System.currentTimeMillis())
                setStatus(DataCollectionStatus.PAUSED)
                updateNotification()
                return
            }
            pauseTime = -1L
        }
        val current = copyStudies()
        if (current.isEmpty()) {
            stopAllTasks()
            setStatus(DataCollectionStatus.NO_STUDY)
            updateNotification()
            return
        }
        StreamManager.updateReadingIntervals()
        StreamManager.updateScreenStateEnabled()
        val wanted = StreamManager.getReadingStreamTypes()
        synchronized(tasks) {
            for (type in tasks.keys.filter { it !in wanted }) {
                tasks.remove(type)?.stop(true)
            }
            for (type in wanted) {
                if (tasks.containsKey(type)) continue
                val task = try {
                    createTask(type)
                } catch (e: Exception) {
                    Audit.aldatiaLog.error("Could not create the task for $type: ${e.message}")
                    null
                } ?: continue
                task.start(HandlerThread("task_$type").apply { start() }.looper)
                tasks[type] = task
                requestCycle(task)
            }
        }
        // The tasks' next cycles start at the duty cycle's wake-up alarm.
        if (tasks.isNotEmpty()) scheduleWakeup(dutyCycleMs)
        startTimestamp = System.currentTimeMillis()
        setStatus(if (tasks.isEmpty() && ongoingActivities.isEmpty()) DataCollectionStatus.NO_TASK else DataCollectionStatus.ACTIVE)
        updateNotification()
    }

    private fun createTask(type: StreamType): AbstractTask? = when (type) {
        StreamType.GYROSCOPE -> GyroscopeStream(PERIOD_MS, this)
        StreamType.GRAVITY -> GravityStream(PERIOD_MS, this)
        StreamType.LIGHT -> LightStream.getInstance(this)
        StreamType.LINEAR_ACCELERATION -> LinearAccelerationStream.getInstance(PERIOD_MS, this)
        StreamType.MAGNETOMETER -> MagnetStream.getInstance(PERIOD_MS, this)
        StreamType.ORIENTATION -> OrientationStream.getInstance(PERIOD_MS, this)
        StreamType.PRESSURE -> PressureStream.getInstance(this)
        StreamType.PROXIMITY -> ProximityStream.getInstance(this)
        StreamType.RELATIVE_HUMIDITY -> RelativeHumidityStream.getInstance(this)
        StreamType.WIFI -> WifiStream.getInstance(this)
        StreamType.GPS -> GpsStream.getInstance(PERIOD_MS, this)
        StreamType.PEDOMETER -> PedometerStream.getInstance(this)
        StreamType.MOTIONS_BASED_ACTIVTY_RECOGNITION -> MBActivityRecognitionStream.getInstance(this)
        StreamType.SMS_LOGS -> SmsLogsStream.getInstance(this)
        else -> null
    }

    fun stopAllTasks() {
        synchronized(tasks) {
            for (task in tasks.values) task.stop(false)
            tasks.clear()
        }
        (VectorApplication.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(wakeupIntent)
        stopTimestamp = System.currentTimeMillis()
        startDataDump()
    }

    /**
     * Shows the service notification while data is collected or an alert waits for the user, and
     * removes it otherwise.
     */
    fun updateNotification() {
        val cb = callback ?: return
        val alerts = synchronized(alertList) { alertList.size }
        if (status == DataCollectionStatus.ACTIVE || status == DataCollectionStatus.PAUSED || alerts > 0 || stickyNeeded) {
            notificationBuilder.setContentIntent(activityIntent)
            notificationBuilder.setNumber(alerts)
            cb.startForeground(notificationBuilder.build())
        } else {
            cb.stopForegroundCompat()
        }
    }

    fun onServiceDestroyed() {
        stopAllTasks()
        val context = VectorApplication.appContext
        for (receiver in listOf(alarmReceiver, alertReceiver)) {
            try {
                context.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
                // not registered
            }
        }
        Utils.unregisterLocalReceiver(serviceReceiver)
        if (this::handlerThread.isInitialized) handlerThread.quitSafely()
        serviceRunning = false
        setStatus(DataCollectionStatus.UNKNOWN)
    }

    /** Runs the study loads on the task manager's background thread. */
    class StudyLoadHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == WHAT_LOAD) StudyLoader(msg.arg1).load()
        }

        companion object {
            const val WHAT_LOAD = 1
        }
    }

    /**
     * One load of the studies: fresh from the server, or the stored ones when the server can't
     * be reached.
     */
    class StudyLoader(val reason: Int) {
        @JvmField var lastLoadTime = System.currentTimeMillis()

        fun load() {
            val client = NetworkUtils.Companion(0).createClient(true)
            client.get(
                CoroutineUtils.getServerUrl(false) + STUDIES_PATH,
                NetworkUtils.Companion.createDefaultParams(),
                com.aldatia.base_app.task.StudyLoadHandler(this)
            )
        }

        /** Parses the "studies" array of the server's answer, stores each study and applies them. */
        fun loadStudiesFromJson(json: JSONObject) {
            val manager = getInstance()
            val array = json.getJSONArray("studies")
            val result = manager.useCaseProvider.getStudiesByJsonData(GetStudiesByJsonParams(array))
            val loaded = result.data ?: throw IllegalStateException("Studies could not be parsed")
            runBlocking {
                loaded.forEach {
                    manager.useCaseProvider.processAndSaveStudy(it)
                    // The values the notification templates' placeholders are filled from.
                    manager.useCaseProvider.fetchLatestResponses(it.studyId)
                }
            }
            applyStudies(loaded)
        }

        companion object {
            /** Falls back to the studies stored on the device. */
            @JvmStatic
            fun fetchStudyRegistrations(loader: StudyLoader) {
                val manager = getInstance()
                val stored = runBlocking { manager.useCaseProvider.loadLocalStudies(false) }.data
                if (stored == null) {
                    postStatus(DataCollectionStatus.FAILED)
                    return
                }
                loader.applyStudies(stored)
            }

            /** Sets the status from the main thread. */
            @JvmStatic
            fun postStatus(newStatus: DataCollectionStatus) {
                mainHandler.post { getInstance().setStatus(newStatus) }
            }
        }

        fun applyStudies(loaded: List<AldatiaStudy>) {
            val manager = getInstance()
            synchronized(manager.studies) {
                manager.studies.clear()
                manager.studies.addAll(loaded)
            }
            // Plans the loaded activities' notifications, as SurveyFragment does after its evaluation; an open
            // session whose release time passed before any load planned it is still prompted.
            loaded.flatMap { it.activities }.forEach { TaskManagingNotification.scheduleNotification(it, null, true, true) }
            TaskManagingNotification.scheduleAlarmForMostRecentActivities()
            manager.lastLoadTime = lastLoadTime
            mainHandler.post { manager.refresh() }
        }
    }

    companion object {
        const val ACTION_WAKEUP = "com.aldatia.logger.tms.wakeup"
        const val EXTRA_ALERT_ID = "alert_id"
        const val STUDIES_PATH = "api/study/user/studies/"
        const val RELOAD_INTERVAL_MS = 60 * 60 * 1000L
        private const val PERIOD_MS = 60 * 1000L

        private val mainHandler = Handler(Looper.getMainLooper())

        /** Every stream appends its records here, under this builder's lock. */
        @JvmField val dataSetBuilder: DataSource.DataSet.Builder = DataSource.DataSet.newBuilder()
        @JvmField @Volatile var status = DataCollectionStatus.UNKNOWN
        @JvmField @Volatile var serviceRunning = false
        @JvmField var minSupportedVersion = -1
        @JvmField var latestAppVersion = -1
        @JvmField var stickyNeeded = false
        @JvmField var dutyCycleMs = PERIOD_MS

        /** Held while the data files are written or uploaded. */
        @JvmField val lock = ReentrantLock()
        @JvmField var instance: TaskManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): TaskManager = instance ?: TaskManager().also { instance = it }

        /** Re-checks the tasks; with [reset] all of them are restarted. */
        @JvmStatic
        fun refreshTasks(reset: Boolean) {
            val manager = getInstance()
            if (reset) manager.resetPending = true
            mainHandler.post { manager.refresh() }
        }

        /**
         * Writes the records collected so far to a .dat file in the upload directory and starts
         * a new data set.
         */
        @JvmStatic
        fun startDataDump() {
            val dataSet = synchronized(dataSetBuilder) {
                val built = dataSetBuilder.build()
                dataSetBuilder.clear()
                built
            }
            if (dataSet.serializedSize == 0) return
            val dir = FileUtils.getUploadReadyDirectory(VectorApplication.appContext)
            if (dir.isNullOrEmpty()) return
            lock.lock()
            try {
                FileOutputStream(File(dir, "data_${System.currentTimeMillis()}.dat")).use { dataSet.writeTo(it) }
            } catch (e: Exception) {
                Audit.aldatiaLog.error("Failed writing the collected data: ${e.message}")
                synchronized(dataSetBuilder) { dataSetBuilder.mergeFrom(dataSet) }
            } finally {
                lock.unlock()
            }
        }
    }
}
