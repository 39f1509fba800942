package im.vector.app.features.crypto.verification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetVerificationBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.ui.views.ShieldImageView
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService.Companion.SECRET_MASTER
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService.Companion.SECRET_SELF_SIGNING
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService.Companion.SECRET_USER_SIGNING

/**
 * The sheet of one key verification. Its header names the other side; below it one step at a time
 * shows, as a child fragment sharing this sheet's view model: the request while it is open, the
 * confirmation when the user wants to cancel, the advice when another session asked without the
 * user, the methods to choose from when the devices can use QR codes, the emojis, the QR code
 * confirmations, the progress while the cross-signing secrets read from secure storage are imported,
 * and the conclusion once it is done or cancelled.
 */
class VerificationBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetVerificationBinding>() {

    lateinit var verificationViewModelFactory: VerificationBottomSheetViewModel.Factory
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: VerificationBottomSheetViewModel by fragmentViewModel()

    private val secretsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(SharedSecureStorageActivity.EXTRA_DATA_RESULT)
                ?.takeIf { result.resultCode == Activity.RESULT_OK }
                ?.let { viewModel.handle(VerificationAction.GotResultFromSsss(it)) }
    }

    /**
     * The arguments the sheet was opened with.
     */
    data class VerificationArgs(
            val otherUserId: String,
            val verificationId: String? = null,
            val roomId: String? = null,
            /** Another device of this account asked to verify this one. */
            val selfVerificationMode: Boolean = false
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(otherUserId)
            dest.writeString(verificationId)
            dest.writeString(roomId)
            dest.writeInt(if (selfVerificationMode) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VerificationArgs> {
                override fun createFromParcel(source: Parcel) = VerificationArgs(
                        otherUserId = source.readString()!!,
                        verificationId = source.readString(),
                        roomId = source.readString(),
                        selfVerificationMode = source.readInt() == 1
                )

                override fun newArray(size: Int) = arrayOfNulls<VerificationArgs>(size)
            }
        }
    }

    /**
     * The layout has no place for the steps, so a container is added under the header.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetVerificationBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_verification, container, false) as NestedScrollView
        val content = root.getChildAt(0) as LinearLayout
        content.addView(FrameLayout(inflater.context).apply { id = R.id.verificationStepContainer },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return BottomSheetVerificationBinding(
                root,
                checkNotNull(root.findViewById<ImageView>(R.id.iconImage)),
                checkNotNull(root.findViewById<TextView>(R.id.titleText)),
                checkNotNull(root.findViewById<ShieldImageView>(R.id.shieldImage))
        )
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.shieldImage.visibility = View.GONE
        viewModel.observeViewEvents { event ->
            when (event) {
                VerificationBottomSheetViewEvents.Dismiss       -> dismiss()
                is VerificationBottomSheetViewEvents.ModalError -> {
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.dialog_title_error)
                            .setMessage(event.errorMessage)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                }
                VerificationBottomSheetViewEvents.AccessSecretStore -> secretsLauncher.launch(SharedSecureStorageActivity.newIntent(
                        requireContext(), null, listOf(SECRET_MASTER, SECRET_SELF_SIGNING, SECRET_USER_SIGNING), javaClass.name))
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val request = state.pendingRequest()
        views.iconImage.setImageResource(if (state.isMe) R.drawable.phone_alt else R.drawable.ic_user_circle)
        views.titleText.text = when {
            state.isMe -> getString(R.string.verification_verify_device)
            else       -> getString(R.string.verification_verify_user, state.otherUserDisplayName ?: state.otherUserId)
        }
        when {
            request != null && request.isTerminal -> showStep(VerificationConclusionFragment::class.java)
            state.quadSImport is Success          -> showStep(VerificationConclusionFragment::class.java)
            state.quadSImport is Loading          -> showStep(QuadSLoadingFragment::class.java)
            state.userThinkItsNotHim              -> showStep(VerificationNotMeFragment::class.java)
            state.userWantsToCancel               -> showStep(VerificationCancelFragment::class.java)
            request != null && request.qrCodeScannedByOther -> showStep(VerificationQrScannedByOtherFragment::class.java)
            request != null && request.qrCodeScannedByMe ->
                showStep(VerificationQRWaitingFragment::class.java, VerificationQRWaitingFragment.Args(state.isMe, state.otherUserDisplayName ?: state.otherUserId))
            request != null && request.hasReadyInfo && !state.sasStarted && (request.isQrCodeScanSupported() || request.isQrCodeShowSupported()) ->
                showStep(VerificationChooseMethodFragment::class.java)
            request != null && request.hasReadyInfo -> showStep(VerificationEmojiCodeFragment::class.java)
            else                                  -> showStep(VerificationRequestFragment::class.java)
        }
    }

    /** Shows [stepClass] with [stepArgs], or the sheet's arguments for the request the sheet follows now. */
    private fun showStep(stepClass: Class<out Fragment>, stepArgs: Parcelable? = null) {
        val current = childFragmentManager.findFragmentById(R.id.verificationStepContainer)
        if (current != null && current.javaClass == stepClass) return
        val args = stepArgs ?: requireArguments().getParcelable<VerificationArgs>(Mavericks.KEY_ARG)
                ?.copy(verificationId = withState(viewModel) { it.transactionId })
        childFragmentManager.beginTransaction()
                .replace(R.id.verificationStepContainer, stepClass, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                .commitNowAllowingStateLoss()
    }

    companion object {
        fun withArgs(roomId: String?, otherUserId: String, transactionId: String? = null): VerificationBottomSheet {
            return VerificationBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, VerificationArgs(
                            otherUserId = otherUserId,
                            verificationId = transactionId,
                            roomId = roomId
                    ))
                }
            }
        }
    }
}
