/*
 * Runs one of two deferred actions chosen by caseId, and casts owner, value and extra to the types
 * that case needs. Case 0 runs one of two lambdas, depending on whether the fragment is attached
 * and ready. Every other id pushes a new state to each listener registered under an upload id.
 */
package unnamed
import timber.log.Timber
import kotlin.Unit

import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment

class CaseRunnable(
    @JvmField val owner: Any,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseId: Int
) : Runnable {
    override fun run() {
        when (caseId){
            0 -> {
                val fragment: TaskManagingFragment = owner as TaskManagingFragment
                val runnable: () -> Unit = value as () -> (Unit)
                val runnableFallback: () -> Unit = extra as () -> (Unit)
                // Readiness is checked when the runnable runs, not when it is created, so the
                // fallback covers a fragment that detached in the meantime.
                if (fragment.isAttachedAndReady()) {
                    runnable.invoke()
                } else {
                    runnableFallback.invoke()
                }
            }
            else -> {
                // Every caseId other than 0 lands here.
                val listenerRegistry: ListenerRegistry = owner as ListenerRegistry
                val uploadId: String = value as String
                val uploadState: TaskNotifier.TaskState = extra as TaskNotifier.TaskState
                // An upload id with no registered listeners does nothing.
                val listeners = listenerRegistry.listenerMap[uploadId]
                if (listeners != null) {
                    for (listener in listeners) {
                        // Each listener gets its own try, so a listener that throws is logged and
                        // the remaining listeners still receive the state.
                        try {
                            listener.onUpdate(uploadState)
                        } catch (e: Exception) {
                            Timber.Forest.e(e, "## ContentUploadStateTracker.onUpdate() failed")
                        }
                    }
                }
            }
        }
    }
}
