package im.vector.app.features.call

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies
import com.aldatia.base_app.StoredStudies.await
import com.aldatia.base_app.ui.DataSyncActivity
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.core.services.CallService
import im.vector.app.features.call.transfer.CallTransferActivity
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.call.CallListener
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import org.gallarel.android.sdk.api.session.room.model.call.CallNegotiateContent
import org.gallarel.android.sdk.api.session.room.model.call.CallRejectContent
import org.gallarel.android.sdk.api.session.room.model.call.CallReplacesContent
import org.gallarel.android.sdk.api.session.room.model.call.CallSelectAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.webrtc.SurfaceViewRenderer
import standin.ChatAccounts
import unnamed.StudyContract
import standin.ChatSignIn
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Calls between a participant and the study team: the participant's side runs through the app's call
 * manager, call screen and popup; the team's side is a second SDK session whose call events go through the room.
 */
@RunWith(RobolectricTestRunner::class)
class CallTest {

    private val chat = ChatSignIn("ann")
    private val server = chat.server
    private val session = chat.session
    private lateinit var team: Session
    private lateinit var roomId: String
    private val callManager get() = VectorApplication.getVectorApplication().vectorComponent.webRtcCallManager()

    /** What reached the team: the call it is invited to and the other events' contents. */
    private var teamInvited: MxCall? = null
    private val teamReceived = CopyOnWriteArrayList<Any>()

    @Before
    fun directRoomWithTheTeam() {
        team = ChatSessions.otherSession(server, "team")
        team.configureAndStart(RuntimeEnvironment.getApplication())
        team.callSignalingService().addCallListener(object : CallListener {
            override fun onCallInviteReceived(mxCall: MxCall, callInviteContent: CallInviteContent) { teamInvited = mxCall }
            override fun onCallAnswerReceived(callAnswerContent: CallAnswerContent) { teamReceived.add(callAnswerContent) }
            override fun onCallSelectAnswerReceived(callSelectAnswerContent: CallSelectAnswerContent) { teamReceived.add(callSelectAnswerContent) }
            override fun onCallCandidatesReceived(mxCall: MxCall, candidates: List<CallCandidate>) { teamReceived.add(candidates) }
            override fun onCallNegotiateReceived(callNegotiateContent: CallNegotiateContent) { teamReceived.add(callNegotiateContent) }
            override fun onCallRejectReceived(callRejectContent: CallRejectContent) { teamReceived.add(callRejectContent) }
            override fun onCallHangupReceived(callHangupContent: CallHangupContent) { teamReceived.add(callHangupContent) }
            override fun onCallReplacesReceived(callReplacesContent: CallReplacesContent) { teamReceived.add(callReplacesContent) }
        })
        roomId = runBlocking { team.createRoom("Study team", null, false, "s1200_team", false, listOf(session.myUserId)) }
        await { session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }).isNotEmpty() }
        runBlocking { session.joinRoom(roomId) }
    }

    @After
    fun stop() {
        callManager.calls.forEach { it.endCall(EndCallReason.USER_HANGUP) }
        chat.stop()
    }

    private inline fun <reified T> awaitTeamReceived(): T {
        await { teamReceived.any { it is T } }
        return teamReceived.filterIsInstance<T>().firstOrNull() ?: throw AssertionError("no ${T::class.simpleName} reached the team")
    }

    @Test
    fun voiceCallToTheTeamConnectsOnItsAnswerAndHangsUpOnBothSides() {
        val call = callManager.startOutgoingCall(roomId, team.myUserId, false)!!
        await { teamInvited != null }
        val teamCall = teamInvited!!
        assertEquals(call.callId, teamCall.callId)
        assertFalse(teamCall.isVideoCall)

        teamCall.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\n")
        await { call.isConnected }
        assertEquals(teamCall.ourPartyId, awaitTeamReceived<CallSelectAnswerContent>().selectedPartyId)

        // The call screen as the call bar's maximize button opens it: mute, hang-up and, in its controls sheet,
        // hold and speaker act on the call.
        val intent = VectorCallActivity.newIntent(RuntimeEnvironment.getApplication(), call.callId, call.signalingRoomId, false, false, false, null)
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.muteButton).performClick()
        assertTrue(call.isMicMuted)
        controls(screen).requireView().findViewById<View>(R.id.callControlsHold).performClick()
        assertTrue(awaitTeamReceived<CallNegotiateContent>().description!!.sdp!!.contains("a=sendonly"))
        controls(screen).requireView().findViewById<View>(R.id.callControlsSpeaker).performClick()
        @Suppress("DEPRECATION")
        assertTrue((screen.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)

        screen.findViewById<View>(R.id.hangUpButton).performClick()
        assertEquals(call.callId, awaitTeamReceived<CallHangupContent>().callId)
        await { screen.isFinishing }
        assertNull(callManager.currentCall)
    }

    @Test
    fun studysCallSwitchesShowTheRoomsCallActionsAndTheVoiceCallCallsTheTeam() {
        // The room's study (its alias #s1200_...) allows chat and voice calls, not video calls.
        val study = StoredStudies.studyValues(1200, "Sleep study", "Sleep lab", 0, Long.MAX_VALUE)
        study.put("has_participant_chat", true)
        study.put("has_voice_chat", true)
        RuntimeEnvironment.getApplication().contentResolver.insert(StudyContract.CONTENT_URI, study)
        await { session.getRoomMember(roomId)?.canonicalAlias != null }

        val room = Robolectric.buildActivity(RoomDetailActivity::class.java,
                RoomDetailActivity.newIntent(RuntimeEnvironment.getApplication(), RoomDetailArgs(roomId))).setup().get()
        val menu = room.findViewById<Toolbar>(R.id.roomToolbar).menu
        await { menu.findItem(R.id.voice_call)?.isVisible == true }
        assertFalse(menu.findItem(R.id.video_call).isVisible)

        shadowOf(room).clickMenuItem(R.id.voice_call)
        await { teamInvited != null }
        assertFalse(teamInvited!!.isVideoCall)
        assertEquals(VectorCallActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }

    @Test
    fun videoCallShowsBothSidesInTheRenderersOfTheCallScreen() {
        val call = callManager.startOutgoingCall(roomId, team.myUserId, true)!!
        await { teamInvited != null }
        assertTrue(teamInvited!!.isVideoCall)
        teamInvited!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=sendrecv\r\n")
        await { call.isConnected }

        val intent = VectorCallActivity.newIntent(RuntimeEnvironment.getApplication(), call.callId, call.signalingRoomId, true, false, false, null)
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java, intent).setup()
        val local = screen.get().findViewById<SurfaceViewRenderer>(R.id.pipRenderer)
        val remote = screen.get().findViewById<SurfaceViewRenderer>(R.id.fullscreenRenderer)
        assertEquals(listOf(local), call.localSurfaceRenderers)
        assertEquals(listOf(remote), call.remoteSurfaceRenderers)
        await { local.visibility == View.VISIBLE && remote.visibility == View.VISIBLE }
        screen.get().findViewById<View>(R.id.cameraButton).performClick()
        assertTrue(call.isVideoMuted)
        await { local.visibility == View.GONE }

        screen.pause().stop().destroy()
        assertTrue(call.localSurfaceRenderers.isEmpty() && call.remoteSurfaceRenderers.isEmpty())
    }

    @Test
    fun studyScreenShowsTheCallBarWhichLeadsBackToTheCall() {
        val call = callManager.startOutgoingCall(roomId, team.myUserId, false)!!
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RegisterStudyActivity::class.java)
                .putExtra("ET:args", com.aldatia.base_app.ui.study.StudyModel(1200, "Sleep study", "Sleep lab",
                        "How do you sleep?", "1 Jan - 1 Feb", 0, null))
        val screen = Robolectric.buildActivity(RegisterStudyActivity::class.java, intent).setup().get()
        val bar = screen.findViewById<View>(R.id.floatingCallContainer)
        await { bar.visibility == View.VISIBLE }

        bar.findViewById<View>(R.id.maximizeCall).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VectorCallActivity::class.java.name, started.component!!.className)
        assertEquals(call.callId, started.getStringExtra("EXTRA_CALL_ID"))

        await { teamInvited != null }
        teamInvited!!.hangUp(EndCallReason.USER_HANGUP)
        await { bar.visibility == View.GONE }
    }

    @Test
    fun callIsTransferredToAnotherTeamMember() {
        val call = callManager.startOutgoingCall(roomId, team.myUserId, false)!!
        await { teamInvited != null }
        teamInvited!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\n")
        await { call.isConnected }
        val nurse = ChatSessions.otherSession(server, "nurse").myUserId

        val screen = transferScreen(call)
        screen.findViewById<EditText>(R.id.userListSearch).setText(nurse)
        await { GeneralSettings.find(screen.findViewById(R.id.userListRecyclerView), nurse) != null }
        GeneralSettings.tapRow(screen.findViewById(R.id.userListRecyclerView), nurse)
        await { screen.findViewById<ViewGroup>(R.id.chipGroup).childCount == 1 }
        shadowOf(screen).clickMenuItem(R.id.action_call_transfer)
        val replaces = awaitTeamReceived<CallReplacesContent>()
        assertEquals(nurse, replaces.targetUser!!.id)
        assertEquals(session.getRoomMemberInfo(replaces.targetRoom!!)?.userId, nurse)
        assertTrue(call.isEnded)
    }

    @Test
    fun numberDialledOnTheDialPadIsLookedUpAndTheCallHandedToItsUser() {
        val call = callManager.startOutgoingCall(roomId, team.myUserId, false)!!
        await { teamInvited != null }
        teamInvited!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\n")
        await { call.isConnected }
        val nurse = ChatAccounts.withPhoneNumber(server, "nurse", "+44 7700 900123")

        val screen = transferScreen(call)
        await { callManager.pstnProtocol != null }
        shadowOf(screen).clickMenuItem(R.id.action_call_transfer_dial_pad)
        shadowOf(Looper.getMainLooper()).idle()
        // A number no chat user has is refused and the call goes on.
        dial(screen, "5550100")
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(call.isEnded)
        ShadowDialog.getLatestDialog().dismiss()
        repeat(7) { findButton(screen.window.decorView, "Delete")!!.performClick() }

        dial(screen, "+447700900123")
        assertEquals(nurse, awaitTeamReceived<CallReplacesContent>().targetUser!!.id)
        assertTrue(call.isEnded)
    }

    /** The transfer screen as the call screen's controls open it: the more button's sheet, then its transfer row. */
    private fun transferScreen(call: WebRtcCall): CallTransferActivity {
        val intent = VectorCallActivity.newIntent(RuntimeEnvironment.getApplication(), call.callId, call.signalingRoomId, false, false, false, null)
        val callScreen = Robolectric.buildActivity(VectorCallActivity::class.java, intent).setup().get()
        controls(callScreen).requireView().findViewById<View>(R.id.callControlsTransfer).performClick()
        return Robolectric.buildActivity(CallTransferActivity::class.java, shadowOf(callScreen).nextStartedActivity).setup().get()
    }

    /** The call controls sheet as the call screen's more button opens it. */
    private fun controls(callScreen: VectorCallActivity): CallControlsBottomSheet {
        callScreen.findViewById<View>(R.id.moreButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return callScreen.supportFragmentManager.fragments.filterIsInstance<CallControlsBottomSheet>().single()
    }

    /** Types [number] on the dial pad's keys and presses its call key. */
    private fun dial(screen: CallTransferActivity, number: String) {
        number.forEach { findButton(screen.window.decorView, it.toString())!!.performClick() }
        findButton(screen.window.decorView, "Call")!!.performClick()
    }

    @Test
    fun aSecondAnswerOfTheTeamIsNotSelected() {
        val call = callManager.startOutgoingCall(roomId, team.myUserId, false)!!
        await { teamInvited != null }
        teamInvited!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\n")
        await { call.isConnected }
        teamInvited!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=recvonly\r\n")
        awaitTeamReceived<CallSelectAnswerContent>()
        Thread.sleep(1000)
        assertEquals(1, teamReceived.count { it is CallSelectAnswerContent })
        assertFalse(call.mxCall.isOnHold)
    }

    /** The team calls while the participant is on a study screen (data sync): the popup offers to answer or decline. */
    private fun teamCallsAndPopupButton(title: String): Pair<MxCall, Button> {
        val chat = Robolectric.buildActivity(DataSyncActivity::class.java).setup().get()
        val teamCall = team.callSignalingService().createOutgoingCall(roomId, session.myUserId, false)
        teamCall.offerSdp("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=sendrecv\r\n")
        var button: Button? = null
        await {
            button = findButton(chat.window.decorView, title)
            button != null
        }
        return teamCall to (button ?: throw AssertionError("no incoming call popup"))
    }

    private fun findButton(view: View, title: String): Button? = when {
        view is Button && view.text.toString() == title -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findButton(view.getChildAt(it), title) }.firstOrNull()
        else -> null
    }

    @Test
    fun theTeamsCallRaisesThePopupAndIsAnsweredUntilTheTeamHangsUp() {
        val (teamCall, answer) = teamCallsAndPopupButton("Answer")
        // The call service rings with the call's notification until it is answered, then shows it going on.
        var started: android.content.Intent? = null
        await {
            started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
                    .firstOrNull { it.component?.className == CallService::class.java.name } ?: started
            started != null
        }
        val service = Robolectric.buildService(CallService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("Incoming voice call", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        answer.performClick()
        val call = callManager.getCallById(teamCall.callId)!!
        assertTrue(call.isConnected)
        assertEquals(teamCall.callId, awaitTeamReceived<CallAnswerContent>().callId)
        await { shadowOf(shadowOf(service).lastForegroundNotification).contentTitle == "Voice call" }

        teamCall.hangUp(EndCallReason.USER_HANGUP)
        await { call.isEnded }
        // The manager lets the call go on the sync's thread just after the call has ended.
        await { callManager.currentCall == null }
        await { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun theTeamsCallAnsweredHereAndOnAnotherDeviceEndsHereWhenTheTeamSelectsTheOtherAnswer() {
        val (teamCall, answer) = teamCallsAndPopupButton("Answer")
        // Another device of the participant answers first; the team takes that answer.
        chat.request("PUT", "_matrix/client/r0/rooms/$roomId/send/m.call.answer/other-device-answer", """{"call_id": "${teamCall.callId}",
                "party_id": "other-device", "version": "1", "answer": {"type": "answer", "sdp": "v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"}}""")
        awaitTeamReceived<CallAnswerContent>()
        answer.performClick()
        val call = callManager.getCallById(teamCall.callId)!!
        assertTrue(call.isConnected)

        teamCall.selectAnswer()
        await { call.isEnded }
        assertTrue(call.isEnded)
    }

    @Test
    fun declinedTeamCallIsRejected() {
        val (teamCall, decline) = teamCallsAndPopupButton("Decline")
        decline.performClick()
        assertEquals(teamCall.callId, awaitTeamReceived<CallRejectContent>().callId)
        assertTrue(callManager.calls.isEmpty())
    }
}
