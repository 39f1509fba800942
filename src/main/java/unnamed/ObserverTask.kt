/*
 * Named runnable that hands the Task2 held in resultRef to the owner's listener and returns -1
 * from execute.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ObserverTask(
    name: String,
    val owner: PeerConnection,
    val resultRef: Ref.ObjectRef<Any?>
)  : NamedRunnable(name, true) {

    override fun execute(): Long {
        with(owner) {
            listener.onTask(this, resultRef.element as Task2)
        }
        return -1L
    }
}
