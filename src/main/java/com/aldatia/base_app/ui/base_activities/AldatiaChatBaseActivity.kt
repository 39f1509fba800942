/*
 * Base activity for study and chat screens that applies the user's language, sets up dependency
 * injection, drives a floating active-call view and reacts to per-study chat feature lists.
 * onCreate sets the locale, injects, starts observing shared known calls and creates the chat view
 * models; the injected fields and view models must exist before the later lifecycle steps read
 * them. While started, two coroutines collect user info and feature lists and pass them to
 * subclass hooks. A chat screen is sent home instead when its study has chat turned off. onResume
 * restarts the activity if the language changed, then binds the call views once and afterwards
 * only refreshes them.
 */
package com.aldatia.base_app.ui.base_activities

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel
import com.aldatia.base_app.features.chat.chat_features.ui.StudyChatFeaturesViewModel
import com.aldatia.base_app.features.chat.unread_messages.ui.ChatUnreadMessageCountViewModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.tools.ChatUtils
import com.aldatia.base_app.tools.setBackPressedCallback
import com.aldatia.base_app.ui.Language
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.core.di.HasVectorInjector
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.di.VectorComponent
import im.vector.app.core.ui.views.KnownCallsViewHolder
import im.vector.app.features.call.SharedKnownCallsViewModel
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason
import org.webrtc.SurfaceViewRenderer
import java.util.Locale
import unnamed.Resource
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import timber.log.Timber

/**
 * Subclasses supply the user-info and feature handlers, whether they are a chat screen, back
 * handling and an optional view binding used to find the call views.
 */
abstract class AldatiaChatBaseActivity : AppCompatActivity(), KnownCallsViewHolder.Callback {
    /**
     * Held so onStop can cancel the collectors launched in onStart; each onStart replaces them
     * with new jobs.
     */
    private var userInfoUpdateJob: Job? = null
    private var studyFeaturesUpdateJob: Job? = null
    private var uiStateJob: Job? = null
    /**
     * One holder per activity: bound in onResume, refreshed by the known-calls observer and
     * onResume, and unbound in onDestroy.
     */
    private val mActiveCallViewHolder = KnownCallsViewHolder()

    private lateinit var mSharedCallActionViewModel: SharedKnownCallsViewModel
    lateinit var mActiveSessionHolder: ActiveSessionHolder
    lateinit var mCallManager: WebRtcCallManager
    lateinit var mChatUnreadMessagesViewModel: ChatUnreadMessageCountViewModel
    lateinit var mScreenComponent: ScreenComponent
    lateinit var mStudyChatFeaturesViewModel: StudyChatFeaturesViewModel
    lateinit var mChatAuthorizationViewModel: ChatAuthorizationViewModel
    lateinit var chatUtils: ChatUtils
    lateinit var navigator: Navigator
        private set

    /**
     * Casts the application to HasVectorInjector, so an application that does not implement it
     * throws ClassCastException on first use.
     */
    val vectorComponent: VectorComponent
        get() = (application as HasVectorInjector).injector()

    /**
     * Stays false until a bind returns true; while false, every onResume tries to bind again
     * instead of calling updateCall.
     */
    private var mCallViewBounded: Boolean = false
    lateinit var mAvatarRenderer: AvatarRenderer

    /**
     * Each read builds a new provider over the activity's ViewModelStore, so repeated reads return
     * the same view model instances; mViewModelFactory must already be set.
     */
    val mViewModelProvider: ViewModelProvider
        get() {
            return ViewModelProvider(this, mViewModelFactory)
        }

    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Only valid once initChatViewModels has run in onCreate; read earlier, the lateinit access
     * throws.
     */
    val featuresStateFlow get() = mStudyChatFeaturesViewModel.studiesChatFeaturesStateFlow

    /**
     * Set in onCreate; onResume compares only its language code with the current user language.
     */
    private lateinit var mCurrentLocale: Locale

    //==============================================================================================================
    // Lifecycle
    //==============================================================================================================

    abstract fun getUpdatedUserInfo(userInfoResourceInstance: Resource<UserInfoResponse>)

    /**
     * Receives every emitted feature list, except when a chat activity is being redirected home.
     */
    abstract fun showProperUiForChatFeature(studiesChatFeaturesList: List<StudyFeaturesModel>)

    /**
     * When true, a feature list that turns chat off for the current study makes this activity
     * leave.
     */
    abstract fun isChatActivity(): Boolean

    abstract fun onBackButtonPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentLocale = UserManager.getInstance().language.locale
        Locale.setDefault(mCurrentLocale)
        // A fresh Configuration carrying only the locale is pushed into the base resources, so
        // strings resolved afterwards follow the user's language.
        val config = Configuration()
        config.locale = mCurrentLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        setBackPressedCallback {
            onBackButtonPressed()
        }

        Timber.i("call action view model of ${this.javaClass.simpleName}")
        mScreenComponent = DaggerScreenComponent.factory().create(vectorComponent, this)
        mScreenComponent.inject(this)
        navigator = mScreenComponent.navigator()

        mSharedCallActionViewModel = mViewModelProvider[SharedKnownCallsViewModel::class.java]
        // The emitted value is not used; each change reads currentCall and calls from mCallManager
        // again.
        mSharedCallActionViewModel.liveKnownCalls.observe(this) {
            mActiveCallViewHolder.updateCall(
                mCallManager.currentCall,
                mCallManager.calls,
                getDirectRoomMemberSummary(),
                this
            )
        }
        initChatViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        mActiveCallViewHolder.unBind()
    }

    //==============================================================================================================
    // viewModels
    //==============================================================================================================
    private fun initChatViewModels() {
        // These use the activity's default factory, not mViewModelFactory.
        mChatAuthorizationViewModel =
            ViewModelProvider(this)[ChatAuthorizationViewModel::class.java]

        mChatUnreadMessagesViewModel =
            ViewModelProvider(this)[ChatUnreadMessageCountViewModel::class.java]

        mStudyChatFeaturesViewModel =
            ViewModelProvider(this)[StudyChatFeaturesViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()

        // The collectors run on lifecycleScope and stop at onStop, so handlers only fire while the
        // activity is started.
        userInfoUpdateJob = lifecycleScope.launch {
            mStudyChatFeaturesViewModel.userInfoStateFlow.collect {
                getUpdatedUserInfo(it)
            }
        }

        studyFeaturesUpdateJob = lifecycleScope.launch {
            featuresStateFlow.collect {
                // Chat counts as controlled if any entry has the current study id and chat false.
                // Example: entries (A, chat true) and (B, chat false) with current study B give
                // true. return@forEach skips only the rest of the lambda for that entry; the loop
                // goes on, but the flag stays true.
                var isChatControlled = false
                it.forEach { studyFeaturesModel ->
                    if (studyFeaturesModel.studyId == ChatUtils.Companion.getCurrentStudyId() &&
                        !studyFeaturesModel.chat
                    ) {
                        isChatControlled = true
                        return@forEach
                    }
                }
                if (isChatControlled && isChatActivity()) {
                    // Navigation and finish run on the main dispatcher; the collector stops
                    // handling further lists for this screen once it leaves.
                    withContext(Dispatchers.Main) {
                        navigator.openAldatiaHomeActivity(this@AldatiaChatBaseActivity)
                        finish()
                    }
                } else {
                    showProperUiForChatFeature(it)
                }
            }
        }
    }

    override fun onStop() {
        // Cancelled before super.onStop so no handler runs after the activity stops.
        userInfoUpdateJob?.cancel()
        studyFeaturesUpdateJob?.cancel()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val locale = UserManager.getInstance().language.locale
        // The comparison ignores case and region: "en" against "EN" matches, and a switch from
        // en-US to en-GB does not restart. A different language finishes the activity and
        // relaunches it with the same intent.
        if (!locale.language.equals(mCurrentLocale.language, true)) {
            finish()
            startActivity(intent)
        }

        Timber.i("resume of ${this.javaClass.simpleName}")
        mCallManager.checkForProtocolsSupportIfNeeded()
        // Chat alerts (an incoming call, verification requests ...) show over the study or chat screen in front.
        vectorComponent.alertManager().onNewActivityDisplayed(this)


        // Once bound, only the call state and member summary are refreshed.
        if (mCallViewBounded) {
            mActiveCallViewHolder.updateCall(
                mCallManager.currentCall,
                mCallManager.calls,
                getDirectRoomMemberSummary(),
                this
            )
        } else {
            // A non-null binding means the call views sit inside floatingCallContainer; null falls
            // back to ids searched across the whole activity.
            provideViewBinding()?.let {
                setupCallForViewBindingActivity(it)
            } ?: run {
                setupCallForSimpleActivity(this)
            }
        }
    }

    /**
     * Returns null as soon as any step is missing: no current call, no active session, no member
     * info for the call's nativeRoomId, or no user id.
     */
    private fun getDirectRoomMemberSummary(): RoomMemberSummary? {
        val webRtsCall = mCallManager.currentCall ?: return null
        val roomId = webRtsCall.nativeRoomId
        val session = mActiveSessionHolder.getSafeActiveSession() ?: return null
        val roomMember = session.getRoomMemberInfo(roomId) ?: return null
        val userId = roomMember.userId ?: return null
        return session.getRoomMemberSummary(userId, roomId)
    }


    /**
     * The return value of bind becomes mCallViewBounded. Any exception during lookup or binding
     * leaves it false, so the next onResume retries.
     */
    private fun setupCallForSimpleActivity(currentActivity: Activity) {
        val isBound = try {
            val activeCallPiP = currentActivity.findViewById<SurfaceViewRenderer>(R.id.activeCallPiP)
            val activeCallPiPWrap = currentActivity.findViewById<ViewGroup>(R.id.activeCallPiPWrap)
            val activeCallAvatar = currentActivity.findViewById<ImageView>(R.id.avatarImageView)
            val activeCallInfo = currentActivity.findViewById<ConstraintLayout>(R.id.voiceCallAvatarHolder)
            val activeCallOptions = currentActivity.findViewById<ConstraintLayout>(R.id.callOptionsContainer)
            val root = currentActivity.findViewById<ViewGroup>(R.id.root)
            mActiveCallViewHolder.bind(
                activeCallPiP,
                activeCallPiPWrap,
                activeCallAvatar,
                activeCallInfo,
                activeCallOptions,
                this,
                root,
                mAvatarRenderer
            )
        } catch (e: Exception) {
            false
        }
        mCallViewBounded = isBound
    }
    private fun setupCallForViewBindingActivity(binding: ViewBinding) {
        val isBound = try {
            // The !! throws when the layout has no floatingCallContainer; the catch turns that
            // into an unbound state.
            val floatingCallContainer = binding.root.findViewById<View>(R.id.floatingCallContainer)!!
            val activeCallPiP =
                floatingCallContainer.findViewById<SurfaceViewRenderer>(R.id.activeCallPiP)
            // The wrapper passed to bind is the floating container itself.
            val activeCallPiPWrap =
                binding.root.findViewById<ViewGroup>(R.id.floatingCallContainer)
            val activeCallAvatar =
                floatingCallContainer.findViewById<ImageView>(R.id.avatarImageView)
            val activeCallInfo =
                floatingCallContainer.findViewById<ConstraintLayout>(R.id.voiceCallAvatarHolder)
            val activeCallOptions =
                floatingCallContainer.findViewById<ConstraintLayout>(R.id.callOptionsContainer)
            // A root that is not a ViewGroup throws ClassCastException, which is caught below.
            val root = binding.root as ViewGroup
            mActiveCallViewHolder.bind(
                activeCallPiP,
                activeCallPiPWrap,
                activeCallAvatar,
                activeCallInfo,
                activeCallOptions,
                this,
                root,
                mAvatarRenderer
            )
        } catch (e: Exception) {
            false
        }
        mCallViewBounded = isBound
    }

    /**
     * Return null when the layout is set without view binding; onResume then uses
     * setupCallForSimpleActivity.
     */
    abstract fun provideViewBinding(): ViewBinding?

    /**
    Call Action View Controller
     */
    //==============================================================================================================
    // Call logic
    //==============================================================================================================

    override fun onToggleMic() {
        // The KnownCallsViewHolder callbacks below forward to the holder or to the current call.
        mActiveCallViewHolder.toggleMic()
    }

    override fun onClick() {
        mActiveCallViewHolder.showCallOptions()

    }

    override fun onToggleVideo() {
        mActiveCallViewHolder.toggleVideo()
    }

    override fun onEndCall() {
        // Does nothing when there is no current call.
        mCallManager.currentCall?.endCall(EndCallReason.USER_HANGUP)
    }

    override fun onMaximizeCall() {
        // Opens the full call screen only when a call exists. The incoming flag passed on is the
        // inverse of isOutgoing, and the hold state is passed through.
        val webRtcCall = mCallManager.currentCall
        if (webRtcCall != null) {
            startActivity(
                VectorCallActivity.newIntent(
                    this,
                    webRtcCall.callId,
                    webRtcCall.signalingRoomId,
                    webRtcCall.mxCall.isVideoCall,
                    !webRtcCall.mxCall.isOutgoing,
                    webRtcCall.mxCall.isOnHold,
                    null
                )
            )
        }
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the base context is already wrapped by
        // Language.getLocalisedContext2 before onCreate sets the default locale.
        val newBase = Language.getLocalisedContext2(base)
        super.attachBaseContext(newBase)
    }
}
