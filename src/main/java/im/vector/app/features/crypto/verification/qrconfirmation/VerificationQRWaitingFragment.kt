package im.vector.app.features.crypto.verification.qrconfirmation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.databinding.BottomSheetVerificationChildFragmentBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The step of the verification sheet shown after this device read the other device's code, while
 * the other side confirms.
 */
class VerificationQRWaitingFragment(
        val controller: VerificationQRWaitingController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>() {

    /**
     * Whose code was read: another session of the account ([isMe]) or [otherUserName]'s.
     */
    data class Args(
            val isMe: Boolean,
            val otherUserName: String
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isMe) 1 else 0)
            dest.writeString(otherUserName)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(source.readInt() == 1, source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetVerificationChildFragmentBinding {
        return BottomSheetVerificationChildFragmentBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.update(requireArguments().getParcelable(Mavericks.KEY_ARG))
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
