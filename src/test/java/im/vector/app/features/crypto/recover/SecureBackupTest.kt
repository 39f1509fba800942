package im.vector.app.features.crypto.recover

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.UserManager
import im.vector.app.ChatSessions
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.quads.SharedSecureStorageAction
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.quads.SharedSecureStorageViewEvent
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel
import im.vector.app.features.crypto.quads.SharedSecureStorageViewState
import im.vector.app.features.crypto.quads.SharedSecuredStorageKeyFragment
import im.vector.app.features.crypto.quads.SharedSecuredStorageResetAllFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.extractCurveKeyFromRecoveryKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.StandInServer
import java.util.Base64

/**
 * Secure storage and cross-signing (issue 22, job 3): the bootstrap sheet, opened from the security settings'
 * cross-signing row, sets up secure storage with a passphrase, asks for the account password when the
 * homeserver wants it, creates the cross-signing keys and the keys backup and shows the recovery key; shared secure storage then unlocks
 * the secrets with the recovery key, and refuses a wrong passphrase. An existing keys backup is migrated into
 * secure storage by the same sheet after its passphrase (a wrong one fails); reset all, from the unlock screen, makes new storage
 * and cross-signing keys that the old recovery key no longer opens.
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
        // The homeserver asks for the password when the cross-signing keys are new (the SDK keeps the keys
        // an earlier login of this user id made in the process).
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

        val secrets = listOf("m.cross_signing.master", "m.megolm_backup.v1")
        val unlockArgs = SharedSecureStorageActivity.Args(null, secrets, "alias")
        val unlock = SharedSecureStorageViewModel(SharedSecureStorageViewState(unlockArgs), unlockArgs, StringProvider(app.resources), session)
        val events = mutableListOf<SharedSecureStorageViewEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { unlock.viewEvents.collect { events.add(it) } }
        unlock.handle(SharedSecureStorageAction.UpdatePassphrase("a wrong passphrase"))
        unlock.handle(SharedSecureStorageAction.SubmitPassphrase)
        await { events.isNotEmpty() }
        assertEquals("This passphrase does not open the secure backup", (events.first() as SharedSecureStorageViewEvent.InlineError).message)

        unlock.handle(SharedSecureStorageAction.SubmitKey(recoveryKey))
        await { events.size > 1 }
        val unlocked = JSONObject((events[1] as SharedSecureStorageViewEvent.FinishSuccess).cypherResult)
        assertEquals(44, unlocked.getString("m.cross_signing.master").length)
        assertEquals(session.cryptoService().keysBackupService().getBackupRecoveryKey()?.length, 59)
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
    fun resetAllMakesNewStorageAndCrossSigningKeys() {
        val session = ChatSessions.loggedIn(server, "reset-user")
        val password = UserManager.getInstance().userInfo.matrixPassword!!
        val oldRecoveryKey = runBlocking { BootstrapCrossSigningTask(session, StringProvider(app.resources)).execute(null, password) }.getOrThrow()
        val crossSigning = session.cryptoService().crossSigningService()
        val oldMaster = crossSigning.getMyCrossSigningKeys()!!.masterKey()!!.unpaddedBase64PublicKey

        // The unlock screen: the recovery key step, then its reset step, whose button opens the setup sheet.
        val activity = Robolectric.buildActivity(SharedSecureStorageActivity::class.java,
                SharedSecureStorageActivity.newIntent(app, null, listOf("m.cross_signing.master"), "alias")).setup().get()
        fun step() = activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!
        step().requireView().findViewById<View>(R.id.bootstrapStepText).performLongClick()
        await { step() is SharedSecuredStorageKeyFragment && step().view != null }
        step().requireView().findViewById<View>(R.id.bootstrapStepText).performLongClick()
        await { step() is SharedSecuredStorageResetAllFragment && step().view != null }
        step().requireView().findViewById<View>(R.id.bootstrapStepButton).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("BootstrapBottomSheet")?.childFragmentManager?.fragments?.singleOrNull()?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("BootstrapBottomSheet")!!
        fun sheetStep() = sheet.childFragmentManager.fragments.single()
        // The password the chat login just used is still at hand: the new cross-signing keys go up without asking.
        sheetStep().requireView().findViewById<View>(R.id.secondaryButton).performClick()
        await { sheetStep() is BootstrapSaveRecoveryKeyFragment && sheetStep().view != null }
        val recoveryKey = sheetStep().requireView().findViewById<TextView>(R.id.descriptionText).text.toString()

        assertNotEquals(oldRecoveryKey, recoveryKey)
        assertNotEquals(oldMaster, crossSigning.getMyCrossSigningKeys()!!.masterKey()!!.unpaddedBase64PublicKey)
        assertEquals(44, secret(session, "m.cross_signing.master", recoveryKey).length)
        assertTrue(runCatching { secret(session, "m.cross_signing.master", oldRecoveryKey) }.isFailure)
    }
}
