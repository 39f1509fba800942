package im.vector.app.features.spaces.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * The members of a space with a search field and an invite button. Opening a direct chat and
 * inviting are asked of the activity through [SpacePeopleSharedActionViewModel].
 */
class SpacePeopleFragment(
        val viewModelFactory: SpacePeopleViewModel.Factory,
        private val roomMemberModelFactory: RoomMemberListViewModel.Factory,
        private val drawableProvider: DrawableProvider,
        private val colorProvider: ColorProvider,
        private val epoxyController: SpacePeopleListController
) : VectorBaseFragment<ViewBinding>(), SpacePeopleListController.InteractionListener {

    private val viewModel: SpacePeopleViewModel by fragmentViewModel()
    private lateinit var sharedActionViewModel: SpacePeopleSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_people, container, false)
        return ViewBinding { root }
    }

    private val recyclerView: RecyclerView
        get() = views.root.findViewById(R.id.spacePeopleList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[SpacePeopleSharedActionViewModel::class.java]
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        view.findViewById<EditText>(R.id.spacePeopleSearch).apply {
            setHint(R.string.space_people_search)
            doAfterTextChanged { viewModel.handle(SpacePeopleViewAction.FilterMembers(it?.toString().orEmpty())) }
        }
        view.findViewById<Button>(R.id.spacePeopleInvite).apply {
            setText(R.string.space_invite_people)
            setOnClickListener { viewModel.handle(SpacePeopleViewAction.InviteToSpace) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpacePeopleViewEvents.OpenRoom      -> sharedActionViewModel.post(SpacePeopleSharedAction.NavigateToRoom(event.roomId))
                is SpacePeopleViewEvents.InviteToSpace -> sharedActionViewModel.post(SpacePeopleSharedAction.NavigateToInvite(event.spaceId))
                is SpacePeopleViewEvents.ShowError     -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }

    override fun onSpaceMemberClicked(roomMemberSummary: RoomMemberSummary) {
        viewModel.handle(SpacePeopleViewAction.ChatWith(roomMemberSummary))
    }
}
