package im.vector.app.features.home.room.detail.timeline.reactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs

/**
 * Who reacted to a message, and with what. A click on a row tells the [Listener] the room screen set.
 */
class ViewReactionsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        ViewReactionsEpoxyController.Listener {

    lateinit var viewReactionsViewModelFactory: ViewReactionsViewModel.Factory
    lateinit var epoxyController: ViewReactionsEpoxyController

    /** Told which member the user picked. */
    var listener: ViewReactionsEpoxyController.Listener? = null

    private val viewModel: ViewReactionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.reactions)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }

    override fun didSelectUser(userId: String) {
        listener?.didSelectUser(userId)
        dismiss()
    }

    companion object {
        fun newInstance(roomId: String, eventId: String): ViewReactionsBottomSheet {
            return ViewReactionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, TimelineEventFragmentArgs(eventId, roomId))
                }
            }
        }
    }
}
