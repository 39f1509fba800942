package im.vector.app.features.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.call.transfer.CallTransferActivity

/**
 * The call's controls as a list over the call screen: microphone, camera (video calls only) and
 * hang up. Each row does what the call screen's button of the same id does, then closes the sheet; the
 * loudspeaker and hold rows, which have no button there, go through the call screen's clicks too. The last
 * row opens the transfer screen for the call, whose menu also holds the dial pad.
 */
class CallControlsBottomSheet : VectorBaseBottomSheetDialogFragment<ViewBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_call_controls, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val isAudioMuted = args.getBoolean(ARG_AUDIO_MUTED)
        val isVideoCall = args.getBoolean(ARG_VIDEO_CALL)
        val isVideoEnabled = args.getBoolean(ARG_VIDEO_ENABLED)
        view.findViewById<TextView>(R.id.callControlsToggleMute).apply {
            setText(if (isAudioMuted) R.string.call_unmute_mic else R.string.call_mute_mic)
            setOnClickListener { dispatch(R.id.muteButton) }
        }
        view.findViewById<TextView>(R.id.callControlsToggleVideo).apply {
            isVisible = isVideoCall
            setText(if (isVideoEnabled) R.string.call_camera_off else R.string.call_camera_on)
            setOnClickListener { dispatch(R.id.cameraButton) }
        }
        view.findViewById<TextView>(R.id.callControlsHangUp).setOnClickListener { dispatch(R.id.hangUpButton) }
        listOf(R.id.callControlsSpeaker, R.id.callControlsHold).forEach { id ->
            view.findViewById<TextView>(id).setOnClickListener { row ->
                (activity as? VectorCallActivity)?.let { VectorCallActivity.handleClick(it, row) }
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.callControlsTransfer).setOnClickListener {
            startActivity(CallTransferActivity.newIntent(requireContext(), args.getString(ARG_CALL_ID)!!))
            dismiss()
        }
    }

    /**
     * Hands the click on to the call screen as a click on its button [buttonId].
     */
    private fun dispatch(buttonId: Int) {
        val activity = activity as? VectorCallActivity
        activity?.findViewById<View>(buttonId)?.let { button -> VectorCallActivity.handleClick(activity, button) }
        dismiss()
    }

    companion object {
        private const val ARG_AUDIO_MUTED = "ARG_AUDIO_MUTED"
        private const val ARG_VIDEO_CALL = "ARG_VIDEO_CALL"
        private const val ARG_VIDEO_ENABLED = "ARG_VIDEO_ENABLED"
        private const val ARG_CALL_ID = "ARG_CALL_ID"

        fun newInstance(state: VectorCallViewState): CallControlsBottomSheet {
            return CallControlsBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_AUDIO_MUTED, state.isAudioMuted)
                    putBoolean(ARG_VIDEO_CALL, state.isVideoCall)
                    putBoolean(ARG_VIDEO_ENABLED, state.isVideoEnabled)
                    putString(ARG_CALL_ID, state.callId)
                }
            }
        }
    }
}
