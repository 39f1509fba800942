package im.vector.app.features.crypto.recover

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.aldatia.base_app.R
import im.vector.app.ChatSessions
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment
import im.vector.app.features.crypto.quads.SharedSecuredStorageResetAllFragment
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.extractCurveKeyFromRecoveryKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import standin.StandInServer
import java.util.Base64

/**
 * Secure storage and cross-signing: the bootstrap sheet, opened from the security settings'
 * cross-signing row, sets up secure storage with a passphrase, asks for the account password when the
 * homeserver wants it, creates the cross-signing keys and the keys backup and shows the recovery key, which opens
 * the secrets. An existing keys backup is migrated into secure storage by the same sheet after its passphrase (a
 * wrong one fails). On a new login, the cross-signing settings' "verify this session" offers the recovery
 * passphrase: the unlock screen refuses a wrong one and hands the secrets to the verification sheet, which trusts
 * the keys; reset all, from the same unlock screen, makes new storage and cross-signing keys that the old
 * recovery key no longer opens.
 */
@RunWith(RobolectricTestRunner::class)
class SecureBackupTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        ChatSessions.signOut()
        CryptoSessions.signOutAll()
        server.stop()
    }

    /** Opens the bootstrap sheet as the user does: the security settings' cross-signing row, then its setup. */
    private fun openBootstrap(session: Session): Fragment {
        app.injector().activeSessionHolder().setActiveSession(session)
        val security = CryptoSessions.securitySettings()
        security.findPreference<Preference>("SETTINGS_SECURITY_CROSS_SIGNING_KEY")!!.performClick()
        val screens = security.parentFragmentManager
        await { screens.fragments.singleOrNull()?.let { ChatRooms.texts(it).contains("Secure backup") } == true }
        GeneralSettings.tapRow(screens.fragments.single().requireView(), "Secure backup")
        await { screens.findFragmentByTag("BootstrapBottomSheet")?.childFragmentManager?.fragments?.singleOrNull()?.view != null }
        return screens.findFragmentByTag("BootstrapBottomSheet")!!
    }

    /** The step [sheet] shows, once its view is there. */
    private fun step(sheet: Fragment) = sheet.childFragmentManager.fragments.singleOrNull()?.takeIf { it.view != null }

    /** The recovery key [sheet] ends with, after the account [password] if the homeserver asks for it. */
    private fun recoveryKey(sheet: Fragment, password: String): String {
        // The homeserver asks for the password when the cross-signing keys are new.
        await { step(sheet) is BootstrapReAuthFragment || step(sheet) is BootstrapSaveRecoveryKeyFragment }
        if (step(sheet) is BootstrapReAuthFragment) {
            step(sheet)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
            GeneralSettings.answerDialog(password)
        }
        await { step(sheet) is BootstrapSaveRecoveryKeyFragment }
        return step(sheet)!!.requireView().findViewById<TextView>(R.id.descriptionText).text.toString()
    }

    /** The secret [name] of secure storage, opened with [recoveryKey]. */
    private fun secret(session: Session, name: String, recoveryKey: String) = runBlocking {
        val storage = session.cryptoService().sharedSecretStorageService()
        val keyId = storage.getDefaultKeyId()!!
        storage.getSecret(name, keyId, storage.keyFromPassphraseOrRecoveryKey(keyId, null, recoveryKey))
    }

    /**
     * A new login of the participant [name], whose secure storage and cross-signing keys an earlier login set up
     * with [passphrase]; with that setup's recovery key and the account password.
     */
    private fun newDevice(name: String, passphrase: String): Triple<Session, String, String> {
        val account = ChatAccounts.participant(server, name)
        val first = CryptoSessions.login(server, "u" + account.userId, account.matrixPassword!!)
        val recoveryKey = runBlocking { BootstrapCrossSigningTask(first, StringProvider(app.resources)).execute(passphrase, account.matrixPassword) }.getOrThrow()
        runBlocking { first.signOut(true) }
        val session = CryptoSessions.login(server, "u" + account.userId, account.matrixPassword!!)
        return Triple(session, recoveryKey, account.matrixPassword!!)
    }

    /**
     * The cross-signing settings of [session]: "verify this session", then the sheet's "use recovery passphrase or
     * key"; the verification sheet and the unlock screen's intent it started.
     */
    private fun openUnlockFromVerification(session: Session): Pair<Fragment, Intent> {
        app.injector().activeSessionHolder().setActiveSession(session)
        val security = CryptoSessions.securitySettings()
        security.findPreference<Preference>("SETTINGS_SECURITY_CROSS_SIGNING_KEY")!!.performClick()
        val screens = security.parentFragmentManager
        await { screens.fragments.singleOrNull()?.let { ChatRooms.texts(it).contains("Verify this session") } == true }
        GeneralSettings.tapRow(screens.fragments.single().requireView(), "Verify this session")
        val sheet = screens.findFragmentByTag("VERIF")!!
        await { step(sheet)?.let { ChatRooms.texts(it).contains("Use recovery passphrase or key") } == true }
        GeneralSettings.tapRow(step(sheet)!!.requireView(), "Use recovery passphrase or key")
        return sheet to shadowOf(sheet.requireActivity()).nextStartedActivityForResult.intent
    }

    /** The step [unlock] shows. */
    private fun unlockStep(unlock: SharedSecureStorageActivity) = unlock.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!

    @Test
    fun bootstrapKeepsTheKeysInSecureStorageForTheRecoveryKey() {
        val userInfo = ChatAccounts.participant(server, "secure-user")
        val user = "u" + userInfo.userId
        val password = userInfo.matrixPassword!!
        val session = CryptoSessions.login(server, user, password)
        // A passphrase, typed twice, then the account password; the recovery key shows.
        val sheet = openBootstrap(session)
        step(sheet)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        for (button in listOf("Set passphrase", "Start")) {
            await { step(sheet)?.let { GeneralSettings.shows(it.requireView(), button) } == true }
            step(sheet)!!.requireView().findViewById<EditText>(R.id.bootstrapStepInput).setText("a storage passphrase")
            step(sheet)!!.requireView().findViewById<View>(R.id.bootstrapStepButton).performClick()
        }
        val recoveryKey = recoveryKey(sheet, password)
        assertTrue(session.cryptoService().crossSigningService().isCrossSigningVerified())
        assertEquals(44, secret(session, "m.cross_signing.master", recoveryKey).length)
        assertEquals(Base64.getEncoder().encodeToString(extractCurveKeyFromRecoveryKey(session.cryptoService().keysBackupService().getBackupRecoveryKey()!!)),
                secret(session, "m.megolm_backup.v1", recoveryKey))
    }

    @Test
    fun verifyingANewSessionWithThePassphraseTrustsTheCrossSigningKeys() {
        val (session) = newDevice("verify-user", "a storage passphrase")
        val (sheet, request) = openUnlockFromVerification(session)
        val unlock = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, request).setup().get()
        val input = unlockStep(unlock).requireView().findViewById<EditText>(R.id.bootstrapStepInput)
        input.setText("a wrong passphrase")
        unlockStep(unlock).requireView().findViewById<View>(R.id.bootstrapStepButton).performClick()
        await { input.error != null }
        assertEquals("This passphrase does not open the secure backup", input.error.toString())

        input.setText("a storage passphrase")
        unlockStep(unlock).requireView().findViewById<View>(R.id.bootstrapStepButton).performClick()
        await { unlock.isFinishing }
        shadowOf(sheet.requireActivity()).receiveResult(request, shadowOf(unlock).resultCode, shadowOf(unlock).resultIntent)
        await { step(sheet) is VerificationConclusionFragment && ChatRooms.texts(step(sheet)!!).any { it.startsWith("Verified!") } }
        assertTrue(session.cryptoService().crossSigningService().isCrossSigningVerified())
    }

    @Test
    fun bootstrapMigratesTheExistingBackup() {
        val userInfo = ChatAccounts.participant(server, "migrate-user")
        val user = "u" + userInfo.userId
        val password = userInfo.matrixPassword!!
        val keysBackup = CryptoSessions.login(server, user, password).cryptoService().keysBackupService()
        val backup = runBlocking { keysBackup.prepareKeysBackupVersion("a backup passphrase").also { keysBackup.createKeysBackupVersion(it) } }
        val version = runBlocking { keysBackup.getCurrentVersion() }!!.version

        val session = CryptoSessions.login(server, user, password)
        // The sheet opens on the migration of the backup, which takes the backup's passphrase.
        fun migrate(passphrase: String) = openBootstrap(session).also { sheet ->
            await { step(sheet) is BootstrapMigrateBackupFragment }
            step(sheet)!!.requireView().findViewById<EditText>(R.id.passphraseEditText).setText(passphrase)
            step(sheet)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        }
        val failed = migrate("not the backup passphrase")
        await { step(failed) is BootstrapConclusionFragment }
        assertFalse(GeneralSettings.shows(step(failed)!!.requireView(), "Secure backup is set up."))
        val recoveryKey = recoveryKey(migrate("a backup passphrase"), password)

        // The backup stays the same version; its key is now kept in secure storage.
        assertEquals(version, runBlocking { session.cryptoService().keysBackupService().getCurrentVersion() }!!.version)
        assertEquals(Base64.getEncoder().encodeToString(extractCurveKeyFromRecoveryKey(backup.recoveryKey)),
                secret(session, "m.megolm_backup.v1", recoveryKey))
    }

    @Test
    fun aNewStorageKeyKeepsTheExistingCrossSigningKeys() {
        val (session, oldRecoveryKey, password) = newDevice("rekey-user", "a storage passphrase")
        val names = listOf("m.cross_signing.master", "m.cross_signing.self_signing", "m.cross_signing.user_signing")
        val privateKeys = names.associateWith { secret(session, it, oldRecoveryKey) }
        // This device verified itself with the secrets, then sets up secure backup again with a new passphrase.
        assertTrue(runBlocking { session.cryptoService().crossSigningService().checkTrustFromPrivateKeys(privateKeys) })
        val recoveryKey = runBlocking { BootstrapCrossSigningTask(session, StringProvider(app.resources)).execute("a new passphrase", password) }.getOrThrow()

        assertEquals(privateKeys, names.associateWith { secret(session, it, recoveryKey) })
    }

    @Test
    fun resetAllMakesNewStorageAndCrossSigningKeys() {
        val (session, oldRecoveryKey, password) = newDevice("reset-user", "a storage passphrase")
        val crossSigning = session.cryptoService().crossSigningService()
        // The new device's store starts empty: the published keys come from the homeserver.
        runBlocking { crossSigning.refreshUserKeys(listOf(session.myUserId)) }
        val oldMaster = crossSigning.getMyCrossSigningKeys()!!.masterKey()!!.unpaddedBase64PublicKey

        // The unlock screen: the recovery key step, then its reset step, whose button opens the setup sheet.
        val unlock = Robolectric.buildActivity(SharedSecureStorageActivity::class.java, openUnlockFromVerification(session).second).setup().get()
        unlockStep(unlock).requireView().findViewById<View>(R.id.bootstrapStepText).performLongClick()
        await { unlockStep(unlock) is SharedSecuredStorageKeyFragment && unlockStep(unlock).view != null }
        unlockStep(unlock).requireView().findViewById<View>(R.id.bootstrapStepText).performLongClick()
        await { unlockStep(unlock) is SharedSecuredStorageResetAllFragment && unlockStep(unlock).view != null }
        unlockStep(unlock).requireView().findViewById<View>(R.id.bootstrapStepButton).performClick()
        await { unlock.supportFragmentManager.findFragmentByTag("BootstrapBottomSheet")?.let { step(it) } != null }
        val sheet = unlock.supportFragmentManager.findFragmentByTag("BootstrapBottomSheet")!!
        step(sheet)!!.requireView().findViewById<View>(R.id.secondaryButton).performClick()
        val recoveryKey = recoveryKey(sheet, password)

        assertNotEquals(oldRecoveryKey, recoveryKey)
        runBlocking { crossSigning.refreshUserKeys(listOf(session.myUserId)) }
        assertNotEquals(oldMaster, crossSigning.getMyCrossSigningKeys()!!.masterKey()!!.unpaddedBase64PublicKey)
        assertEquals(44, secret(session, "m.cross_signing.master", recoveryKey).length)
        assertTrue(runCatching { secret(session, "m.cross_signing.master", oldRecoveryKey) }.isFailure)
    }
}
