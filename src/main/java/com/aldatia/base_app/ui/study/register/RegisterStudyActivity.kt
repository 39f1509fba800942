/*
 * Shows a floating call view over the study registration layout and keeps it matched to the call
 * manager's current call. onCreate builds the screen component and injects the dependencies, then
 * watches the shared known-calls live data so each change refreshes the view holder with the
 * current call, the call list and the other member's summary. onResume binds the floating views
 * the first time it succeeds and refreshes on later resumes, and onDestroy unbinds them. The
 * callback methods pass hang-up, maximize and audio or video toggles on to the current call or the
 * view holder.
 */
package com.aldatia.base_app.ui.study.register

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.RegisterStudyActivityBinding
import com.aldatia.base_app.ui.base.BaseActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.core.di.HasVectorInjector
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.ui.views.KnownCallsViewHolder
import im.vector.app.features.call.SharedKnownCallsViewModel
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason
import org.webrtc.SurfaceViewRenderer

class RegisterStudyActivity : BaseActivity<RegisterStudyActivityBinding>({ layoutInflater ->
    RegisterStudyActivityBinding(layoutInflater.inflate(R.layout.register_study_activity, null) as RelativeLayout)
}), KnownCallsViewHolder.Callback {

    // These lateinit fields are filled by the inject call in onCreate, so nothing may read them
    // before that step runs.
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var mActiveSessionHolder: ActiveSessionHolder
    lateinit var mScreenComponent: ScreenComponent
    lateinit var mCallManager: WebRtcCallManager
    lateinit var mAvatarRenderer: AvatarRenderer

    private val knownCallsViewHolder = KnownCallsViewHolder()
    // Becomes true only after bind returns successfully, and onResume uses it to choose between
    // binding the views and refreshing them.
    private var callBound: Boolean = false

    // Returns null when there is no current call, no active session, no member info for the call's
    // native room, or no userId. Otherwise it looks up that user's summary in the same room.
    fun getDirectRoomMemberSummary() = mCallManager.getCurrentCall()?.let { webRtcCall ->
        val session = mActiveSessionHolder.getSafeActiveSession()
        val otherMember = session?.getRoomMemberInfo(
            webRtcCall.nativeRoomId
        )?.userId
        otherMember?.let { userId ->
            session?.getRoomMemberSummary(
                userId, webRtcCall.nativeRoomId
            )
        }
    }

    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component has to exist before inject runs, and injection has to finish before
        // ViewModelProvider below reads mViewModelFactory.
        mScreenComponent = DaggerScreenComponent.factory().create((application as HasVectorInjector).injector(), this)
        mScreenComponent.inject(this)

        // Each emission's value is ignored, and the holder is refreshed from the call manager's
        // current state instead.
        ViewModelProvider(this, mViewModelFactory).get(SharedKnownCallsViewModel::class.java).liveKnownCalls.observe(
            this,
            Observer {
                knownCallsViewHolder.updateCall(
                    mCallManager.getCurrentCall(),
                    mCallManager.getCalls(),
                    getDirectRoomMemberSummary(),
                    this
                )
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views that onResume bound to the holder.
        knownCallsViewHolder.unBind()
    }

    override fun onEndCall() {
        mCallManager.getCurrentCall()?.endCall(EndCallReason.USER_HANGUP)
    }

    override fun onClick() {
        knownCallsViewHolder.showCallOptions()
    }

    override fun onMaximizeCall() {
        // Does nothing when there is no current call. The negation of isOutgoing is passed, so an
        // outgoing call gives false.
        mCallManager.getCurrentCall()?.let { call ->
            startActivity(
                VectorCallActivity.newIntent(
                    this,
                    call.callId,
                    call.signalingRoomId,
                    call.mxCall.opponentUserId,
                    !call.mxCall.isOutgoing,
                    call.mxCall.isVideoCall,
                    null
                )
            )
        }
    }

    override fun onToggleVideo() {
        knownCallsViewHolder.toggleVideo()
    }

    override fun onToggleMic() {
        knownCallsViewHolder.toggleMic()
    }

    override fun onResume() {
        super.onResume()
        mCallManager.checkForProtocolsSupportIfNeeded()
        if (callBound)
            // Already bound, so only the call data and member summary are pushed again.
            knownCallsViewHolder.updateCall(mCallManager.getCurrentCall(), mCallManager.getCalls(), getDirectRoomMemberSummary(), this)
        else {
            val rootView = binding.root
            // Binds the floating call views once; a failed bind is retried on the next resume
            callBound = try {
                // Each lookup is cast to a non-null type, so a missing or mistyped view throws,
                // the catch yields false, and binding is tried again on the next resume.
                knownCallsViewHolder.bind(
                    (rootView.findViewById<View?>(R.id.floatingCallContainer) as View).findViewById<View?>(R.id.activeCallPiP) as SurfaceViewRenderer,
                    rootView.findViewById<View?>(R.id.floatingCallContainer) as ViewGroup,
                    (rootView.findViewById<View?>(R.id.floatingCallContainer) as View).findViewById<View?>(R.id.avatarImageView) as ImageView,
                    (rootView.findViewById<View?>(R.id.floatingCallContainer) as View).findViewById<View?>(R.id.voiceCallAvatarHolder) as ConstraintLayout,
                    (rootView.findViewById<View?>(R.id.floatingCallContainer) as View).findViewById<View?>(R.id.callOptionsContainer) as ConstraintLayout,
                    this, rootView as ViewGroup, mAvatarRenderer
                )
            } catch (e: Exception) {
                false
            }
        }
    }
}
