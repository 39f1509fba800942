package im.vector.app.features.home.room.detail.widget

import android.net.Uri
import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.features.widgets.RoomWidget

/**
 * The widgets of a room, one row each (its name and the site it loads); a click opens the widget.
 */
class RoomWidgetsController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<List<RoomWidget>>() {

    interface Listener {
        fun didSelectWidget(widget: RoomWidget)
    }

    var listener: Listener? = null

    override fun buildModels(data: List<RoomWidget>?) {
        val widgets = data ?: return
        if (widgets.isEmpty()) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.room_widgets_empty))
                    .addTo(this)
            return
        }
        widgets.forEach { widget ->
            GenericItem_()
                    .id(widget.widgetId)
                    .title(widget.name)
                    .description(Uri.parse(widget.url).host ?: widget.url)
                    .itemClickAction { listener?.didSelectWidget(widget) }
                    .addTo(this)
        }
    }
}
