package im.vector.app

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.startup.AppInitializer
import com.aldatia.base_app.BuildConfig
import com.aldatia.base_app.R
import com.aldatia.base_app.features.audit.MigrateAuditUseCase
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.tools.AldatiaNetworkConnectivityChecker
import com.aldatia.base_app.tools.AldatiaUncaughtExceptionHandler
import com.aldatia.base_app.ui.Language
import com.bumptech.glide.Glide
import im.vector.app.core.di.DaggerVectorComponent
import im.vector.app.core.di.HasVectorInjector
import im.vector.app.core.di.VectorComponent
import im.vector.app.core.services.VectorSyncService
import im.vector.app.core.services.VectorSyncServiceKt
import im.vector.app.features.settings.BackgroundSyncMode
import im.vector.app.features.ui.UiStateRepository
import timber.log.Timber
import unnamed.AldatiaWorkManager
import unnamed.BaseApp
import unnamed.CoroutineUtils
import org.gallarel.android.sdk.api.MatrixConfiguration
import java.util.Locale
import javax.inject.Inject
import androidx.work.Configuration as WorkConfiguration

/**
 * The application of both the study app and the chat. Start-up: androidx.startup's
 * AndroidInitializer, SentryInitializer and VectorInitializer, then the DI graph injects this
 * object, which schedules the background workers, follows the network and moves legacy audit
 * events.
 */
class VectorApplication : BaseApp(), HasVectorInjector, MatrixConfiguration.Provider, WorkConfiguration.Provider,
    AldatiaNetworkConnectivityChecker.Listener {

    @Inject lateinit var aldatiaWorkManagerProvider: AldatiaWorkManager
    @Inject lateinit var aldatiaConnectivityChecker: AldatiaNetworkConnectivityChecker
    @Inject lateinit var migrateAuditUseCase: MigrateAuditUseCase

    /**
     * Built on first use: the start-up provider runs VectorInitializer, which needs the graph, before
     * onCreate.
     */
    val vectorComponent: VectorComponent by lazy { DaggerVectorComponent.factory().create(this) }

    val uiStateRepository: UiStateRepository
        get() = vectorComponent.uiStateRepository()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
    }

    override fun onCreate() {
        super.onCreate()
        // An exception the screens' code leaves uncaught on the main thread shows the crash screen, from which
        // the user restarts the app.
        Thread.currentThread().uncaughtExceptionHandler = AldatiaUncaughtExceptionHandler(this)
        // The chat's color and drawable providers read the theme's attributes through the application context.
        setTheme(R.style.AppTheme)
        // On a device the start-up provider has run the chain already and this returns at once;
        // where no provider ran (a test host), it runs AndroidInitializer, SentryInitializer and
        // VectorInitializer here.
        AppInitializer.getInstance(this).initializeComponent(VectorInitializer::class.java)
        vectorComponent.inject(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                sIsInBackground = false
                // Back in the foreground, the session syncs on its own again.
                vectorComponent.activeSessionHolder().getSafeActiveSession()?.apply {
                    stopAnyBackgroundSync()
                    configureAndStart(this@VectorApplication)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                sIsInBackground = true
                // In the background, the SDK's worker syncs the session now and then, or the app's sync service
                // when the user chose it in the notification settings.
                val session = vectorComponent.activeSessionHolder().getSafeActiveSession() ?: return
                when (vectorComponent.vectorPreferences().getBackgroundSyncMode()) {
                    BackgroundSyncMode.SYNC_SERVICE -> {
                        session.close()
                        VectorSyncServiceKt.rescheduleSyncService(this@VectorApplication, session.sessionId,
                                VectorSyncService.DEFAULT_TIMEOUT_SECONDS, VectorSyncService.DEFAULT_DELAY_SECONDS, true, true)
                    }
                    else -> session.startAutomaticBackgroundSync()
                }
            }
        })
        aldatiaWorkManagerProvider.scheduleWorkers()
        aldatiaConnectivityChecker.bind(this)
        migrateAuditUseCase(Unit)
    }

    override fun injector(): VectorComponent = vectorComponent

    override fun providesMatrixConfiguration(): MatrixConfiguration = MatrixConfiguration()

    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()

    override fun onConnectivityChanged(connected: Boolean) {
        Timber.i("Network connectivity changed, connected: $connected")
    }

    /**
     * Restores the last chat session the SDK has stored and starts it, unless one is active.
     */
    fun manageSession() {
        val activeSessionHolder = vectorComponent.activeSessionHolder()
        if (activeSessionHolder.hasActiveSession()) {
            return
        }
        val lastSession = vectorComponent.authenticationService().getLastAuthenticatedSession() ?: return
        activeSessionHolder.setActiveSession(lastSession)
        lastSession.configureAndStart(this)
    }

    fun areNotificationEnabledForDevice(): Boolean = vectorComponent.vectorPreferences().areNotificationEnabledForDevice()

    fun clearShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(this)
    }

    fun clearGlideMemory() {
        Glide.get(this).clearMemory()
    }

    /** Clears the preferences but the custom study id and the host, which the study side's sign-out (UserCacheImp) keeps. */
    fun clearPreferences() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit().clear()
        if (preferences.contains(PREF_CUSTOM_STUDY_ID)) editor.putInt(PREF_CUSTOM_STUDY_ID, preferences.getInt(PREF_CUSTOM_STUDY_ID, 0))
        if (preferences.contains(CoroutineUtils.PREF_HOST)) editor.putString(CoroutineUtils.PREF_HOST, preferences.getString(CoroutineUtils.PREF_HOST, null))
        editor.apply()
    }

    companion object {
        /** Key of the study id a login code can set; without it the build's default study applies. */
        private const val PREF_CUSTOM_STUDY_ID = "pref_custom_study_id"

        private val uiHandler = Handler(Looper.getMainLooper())

        /** False while an activity of the app is started, true otherwise. */
        @JvmField
        @Volatile
        var sIsInBackground = true

        @get:JvmName("appContext")
        lateinit var appContext: Context
            private set

        @JvmStatic
        fun getAppContext(): Context = appContext

        @JvmStatic
        fun getVectorApplication(): VectorApplication = appContext as VectorApplication

        /** The study the app is built for, or the one a login code switched to. */
        @get:JvmName("customStudyId")
        val customStudyId: Int
            get() = PreferenceManager.getDefaultSharedPreferences(appContext)
                .getInt(PREF_CUSTOM_STUDY_ID, BuildConfig.DEFAULT_STUDY)

        @JvmStatic
        fun getCustomStudyId(): Int = customStudyId

        /** Whether the user's language is written right to left. */
        @JvmStatic
        fun isRTL(): Boolean =
            TextUtils.getLayoutDirectionFromLocale(UserManager.getInstance().language.locale) == View.LAYOUT_DIRECTION_RTL

        /**
         * Makes [language] the default locale and the application context's, so what is built from
         * the application context afterwards (a restarted activity) is in that language.
         */
        @JvmStatic
        fun updateAppContextWithLang(language: Language) {
            val locale = language.locale
            Locale.setDefault(locale)
            val resources = appContext.resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        @JvmStatic
        fun runOnUIThread(runnable: Runnable) {
            uiHandler.post(runnable)
        }

        @JvmStatic
        fun runOnUIThread(runnable: Runnable, delayMillis: Long) {
            uiHandler.postDelayed(runnable, delayMillis)
        }

        @JvmStatic
        fun showNoInternetNotification() {
            runOnUIThread { Toast.makeText(appContext, R.string.error_no_internet, Toast.LENGTH_LONG).show() }
        }
    }
}
