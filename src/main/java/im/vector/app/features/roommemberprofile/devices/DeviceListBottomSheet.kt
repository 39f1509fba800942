package im.vector.app.features.roommemberprofile.devices

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.crypto.verification.VerificationBottomSheet

/**
 * The devices of a member: the list first, then the details of the device tapped. Back returns
 * from the details to the list.
 */
class DeviceListBottomSheet : VectorBaseBottomSheetDialogFragment<ViewBinding>() {

    lateinit var viewModelFactory: DeviceListBottomSheetViewModel.Factory

    private val viewModel: DeviceListBottomSheetViewModel by fragmentViewModel()

    /**
     * The member whose devices are shown; [allowDeviceAction] lets the user verify them.
     */
    data class Args(
            val userId: String,
            val allowDeviceAction: Boolean = true
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeInt(if (allowDeviceAction) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(source.readString()!!, source.readInt() == 1)

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_with_fragments, container, false)
        return ViewBinding { root }
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                is DeviceListBottomSheetViewEvents.Verify -> {
                    VerificationBottomSheet.withArgs(roomId = null, otherUserId = event.userId)
                            .show(parentFragmentManager, "VERIF")
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                withState(viewModel) { state ->
                    if (state.selectedDevice != null) {
                        viewModel.handle(DeviceListAction.DeselectDevice)
                        true
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.root.findViewById<TextView>(R.id.bottomSheetTitle).text =
                getString(R.string.device_list_title, state.displayName ?: state.userId)
        if (state.selectedDevice == null) {
            showFragment(DeviceListFragment::class.java)
        } else {
            showFragment(DeviceTrustInfoActionFragment::class.java)
        }
    }

    private fun showFragment(fragmentClass: Class<out Fragment>) {
        val current = childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)
        if (current != null && current.javaClass == fragmentClass) return
        childFragmentManager.beginTransaction()
                .replace(R.id.bottomSheetFragmentContainer, fragmentClass, null)
                .commitNowAllowingStateLoss()
    }

    companion object {
        fun newInstance(userId: String, allowDeviceAction: Boolean = true): DeviceListBottomSheet {
            return DeviceListBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, Args(userId, allowDeviceAction))
                }
            }
        }
    }
}
