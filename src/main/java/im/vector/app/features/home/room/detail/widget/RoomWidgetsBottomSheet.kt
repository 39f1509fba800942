package im.vector.app.features.home.room.detail.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.widgets.WidgetActivity
import im.vector.app.features.widgets.WidgetArgs
import im.vector.app.features.widgets.getRoomWidgets
import unnamed.WidgetInfo

/**
 * Lists the complete widgets of a room, as the room state holds them; picking one opens it in
 * [WidgetActivity].
 */
class RoomWidgetsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        RoomWidgetsController.Listener {

    lateinit var epoxyController: RoomWidgetsController
    lateinit var colorProvider: ColorProvider
    lateinit var navigator: Navigator

    private val roomId: String
        get() = requireArguments().getString(ARG_ROOM_ID)!!

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.room_widgets_title)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        val session = (requireActivity() as AldatiaChatBaseActivity).mActiveSessionHolder.getActiveSession()
        val widgets = session.getRoomWidgets(roomId)
                // A removed widget keeps its state event with an empty content: only complete ones are listed.
                .filter { it.isComplete }
                .sortedBy { it.title ?: it.widgetId }
        epoxyController.setData(widgets)
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun didSelectWidget(widget: WidgetInfo) {
        startActivity(WidgetActivity.newIntent(requireContext(), WidgetArgs(roomId, widget.widgetId)))
        dismiss()
    }

    companion object {
        private const val ARG_ROOM_ID = "room_id"


        fun newInstance(roomId: String): RoomWidgetsBottomSheet {
            return RoomWidgetsBottomSheet().apply {
                arguments = Bundle().apply { putString(ARG_ROOM_ID, roomId) }
            }
        }
    }
}
