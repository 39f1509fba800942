package unnamed
import timber.log.Timber
import kotlin.Unit

import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.popup.VerificationVectorAlert
import kotlin.jvm.internal.Ref
import org.gallarel.android.sdk.internal.crypto.d
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * One Runnable type serves several call sites; caseId decides what owner, value and extra are cast
 * to, so a mismatched combination throws ClassCastException inside run.
 */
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
                // Exactly one of the two lambdas runs: the main one only while the fragment is
                // attached and ready, otherwise the fallback.
                if (fragment.isAttachedAndReady) {
                    runnable.invoke()
                } else {
                    runnableFallback.invoke()
                }
            }
            1 -> {
                val verificationAlert: VerificationVectorAlert = owner as VerificationVectorAlert
                val homeDetailFragment: HomeDetailFragment = value as HomeDetailFragment
                val deviceInfo: DeviceInfo = extra as DeviceInfo
                HomeDetailFragment.o(verificationAlert, homeDetailFragment, deviceInfo)
            }

            2 -> {
                val crypto: d = owner as d
                val keys: List<*> = value as List<*>
                val roomProgress: Ref.ObjectRef<*> = extra as Ref.ObjectRef<*>
                d.a(crypto, keys, roomProgress)
            }
            else -> {
                // Every caseId other than 0, 1 and 2 lands here.
                val listenerRegistry: ListenerRegistry = owner as ListenerRegistry
                val uploadId: String = value as String
                val uploadState: TaskNotifier.TaskState = extra as TaskNotifier.TaskState
                val listeners = listenerRegistry.listenerMap[uploadId]
                if (listeners != null) {
                    for (listener in listeners) {
                        // Each listener has its own try, so one failing listener is logged and the
                        // rest are still notified.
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
