package im.vector.app.features.crypto.verification

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.fragment.app.Fragment
import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.UserManager
import im.vector.app.ChatSessions
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationQrCodeItem_
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.qrcode.QrCodeScannerActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import standin.ChatAccounts
import standin.StandInServer

/**
 * Device verification by QR code: the study team's device asks the participant's to verify; the
 * popup opens the verification sheet, whose request the participant accepts; the sheet offers to compare emojis
 * and shows this device's QR code; the team reads the code (its text, as the SDK made it) and sends its secret
 * back; the participant confirms the team's device shows the same shield and both devices, and both users' master
 * keys, end verified. A code whose secret was not this device's is refused. With a camera, the participant reads
 * the team's code instead.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeVerificationTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        ChatSessions.signOut()
        CryptoSessions.signOutAll()
        server.stop()
    }

    private val methods = listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)

    /** [other]'s device and master key are published. */
    private fun published(other: Session) = runBlocking {
        other.cryptoService().downloadKeys(listOf(other.myUserId), true)[other.myUserId].orEmpty().isNotEmpty() &&
                other.cryptoService().crossSigningService().getUserCrossSigningKeys(other.myUserId)?.masterKey() != null
    }

    private fun step(sheet: Fragment) = sheet.childFragmentManager.findFragmentById(R.id.verificationStepContainer)

    private lateinit var session: Session
    private lateinit var team: Session

    /**
     * The participant's and the team's accounts with cross-signing keys; the team's device asks the participant's
     * to verify, the popup opens the sheet and the participant accepts. Returns the sheet and the transaction id.
     */
    private fun acceptedFromThePopup(): Pair<VerificationBottomSheet, String> {
        session = ChatSessions.loggedIn(server, "ana")
        runBlocking { session.cryptoService().crossSigningService().initializeCrossSigning(UserManager.getInstance().userInfo!!.matrixPassword) }
        val teamAccount = ChatAccounts.participant(server, "team")
        team = CryptoSessions.login(server, "u" + teamAccount.userId, teamAccount.matrixPassword!!)
        runBlocking { team.cryptoService().crossSigningService().initializeCrossSigning(teamAccount.matrixPassword) }
        team.configureAndStart(app)
        await { published(session) && published(team) }
        val activity = Robolectric.buildActivity(RoomMemberProfileActivity::class.java,
                RoomMemberProfileActivity.newIntent(app, RoomMemberProfileArgs(team.myUserId))).setup().get()

        val request = runBlocking { team.cryptoService().verificationService().requestKeyVerification(methods, session.myUserId, listOf(session.sessionParams.deviceId!!)) }
        await { activity.window.decorView.findViewById<View>(R.id.llAlertBackground) != null }
        activity.window.decorView.findViewById<View>(R.id.llAlertBackground).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("REQPOP")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("REQPOP") as VerificationBottomSheet
        await { "Accept" in texts(sheet) }
        GeneralSettings.tapRow(step(sheet)!!.requireView(), "Accept")
        await { step(sheet) is VerificationChooseMethodFragment && "Compare emojis" in texts(sheet) }
        return sheet to request.transactionId
    }

    private fun bothEndVerified() {
        await { team.cryptoService().getCryptoDeviceInfo(session.myUserId, session.sessionParams.deviceId)?.isVerified == true &&
                session.cryptoService().getCryptoDeviceInfo(team.myUserId, team.sessionParams.deviceId)?.isVerified == true }
        assertTrue(session.cryptoService().crossSigningService().getUserCrossSigningKeys(team.myUserId)!!.isTrusted())
        assertTrue(team.cryptoService().crossSigningService().getUserCrossSigningKeys(session.myUserId)!!.isTrusted())
    }

    @Test
    fun theTeamScansTheCodeOfTheSheetAndBothEndVerified() {
        val (sheet, transactionId) = acceptedFromThePopup()
        val teamSide = team.cryptoService().verificationService()
        val choose = step(sheet) as VerificationChooseMethodFragment
        val code = choose.controller.adapter.copyOfModels.filterIsInstance<BottomSheetVerificationQrCodeItem_>().single().data()!!

        runBlocking { teamSide.reciprocateQRVerification(session.myUserId, transactionId, code) }
        await { step(sheet) is VerificationQrScannedByOtherFragment && "Yes" in texts(sheet) }
        GeneralSettings.tapRow(step(sheet)!!.requireView(), "Yes")
        bothEndVerified()

        // A code read back with another secret is refused: the request ends as a key mismatch.
        val second = runBlocking { teamSide.requestKeyVerification(methods, session.myUserId, listOf(session.sessionParams.deviceId!!)) }
        val mySide = session.cryptoService().verificationService()
        await { mySide.getExistingVerificationRequest(team.myUserId, second.transactionId) != null }
        runBlocking { mySide.readyPendingVerification(methods, team.myUserId, second.transactionId) }
        await { teamSide.getExistingVerificationRequest(session.myUserId, second.transactionId)?.hasReadyInfo == true }
        val secondCode = mySide.getQrCodeText(team.myUserId, second.transactionId)!!
        val forged = secondCode.dropLast(1) + (secondCode.last().code xor 1).toChar()
        runBlocking { teamSide.reciprocateQRVerification(session.myUserId, second.transactionId, forged) }
        await { teamSide.getExistingVerificationRequest(session.myUserId, second.transactionId)?.cancelConclusion != null }
        assertEquals(CancelCode.MismatchedKeys, teamSide.getExistingVerificationRequest(session.myUserId, second.transactionId)!!.cancelConclusion)
    }

    /** A participant who can't scan compares emojis instead: the sheet goes on to the emoji step. */
    @Test
    fun theParticipantComparesEmojisInstead() {
        val (sheet, _) = acceptedFromThePopup()
        GeneralSettings.tapRow(step(sheet)!!.requireView(), "Compare emojis")
        await { step(sheet) is VerificationEmojiCodeFragment && "They match" in texts(sheet) }
    }

    /**
     * With a back camera the sheet also offers to read the team's code: the camera screen opens, and what it reads
     * (here the text of the team's code, handed back as its result: the camera itself can't run here) goes back to
     * the team; the sheet waits until the team confirms, then both end verified.
     */
    @Test
    fun theParticipantReadsTheTeamsCodeWithTheCamera() {
        val cameras = app.getSystemService(CameraManager::class.java)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cameras).addCamera("0", back)
        val (sheet, transactionId) = acceptedFromThePopup()
        val teamSide = team.cryptoService().verificationService()
        await { "Scan the other device's QR code" in texts(sheet) }
        GeneralSettings.tapRow(step(sheet)!!.requireView(), "Scan the other device's QR code")
        val camera = shadowOf(sheet.requireActivity()).nextStartedActivityForResult
        assertEquals(QrCodeScannerActivity::class.java.name, camera.intent.component?.className)

        runBlocking { team.cryptoService().downloadKeys(listOf(session.myUserId), true) }
        val teamCode = teamSide.getQrCodeText(session.myUserId, transactionId)!!
        shadowOf(sheet.requireActivity()).receiveResult(camera.intent, Activity.RESULT_OK,
                Intent().putExtra(QrCodeScannerActivity.EXTRA_RESULT_TEXT, teamCode))
        await { step(sheet) is VerificationQRWaitingFragment && teamSide.getExistingVerificationRequest(session.myUserId, transactionId)?.qrCodeScannedByOther == true }
        runBlocking { teamSide.markVerificationDone(session.myUserId, transactionId) }
        bothEndVerified()
    }
}
