package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.discovery.SettingsInformationItem_

/**
 * The gossiping trail, one row per event: kind, sender and device, then room and session.
 */
class GossipingTrailPagedEpoxyController(
        private val stringProvider: StringProvider,
        private val vectorDateFormatter: VectorDateFormatter,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    private var events: List<GossipingTrailEntry> = emptyList()

    fun update(events: List<GossipingTrailEntry>) {
        this.events = events
        requestModelBuild()
    }

    override fun buildModels() {
        if (events.isEmpty()) {
            NoResultItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.devtools_gossiping_trail_empty))
                    .addTo(this)
            return
        }
        events.forEachIndexed { index, entry ->
            val kind = stringProvider.getString(
                    if (entry.isCancellation) R.string.devtools_gossiping_cancellation else R.string.devtools_gossiping_request)
            SettingsInformationItem_()
                    .id("event$index")
                    .message(listOfNotNull(
                            "$kind · ${vectorDateFormatter.format(entry.timestamp, true)}",
                            "${entry.userId ?: "?"} (${entry.deviceId ?: "?"})",
                            entry.roomId,
                            entry.sessionId
                    ).joinToString("\n"))
                    .textColor(colorProvider.getColorFromAttribute(
                            if (entry.isCancellation) R.attr.colorError else R.attr.colorPrimary))
                    .addTo(this)
        }
    }
}
