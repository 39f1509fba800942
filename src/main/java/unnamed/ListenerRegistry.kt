package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The upload listeners of each key; CaseRunnable tells the listeners of one key a new state.
 * Listener lists are copy-on-write, so a listener may be removed while the others are told.
 */
class ListenerRegistry : TaskNotifier {
    val listenerMap = ConcurrentHashMap<String, CopyOnWriteArrayList<TaskNotifier.Listener>>()

    override fun addListener(key: String, listener: TaskNotifier.Listener) {
        listenerMap.getOrPut(key) { CopyOnWriteArrayList() }.addIfAbsent(listener)
    }

    override fun removeListener(key: String, listener: TaskNotifier.Listener) {
        listenerMap[key]?.remove(listener)
    }

    override fun clear() {
        listenerMap.clear()
    }
}
