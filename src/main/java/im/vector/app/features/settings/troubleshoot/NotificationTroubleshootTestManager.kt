package im.vector.app.features.settings.troubleshoot

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Runs the notification checks one after the other: the next test starts when the current one
 * succeeds, the run stops at the first test that fails or waits for the user. [statusListener] is
 * told of every status change (on the main thread) so [fragment] can redraw the list.
 */
class NotificationTroubleshootTestManager(val fragment: Fragment) {

    private val tests = mutableListOf<TroubleshootTest>()
    private val handler = Handler(Looper.getMainLooper())
    private var currentTestIndex = -1
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    var statusListener: ((NotificationTroubleshootTestManager) -> Unit)? = null

    /** The status of the run as a whole: the status of the test that ran last. */
    val diagStatus: TroubleshootTest.TestStatus
        get() = when {
            currentTestIndex < 0                      -> TroubleshootTest.TestStatus.NOT_STARTED
            currentTestIndex >= tests.size            -> TroubleshootTest.TestStatus.SUCCESS
            else                                      -> tests[currentTestIndex].status
        }

    val testList: List<TroubleshootTest>
        get() = tests

    fun addTest(test: TroubleshootTest) {
        tests.add(test)
        test.setStatusListener { handler.post { onTestStatusChanged(test) } }
    }

    /** Starts the run from the first test; tests that need the user start screens through [launcher]. */
    fun runDiagnostic(launcher: ActivityResultLauncher<Intent>) {
        activityResultLauncher = launcher
        tests.forEach {
            it.description = null
            it.quickFix = null
            it.status = TroubleshootTest.TestStatus.NOT_STARTED
        }
        currentTestIndex = -1
        runNext()
    }

    /** Runs the test that waited for the user again, after the user came back from the screen it started. */
    fun retry(launcher: ActivityResultLauncher<Intent>) {
        activityResultLauncher = launcher
        tests.getOrNull(currentTestIndex)?.perform(launcher) ?: runDiagnostic(launcher)
    }

    fun cancel() {
        activityResultLauncher = null
        handler.removeCallbacksAndMessages(null)
    }

    private fun runNext() {
        val launcher = activityResultLauncher ?: return
        currentTestIndex++
        if (currentTestIndex >= tests.size) {
            statusListener?.invoke(this)
            return
        }
        tests[currentTestIndex].perform(launcher)
    }

    private fun onTestStatusChanged(test: TroubleshootTest) {
        if (activityResultLauncher == null) return
        statusListener?.invoke(this)
        if (test === tests.getOrNull(currentTestIndex) && test.status == TroubleshootTest.TestStatus.SUCCESS) {
            runNext()
        }
    }
}
