package im.vector.app.features.spaces.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.spaces.SpacePreviewSharedAction
import im.vector.app.features.spaces.SpacePreviewSharedActionViewModel

/**
 * The preview of a space the user is invited to, with accept and decline. What the activity
 * does (spinner, errors, closing) goes through [SpacePreviewSharedActionViewModel].
 */
class SpacePreviewFragment(
        val viewModelFactory: SpacePreviewViewModel.Factory,
        private val avatarRenderer: AvatarRenderer,
        private val epoxyController: SpacePreviewController
) : VectorBaseFragment<ViewBinding>() {

    private val viewModel: SpacePreviewViewModel by fragmentViewModel()
    private lateinit var sharedActionViewModel: SpacePreviewSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_preview, container, false)
        return ViewBinding { root }
    }

    private val recyclerView: RecyclerView
        get() = views.root.findViewById(R.id.spacePreviewRecyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[SpacePreviewSharedActionViewModel::class.java]
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = epoxyController.adapter
        view.findViewById<Button>(R.id.spacePreviewAcceptInviteButton).apply {
            setText(R.string.space_invite_accept)
            setOnClickListener { viewModel.handle(SpacePreviewViewAction.AcceptInvite) }
        }
        view.findViewById<Button>(R.id.spacePreviewDeclineInviteButton).apply {
            setText(R.string.space_invite_decline)
            setOnClickListener { viewModel.handle(SpacePreviewViewAction.DismissInvite) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                SpacePreviewViewEvents.Dismiss        -> sharedActionViewModel.post(SpacePreviewSharedAction.DismissAction)
                SpacePreviewViewEvents.StartJoining   -> sharedActionViewModel.post(SpacePreviewSharedAction.ShowModalLoading)
                SpacePreviewViewEvents.JoinSuccess    -> {
                    sharedActionViewModel.post(SpacePreviewSharedAction.HideModalLoading)
                    sharedActionViewModel.post(SpacePreviewSharedAction.DismissAction)
                }
                is SpacePreviewViewEvents.JoinFailure -> {
                    sharedActionViewModel.post(SpacePreviewSharedAction.HideModalLoading)
                    sharedActionViewModel.post(SpacePreviewSharedAction.ShowErrorMessage(event.message))
                }
            }
        }
    }

    override fun onDestroyView() {
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val space = state.spaceInfo()
        val avatar = views.root.findViewById<ImageView>(R.id.spacePreviewAvatar)
        val name = views.root.findViewById<TextView>(R.id.spacePreviewName)
        if (space != null) {
            avatarRenderer.render(space.toMatrixItem(), avatar)
            name.text = space.displayName
        } else {
            name.text = (state.spaceInfo as? Fail)?.error?.localizedMessage ?: state.idOrAlias
        }
        val busy = state.inviteTermination is Loading
        views.root.findViewById<Button>(R.id.spacePreviewAcceptInviteButton).isEnabled = !busy && space != null
        views.root.findViewById<Button>(R.id.spacePreviewDeclineInviteButton).isEnabled = !busy
        epoxyController.setData(state)
    }
}
