package im.vector.app.features.widgets.permissions

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetRoomWidgetPermissionBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.widgets.WidgetArgs
import unnamed.PickerItem

/**
 * Asks whether a room widget someone else added may open. The answer goes to the fragment result
 * [REQUEST_KEY] ([RESULT_ALLOWED]); closing the sheet without answering counts as a refusal for
 * this time, and nothing is saved.
 */
class RoomWidgetPermissionBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetRoomWidgetPermissionBinding>() {

    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomWidgetPermissionViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetRoomWidgetPermissionBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_room_widget_permission, container, false) as LinearLayout
        return BottomSheetRoomWidgetPermissionBinding(
                root,
                root.findViewById(R.id.firstButton),
                root.findViewById(R.id.secondButton),
                root.findViewById(R.id.iconImage),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.footerText)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstButton.setText(R.string.room_widget_permission_block)
        views.firstButton.setOnClickListener { viewModel.handle(RoomWidgetPermissionActions.BlockWidget) }
        views.secondButton.setText(R.string.room_widget_permission_continue)
        views.secondButton.setOnClickListener { viewModel.handle(RoomWidgetPermissionActions.AllowWidget) }
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomWidgetPermissionViewEvents.Close   -> {
                    sendResult(event.allowed)
                    dismiss()
                }
                is RoomWidgetPermissionViewEvents.Failure ->
                    Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        sendResult(false)
        super.onCancel(dialog)
    }

    private fun sendResult(allowed: Boolean) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_ALLOWED to allowed))
    }

    override fun invalidate() = withState(viewModel) { state ->
        val data = state.permissionData()
        views.secondButton.isEnabled = data != null
        if (data == null) {
            views.titleText.text = (state.permissionData as? Fail)?.error?.localizedMessage
            return@withState
        }
        views.titleText.text = data.widgetName
        views.descriptionText.text = getString(R.string.room_widget_permission_shared_info, data.widgetDomain ?: data.widgetName)
        val creatorId = data.creatorUserId
        if (creatorId != null) {
            views.footerText.text = getString(R.string.room_widget_permission_added_by, data.creatorDisplayName ?: creatorId, creatorId)
            avatarRenderer.render(PickerItem.UserItem(creatorId, data.creatorDisplayName, data.creatorAvatarUrl), views.iconImage)
        }
    }

    companion object {
        const val REQUEST_KEY = "room_widget_permission"
        const val RESULT_ALLOWED = "allowed"

        fun newInstance(args: WidgetArgs): RoomWidgetPermissionBottomSheet {
            return RoomWidgetPermissionBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }
            }
        }
    }
}
