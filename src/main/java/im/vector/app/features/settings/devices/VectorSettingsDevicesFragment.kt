package im.vector.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * Lists the sessions of the account. Tapping one opens its details, where it can be verified or
 * renamed; the list is read again when the details close.
 */
class VectorSettingsDevicesFragment(
        val devicesViewModelFactory: DevicesViewModel.Factory,
        private val devicesController: DevicesController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        DevicesController.Callback {

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = devicesController.adapter
        devicesController.callback = this
        // A session may have been renamed or verified from its details sheet.
        childFragmentManager.setFragmentResultListener(DeviceVerificationInfoBottomSheet.RESULT_KEY_CLOSED, viewLifecycleOwner) { _, _ ->
            viewModel.handle(DevicesAction.Refresh)
        }
    }

    override fun onDestroyView() {
        devicesController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_active_sessions_manage)
    }

    override fun retry() {
        viewModel.handle(DevicesAction.Refresh)
    }

    override fun onDeviceClicked(deviceInfo: DeviceInfo) {
        val userId = deviceInfo.userId ?: return
        val deviceId = deviceInfo.deviceId ?: return
        DeviceVerificationInfoBottomSheet.newInstance(userId, deviceId)
                .show(childFragmentManager, "DEVICE_INFO")
    }

    override fun invalidate() = withState(viewModel) { state ->
        devicesController.setData(state)
    }
}
