package im.vector.app.features.home.room.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.aldatia.base_app.R
import unnamed.FragmentClickAdapter
import unnamed.WidgetInfo

/**
 * Shown over the room's timeline while the room has widgets: how many; a tap opens the room's widgets sheet.
 */
class RoomWidgetsBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        AppCompatTextView(context, attrs, defStyle) {

    interface Callback {
        fun onViewWidgetsClicked()
    }

    var callback: Callback? = null

    init {
        setOnClickListener(FragmentClickAdapter(this, 23))
    }

    /** Shows the count of the complete [widgets]; hidden when there is none. */
    fun render(widgets: List<WidgetInfo>) {
        val count = widgets.count { it.isComplete }
        visibility = if (count == 0) View.GONE else View.VISIBLE
        text = resources.getQuantityString(R.plurals.room_widgets_active, count, count)
    }

    companion object {
        /** The banner's click, shared with the click dispatchers. */
        @JvmStatic
        fun a(view: RoomWidgetsBannerView, v: View) {
            view.callback?.onViewWidgetsClicked()
        }
    }
}
