package im.vector.app.features.settings.devices

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.crypto.verification.VerificationBottomSheet

/**
 * The details sheet of one session of the account, opened from the sessions list.
 */
class DeviceVerificationInfoBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        DeviceVerificationInfoBottomSheetController.Callback {

    lateinit var deviceVerificationInfoViewModelFactory: DeviceVerificationInfoBottomSheetViewModel.Factory
    lateinit var controller: DeviceVerificationInfoBottomSheetController

    private val viewModel: DeviceVerificationInfoBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.device_info_title)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.callback = this
    }

    override fun onDestroyView() {
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onVerifyInteractively() = withState(viewModel) { state ->
        VerificationBottomSheet.withArgs(roomId = null, otherUserId = state.userId)
                .show(parentFragmentManager, "VERIF")
        dismiss()
    }

    override fun onSetManuallyVerified(verified: Boolean) {
        viewModel.handle(DeviceVerificationInfoAction.SetManuallyVerified(verified))
    }

    override fun onRename() = withState(viewModel) { state ->
        val input = EditText(requireContext()).apply {
            setText(state.deviceInfo()?.displayName.orEmpty())
        }
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.device_info_rename)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val name = input.text.toString().trim()
                    if (name.isNotEmpty()) {
                        viewModel.handle(DeviceVerificationInfoAction.Rename(name))
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        Unit
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.setFragmentResult(RESULT_KEY_CLOSED, Bundle())
        }
    }

    companion object {
        /** Sent to the opening fragment when the sheet closes. */
        const val RESULT_KEY_CLOSED = "DeviceVerificationInfoBottomSheet.closed"

        fun newInstance(userId: String, deviceId: String): DeviceVerificationInfoBottomSheet {
            return DeviceVerificationInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, DeviceVerificationInfoArgs(userId, deviceId))
                }
            }
        }
    }
}
