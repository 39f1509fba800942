package im.vector.app.features.crypto.verification

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeAction
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.StandInServer

/**
 * Device verification: a participant asks the study team's device to verify; the team
 * accepts, both emoji screens show the same emojis derived from the exchanged keys, both confirm and each
 * device ends verified for the other. Emojis said not to match end the request as a mismatch.
 */
@RunWith(RobolectricTestRunner::class)
class SasVerificationTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        CryptoSessions.signOutAll()
        server.stop()
    }

    /** The participant's and the study team's sessions, logged in and started. */
    private fun startedSessions(): Pair<Session, Session> {
        val participantAccount = ChatAccounts.participant(server, "verify-user").let { arrayOf("u" + it.userId, it.matrixPassword!!) }
        val teamAccount = ChatAccounts.participant(server, "verify-team").let { arrayOf("u" + it.userId, it.matrixPassword!!) }
        val participant = CryptoSessions.login(server, participantAccount[0], participantAccount[1])
        val team = CryptoSessions.login(server, teamAccount[0], teamAccount[1])
        participant.configureAndStart(app)
        team.configureAndStart(app)
        return participant to team
    }

    /** A request of [from] to [to]'s device that [to] accepted; returns the transaction id. */
    private fun readyRequest(from: Session, to: Session): String {
        val request = runBlocking {
            from.cryptoService().verificationService().requestKeyVerification(listOf(VerificationMethod.SAS), to.myUserId, listOf(to.sessionParams.deviceId!!))
        }
        await { to.cryptoService().verificationService().getExistingVerificationRequest(from.myUserId, request.transactionId) != null }
        assertTrue(runBlocking { to.cryptoService().verificationService().readyPendingVerification(listOf(VerificationMethod.SAS), from.myUserId, request.transactionId) })
        await { from.cryptoService().verificationService().getExistingVerificationRequest(to.myUserId, request.transactionId)?.hasReadyInfo == true }
        return request.transactionId
    }

    private fun emojiScreen(session: Session, other: Session, transactionId: String) = VerificationEmojiCodeViewModel(
            VerificationEmojiCodeViewState(otherUserId = other.myUserId, transactionId = transactionId), session)

    private fun emojis(viewModel: VerificationEmojiCodeViewModel) = withState(viewModel) { it.emojiDescription }

    @Test
    fun bothDevicesShowTheSameEmojisAndEndVerified() {
        val (participant, team) = startedSessions()

        val transactionId = readyRequest(participant, team)
        val mine = emojiScreen(participant, team, transactionId)
        val theirs = emojiScreen(team, participant, transactionId)
        await { emojis(mine) is Success && emojis(theirs) is Success }
        assertEquals(7, emojis(mine)()!!.size)
        assertEquals(emojis(mine)(), emojis(theirs)())
        mine.handle(VerificationEmojiCodeAction.ConfirmMatch(true))
        theirs.handle(VerificationEmojiCodeAction.ConfirmMatch(true))
        val teamDevice = team.sessionParams.deviceId
        val participantDevice = participant.sessionParams.deviceId
        await {
            participant.cryptoService().getCryptoDeviceInfo(team.myUserId, teamDevice)?.isVerified == true &&
                    team.cryptoService().getCryptoDeviceInfo(participant.myUserId, participantDevice)?.isVerified == true
        }
        assertTrue(participant.cryptoService().verificationService().getExistingVerificationRequest(team.myUserId, transactionId)!!.isSuccessful)
        assertTrue(team.cryptoService().getCryptoDeviceInfo(participant.myUserId, participantDevice)!!.isVerified)

        // A second comparison where the emojis do not match ends as a mismatch on both sides.
        val second = readyRequest(participant, team)
        val mismatch = emojiScreen(participant, team, second)
        val other = emojiScreen(team, participant, second)
        await { emojis(mismatch) is Success && emojis(other) is Success }
        mismatch.handle(VerificationEmojiCodeAction.ConfirmMatch(false))
        await { team.cryptoService().verificationService().getExistingVerificationRequest(participant.myUserId, second)?.cancelConclusion != null }
        assertEquals(CancelCode.MismatchedSas,
                team.cryptoService().verificationService().getExistingVerificationRequest(participant.myUserId, second)!!.cancelConclusion)
    }

    /** A device the participant marks verified by hand, with no emojis compared, does not take the participant's device as verified. */
    @Test
    fun markingTheTeamsDeviceVerifiedByHandDoesNotVerifyTheParticipantsThere() {
        val (participant, team) = startedSessions()
        val participantDevice = participant.sessionParams.deviceId
        await { runBlocking { team.cryptoService().downloadKeys(listOf(participant.myUserId), true) }[participant.myUserId].orEmpty().isNotEmpty() }

        val transactionId = readyRequest(participant, team)
        runBlocking { participant.cryptoService().verificationService().markVerificationDone(team.myUserId, transactionId) }
        // A later request reaches the team after the participant's done message.
        val next = runBlocking {
            participant.cryptoService().verificationService().requestKeyVerification(listOf(VerificationMethod.SAS), team.myUserId, listOf(team.sessionParams.deviceId!!))
        }
        await { team.cryptoService().verificationService().getExistingVerificationRequest(participant.myUserId, next.transactionId) != null }
        assertFalse(team.cryptoService().getCryptoDeviceInfo(participant.myUserId, participantDevice)!!.isVerified)
        assertFalse(team.cryptoService().verificationService().getExistingVerificationRequest(participant.myUserId, transactionId)!!.isSuccessful)
    }
}
