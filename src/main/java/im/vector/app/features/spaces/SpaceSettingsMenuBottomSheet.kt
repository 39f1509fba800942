package im.vector.app.features.spaces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetSpaceSettingsBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet
import im.vector.app.features.spaces.manage.ManageType
import im.vector.app.features.spaces.manage.SpaceManageActivity
import kotlinx.coroutines.launch

/**
 * The actions on one space: invite people, explore and manage its rooms, its settings and
 * members, and leaving it.
 */
class SpaceSettingsMenuBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetSpaceSettingsBinding>() {

    lateinit var navigator: Navigator
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var vectorPreferences: VectorPreferences
    lateinit var colorProvider: ColorProvider

    private val spaceId: String
        get() = requireArguments().getString(ARG_SPACE_ID)!!

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSpaceSettingsBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_space_settings, container, false) as LinearLayout
        return BottomSheetSpaceSettingsBinding(
                root,
                root.findViewById(R.id.firstAction),
                root.findViewById(R.id.secondAction),
                root.findViewById(R.id.thirdAction),
                root.findViewById(R.id.fourthAction),
                root.findViewById(R.id.fifthAction),
                root.findViewById(R.id.iconImage),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.sixthAction)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = activeSessionHolder.getActiveSession()
        val summary = session.getRoom(spaceId)?.roomSummary()
        if (summary != null) {
            avatarRenderer.render(summary.toMatrixItem(), views.iconImage)
            views.titleText.text = summary.displayName
            views.descriptionText.text = summary.topic
        }
        views.firstAction.setTitle(getString(R.string.space_invite_people))
        views.firstAction.setOnClickListener {
            ShareSpaceBottomSheet.newInstance(spaceId).show(parentFragmentManager, "SHARE_SPACE")
            dismiss()
        }
        views.secondAction.setTitle(getString(R.string.space_explore_rooms))
        views.secondAction.setOnClickListener {
            startActivity(SpaceExploreActivity.newIntent(requireContext(), spaceId))
            dismiss()
        }
        views.thirdAction.setTitle(getString(R.string.space_add_rooms))
        views.thirdAction.setOnClickListener { openManage(ManageType.AddRooms) }
        views.fourthAction.setTitle(getString(R.string.space_manage_rooms))
        views.fourthAction.setOnClickListener { openManage(ManageType.ManageRooms) }
        views.fifthAction.setTitle(getString(R.string.space_settings))
        views.fifthAction.setOnClickListener { openManage(ManageType.Settings) }
        views.sixthAction.setTitle(getString(R.string.space_leave))
        views.sixthAction.setOnClickListener { leaveSpace() }
    }

    private fun openManage(manageType: ManageType) {
        startActivity(SpaceManageActivity.newIntent(requireContext(), spaceId, manageType))
        dismiss()
    }

    fun leaveSpace() {
        val room = activeSessionHolder.getActiveSession().getRoom(spaceId) ?: return dismiss()
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            runCatching { room.leave(null) }
                    .onFailure { Toast.makeText(context, it.localizedMessage ?: getString(R.string.space_leave_failed), Toast.LENGTH_LONG).show() }
            dismiss()
        }
    }

    companion object {
        private const val ARG_SPACE_ID = "spaceId"

        fun newInstance(spaceId: String): SpaceSettingsMenuBottomSheet {
            return SpaceSettingsMenuBottomSheet().apply { arguments = bundleOf(ARG_SPACE_ID to spaceId) }
        }
    }
}
