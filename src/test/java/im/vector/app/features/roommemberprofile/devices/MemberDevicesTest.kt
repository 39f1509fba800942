package im.vector.app.features.roommemberprofile.devices

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.ChatSessions
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeAction
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewState
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * A member's devices: the member profile's devices sheet lists the study team's
 * device from keys/query; its verify action opens the verification sheet, whose request the team accepts; both
 * sides show the same emojis, both confirm, and the device shows verified, the team (its master key covered by the
 * exchange) as a verified user.
 */
@RunWith(RobolectricTestRunner::class)
class MemberDevicesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        ChatSessions.signOut()
        CryptoSessions.signOutAll()
        server.stop()
    }

    /** Taps the list row of [fragment] that shows [text], its lists laid out first. */
    private fun tap(fragment: Fragment, text: String) {
        texts(fragment)
        GeneralSettings.tapRow(fragment.requireView(), text)
    }

    private fun step(sheet: Fragment, containerId: Int) = sheet.childFragmentManager.findFragmentById(containerId)

    @Test
    fun devicesAreListedAndVerifiedFromTheSheet() {
        val session = ChatSessions.loggedIn(server, "ana")
        val (teamUser, teamPassword) = CryptoSessions.account(server, "team")
        val team = CryptoSessions.login(server, teamUser, teamPassword)
        runBlocking { team.cryptoService().crossSigningService().initializeCrossSigning(teamPassword) }
        team.configureAndStart(app)
        val teamDevice = team.sessionParams.deviceId!!
        // The team's device publishes its keys as its session starts.
        await { runBlocking { team.cryptoService().downloadKeys(listOf(team.myUserId), true) }[team.myUserId].orEmpty().isNotEmpty() }

        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, RoomMemberProfileArgs(team.myUserId))).setup().get()
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single()
        profile.onShowDeviceListClicked()
        await { profile.childFragmentManager.findFragmentByTag("DEV_LIST")?.view != null }
        val devices = profile.childFragmentManager.findFragmentByTag("DEV_LIST") as DeviceListBottomSheet
        val container = R.id.bottomSheetFragmentContainer
        await { teamDevice in texts(devices) }
        assertTrue("This user is not verified" in texts(devices))
        tap(step(devices, container)!!, teamDevice)
        await { step(devices, container) is DeviceTrustInfoActionFragment && "Verify" in texts(devices) }
        tap(step(devices, container)!!, "Verify")

        await { profile.childFragmentManager.findFragmentByTag("VERIF")?.view != null }
        val verification = profile.childFragmentManager.findFragmentByTag("VERIF") as VerificationBottomSheet
        val stepId = R.id.verificationStepContainer
        await { "Start verification" in texts(verification) }
        tap(step(verification, stepId)!!, "Start verification")
        val teamSide = team.cryptoService().verificationService()
        await { teamSide.getExistingVerificationRequests(session.myUserId).isNotEmpty() }
        val transactionId = teamSide.getExistingVerificationRequests(session.myUserId).first().transactionId
        assertTrue(runBlocking { teamSide.readyPendingVerification(listOf(VerificationMethod.SAS), session.myUserId, transactionId) })
        val theirs = VerificationEmojiCodeViewModel(VerificationEmojiCodeViewState(session.myUserId, transactionId), team)
        await { withState(theirs) { it.emojiDescription }() != null && "They match" in texts(verification) }
        assertTrue(texts(verification).containsAll(withState(theirs) { it.emojiDescription }()!!.map { (emoji, name) -> "$emoji\n$name" }))

        tap(step(verification, stepId)!!, "They match")
        theirs.handle(VerificationEmojiCodeAction.ConfirmMatch(true))
        await { session.cryptoService().getCryptoDeviceInfo(team.myUserId, teamDevice)?.isVerified == true && "Back to the list" in texts(devices) }
        tap(step(devices, container)!!, "Back to the list")
        await { "This user is verified" in texts(devices) }
        assertTrue("This user is verified" in texts(devices))
        assertEquals(true, team.cryptoService().getCryptoDeviceInfo(session.myUserId, session.sessionParams.deviceId)?.isVerified)
    }
}
