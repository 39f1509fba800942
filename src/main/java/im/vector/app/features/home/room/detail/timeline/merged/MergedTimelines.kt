package im.vector.app.features.home.room.detail.timeline.merged

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * One timeline made of a room's timeline and a secondary one (the virtual room that carries the
 * room's calls): the events of both, latest first. The secondary timeline gives only the event
 * types of [SecondaryTimelineParams.allowedTypes] when [SecondaryTimelineParams.shouldFilterTypes]
 * is set. The two snapshots are merged on [coroutineScope], off the main thread; listeners get the
 * result on the main thread.
 */
class MergedTimelines(
        private val coroutineScope: CoroutineScope,
        private val mainTimeline: Timeline,
        private val secondaryTimelineParams: SecondaryTimelineParams
) : Timeline {

    data class SecondaryTimelineParams(
            val timeline: Timeline,
            val shouldFilterTypes: Boolean = false,
            val allowedTypes: List<String> = emptyList()
    )

    private val secondaryTimeline = secondaryTimelineParams.timeline
    private val listeners = CopyOnWriteArrayList<Timeline.Listener>()

    @Volatile private var mainSnapshot: List<TimelineEvent> = emptyList()
    @Volatile private var secondarySnapshot: List<TimelineEvent> = emptyList()
    private val dispatchVersion = AtomicLong()

    private val mainListener = object : Timeline.Listener {
        override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
            mainSnapshot = snapshot
            dispatchSnapshot()
        }

        override fun onTimelineFailure(throwable: Throwable) {
            listeners.forEach { it.onTimelineFailure(throwable) }
        }
    }

    private val secondaryListener = object : Timeline.Listener {
        override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
            secondarySnapshot = if (secondaryTimelineParams.shouldFilterTypes) {
                snapshot.filter { it.root.type in secondaryTimelineParams.allowedTypes }
            } else {
                snapshot
            }
            dispatchSnapshot()
        }

        override fun onTimelineFailure(throwable: Throwable) {
            listeners.forEach { it.onTimelineFailure(throwable) }
        }
    }

    override fun start() {
        mainTimeline.addListener(mainListener)
        secondaryTimeline.addListener(secondaryListener)
        mainTimeline.start()
        secondaryTimeline.start()
    }

    override fun dispose() {
        mainTimeline.removeListener(mainListener)
        secondaryTimeline.removeListener(secondaryListener)
        mainTimeline.dispose()
        secondaryTimeline.dispose()
        listeners.clear()
    }

    override fun addListener(listener: Timeline.Listener): Boolean = listeners.add(listener)

    override fun removeListener(listener: Timeline.Listener): Boolean = listeners.remove(listener)

    override fun getSnapshot(): List<TimelineEvent> = merge(mainSnapshot, secondarySnapshot)

    override fun hasMoreToLoad(direction: Timeline.Direction): Boolean {
        return mainTimeline.hasMoreToLoad(direction) || secondaryTimeline.hasMoreToLoad(direction)
    }

    override fun paginate(direction: Timeline.Direction, count: Int) {
        if (mainTimeline.hasMoreToLoad(direction)) {
            mainTimeline.paginate(direction, count)
        }
        if (secondaryTimeline.hasMoreToLoad(direction)) {
            secondaryTimeline.paginate(direction, count)
        }
    }

    private fun dispatchSnapshot() {
        val version = dispatchVersion.incrementAndGet()
        coroutineScope.launch(Dispatchers.Default) {
            val merged = merge(mainSnapshot, secondarySnapshot)
            withContext(Dispatchers.Main) {
                if (version == dispatchVersion.get()) {
                    listeners.forEach { it.onTimelineUpdated(merged) }
                }
            }
        }
    }

    /** Both snapshots, latest first; events without a timestamp go last. */
    private fun merge(main: List<TimelineEvent>, secondary: List<TimelineEvent>): List<TimelineEvent> {
        if (secondary.isEmpty()) return main
        return (main + secondary).sortedByDescending { it.root.originServerTs ?: Long.MIN_VALUE }
    }
}
