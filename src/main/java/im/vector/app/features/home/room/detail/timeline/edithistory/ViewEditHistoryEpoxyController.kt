package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericHeaderItem_
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.core.ui.list.GenericLoaderItem_
import im.vector.app.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The versions of a message, under a header per day: the time each was sent and its text (the
 * formatted text when the version has an HTML body).
 */
class ViewEditHistoryEpoxyController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<ViewEditHistoryViewState>() {

    override fun buildModels(state: ViewEditHistoryViewState) {
        when (val editList = state.editList) {
            is Success    -> renderVersions(editList())
            is Fail       -> GenericFooterItem_()
                    .id("failure")
                    .text(stringProvider.getString(R.string.unknown_error))
                    .addTo(this)
            else          -> GenericLoaderItem_()
                    .id("Spinner")
                    .addTo(this)
        }
    }

    private fun renderVersions(versions: List<Event>) {
        if (versions.isEmpty()) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.edit_history_empty))
                    .addTo(this)
            return
        }
        var lastDay: String? = null
        versions.forEachIndexed { index, event ->
            val timestamp = event.originServerTs ?: 0L
            val day = dateFormatter.format(timestamp, false)
            if (day != lastDay) {
                lastDay = day
                GenericHeaderItem_()
                        .id("day_$timestamp")
                        .text(day)
                        .textColor(colorProvider.getColorFromAttribute(android.R.attr.textColorSecondary))
                        .addTo(this)
            }
            GenericItem_()
                    .id(event.eventId ?: "version_$index")
                    .title(dateFormatter.format(timestamp, true))
                    .description(bodyOf(event))
                    .addTo(this)
        }
    }

    /** The text of one version: an edit carries it in `m.new_content`, the original at the top. */
    private fun bodyOf(event: Event): CharSequence {
        @Suppress("UNCHECKED_CAST")
        val content = (event.content?.get("m.new_content") as? Map<String, Any>) ?: event.content.orEmpty()
        val formattedBody = content["formatted_body"] as? String
        if (content["format"] == "org.matrix.custom.html" && formattedBody != null) {
            return eventHtmlRenderer.render(formattedBody)
        }
        return content["body"] as? String ?: ""
    }
}
