package im.vector.app.features.home.room.detail.widget

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import unnamed.WidgetInfo

/**
 * The widgets of a room, one [RoomWidgetItem] row each (its title); a click opens the widget.
 */
class RoomWidgetsController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<List<WidgetInfo>>() {

    interface Listener {
        fun didSelectWidget(widget: WidgetInfo)
    }

    var listener: Listener? = null

    override fun buildModels(data: List<WidgetInfo>?) {
        val widgets = data ?: return
        if (widgets.isEmpty()) {
            GenericFooterItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.room_widgets_empty))
                    .addTo(this)
            return
        }
        widgets.forEach { widget ->
            EpoxyProcessorKotlinExtensionsKt.roomWidgetItem(this) {
                it.id(widget.widgetId)
                it.widget(widget)
                it.widgetClicked { listener?.didSelectWidget(widget) }
            }
        }
    }
}
