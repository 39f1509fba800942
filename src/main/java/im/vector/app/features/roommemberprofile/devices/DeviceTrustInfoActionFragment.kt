package im.vector.app.features.roommemberprofile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.utils.DimensionConverter

/**
 * The details step of [DeviceListBottomSheet]: one device of the member and its trust actions.
 */
class DeviceTrustInfoActionFragment(
        private val dimensionConverter: DimensionConverter,
        private val epoxyController: DeviceTrustInfoEpoxyController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        DeviceTrustInfoEpoxyController.InteractionListener {

    private val viewModel by parentFragmentViewModel(DeviceListBottomSheetViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.setPadding(0, 0, 0, dimensionConverter.dpToPx(16))
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.interactionListener = this
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onVerifyUser() {
        viewModel.handle(DeviceListAction.VerifyUser)
    }

    override fun onManuallyVerify(deviceId: String) {
        viewModel.handle(DeviceListAction.ManuallyVerify(deviceId))
    }

    override fun onBackToList() {
        viewModel.handle(DeviceListAction.DeselectDevice)
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }
}
