package im.vector.app.features.crypto.keysbackup

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.aldatia.base_app.R
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyFragment
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSuccessFragment
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep3Fragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.computeRecoveryKey
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.olm.OlmPkDecryption
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Key backup: the backup settings, opened from the security settings' row, start the setup,
 * which creates a backup version with its recovery key on the stand-in, and the room keys go to it; on a new
 * login the backup settings open the restore, whose passphrase screen refuses a wrong passphrase and brings the keys
 * back with the right one; on another login its recovery key screen refuses a key that does not open the backup and
 * brings the keys back with the recovery key, and the backup settings show the backup and delete it.
 */
@RunWith(RobolectricTestRunner::class)
class KeysBackupTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        CryptoSessions.signOutAll()
        server.stop()
    }

    @Test
    fun backupKeepsTheRoomKeysForANewLogin() {
        val (user, password) = CryptoSessions.account(server, "backup-user")
        val team = CryptoSessions.account(server, "backup-team")
        val first = CryptoSessions.login(server, user, password)
        // The backup settings, from the security settings' row, start the setup: its three steps take the passphrase
        // and show the recovery key.
        app.injector().activeSessionHolder().setActiveSession(first)
        val settings = CryptoSessions.openFromSecurityRow(KEYS_BACKUP_ROW, KeysBackupManageActivity::class.java)
        val settingsScreen = settings.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!
        await { ChatRooms.texts(settingsScreen).contains("Back up your room keys") }
        GeneralSettings.find(settingsScreen.requireView(), "Back up your room keys").performClick()
        val setup = Robolectric.buildActivity(KeysBackupSetupActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        fun step() = setup.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!
        step().requireView().findViewById<View>(R.id.keysBackupSetupPrimary).performClick()
        await { step() is KeysBackupSetupStep2Fragment && step().view != null }
        step().requireView().findViewById<EditText>(R.id.keysBackupSetupInput).setText("a backup passphrase")
        step().requireView().findViewById<View>(R.id.keysBackupSetupPrimary).performClick()
        await { step() is KeysBackupSetupStep3Fragment && step().view != null }
        step().requireView().findViewById<View>(R.id.keysBackupSetupPrimary).performClick()
        fun shown() = step().requireView().findViewById<TextView>(R.id.keysBackupSetupDescription).text.toString()
        await { shown().contains("recovery key safe: ") }
        val recoveryKey = shown().substringAfter("recovery key safe: ")

        // A room key that arrives afterwards goes to the backup as well.
        val keysBackup = first.cryptoService().keysBackupService()
        val keysAtCreation = runBlocking { keysBackup.getCurrentVersion() }!!.count
        first.configureAndStart(app)
        CryptoSessions.shareRoomKey(server, CryptoSessions.login(server, team[0], team[1]), first, "!room:localhost", "session1")
        await { runBlocking { keysBackup.getCurrentVersion() }?.count == keysAtCreation + 1 }
        assertEquals(keysAtCreation + 1, runBlocking { keysBackup.getCurrentVersion() }!!.count)
        runBlocking { first.signOut(true) }

        // On a new login the backup settings offer the restore, which opens on the backup's passphrase: a wrong
        // passphrase is refused, the right one brings the room keys back.
        val restored = app.resources.getQuantityString(R.plurals.keys_backup_restore_success, keysAtCreation + 1, keysAtCreation + 1)
        val second = CryptoSessions.login(server, user, password)
        val byPassphrase = openRestore(second).second
        val passphraseInput = page(byPassphrase).requireView().findViewById<EditText>(R.id.keysBackupRestoreInput)
        passphraseInput.setText("not the backup passphrase")
        page(byPassphrase).requireView().findViewById<View>(R.id.keysBackupRestoreButton).performClick()
        await { passphraseInput.error != null }
        assertEquals("This key does not open the backup", passphraseInput.error.toString())
        passphraseInput.setText("a backup passphrase")
        page(byPassphrase).requireView().findViewById<View>(R.id.keysBackupRestoreButton).performClick()
        await { page(byPassphrase) is KeysBackupRestoreSuccessFragment && page(byPassphrase).view != null }
        assertEquals(restored, page(byPassphrase).requireView().findViewById<TextView>(R.id.keysBackupRestoreDescription).text.toString())
        runBlocking { second.signOut(true) }

        // On another login the restore's recovery key screen refuses a key that does not open the backup and
        // restores the room keys with the right one.
        val third = CryptoSessions.login(server, user, password)
        val (screen, restore) = openRestore(third)
        page(restore).requireView().findViewById<View>(R.id.keysBackupRestoreOther).performClick()
        await { page(restore) is KeysBackupRestoreFromKeyFragment && page(restore).view != null }
        val keyInput = page(restore).requireView().findViewById<EditText>(R.id.keysBackupRestoreInput)
        keyInput.setText(computeRecoveryKey(ByteArray(32) { it.toByte() }))
        page(restore).requireView().findViewById<View>(R.id.keysBackupRestoreButton).performClick()
        await { keyInput.error != null }
        assertEquals("This key does not open the backup", keyInput.error.toString())
        keyInput.setText(recoveryKey)
        page(restore).requireView().findViewById<View>(R.id.keysBackupRestoreButton).performClick()
        await { page(restore) is KeysBackupRestoreSuccessFragment && page(restore).view != null }
        assertEquals(restored, page(restore).requireView().findViewById<TextView>(R.id.keysBackupRestoreDescription).text.toString())
        // Back from the outcome leaves the restore instead of bringing the passphrase screen back over it.
        restore.onBackPressed()
        assertTrue(restore.isFinishing)

        // The backup settings, from the security settings' row, show the backup; their delete button deletes it.
        await { ChatRooms.texts(screen).contains("Delete backup") }
        screen.requireView().let { GeneralSettings.find(it, "Delete backup") }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { ChatRooms.texts(screen).contains("Your keys are not being backed up from this session.") }
        assertNull(runBlocking { third.cryptoService().keysBackupService().getCurrentVersion() })
    }

    @Test
    fun aBackupAnotherDeviceReplacedGetsTheKeysOnlyUnderItsOwnKey() {
        val (user, password) = CryptoSessions.account(server, "replaced-user")
        val first = CryptoSessions.login(server, user, password)
        val keysBackup = first.cryptoService().keysBackupService()
        receiveRoomKey(first, "session1")
        runBlocking { keysBackup.createKeysBackupVersion(keysBackup.prepareKeysBackupVersion(null)) }
        // Another device of the account replaces the backup with a new version and its own key.
        val replacementKey = OlmPkDecryption()
        val authData = JSONObject().put("public_key", replacementKey.generateKey())
        CryptoSessions.request(server, "POST", "room_keys/version", first.sessionParams.credentials.accessToken,
                JSONObject().put("algorithm", "m.megolm_backup.v1.curve25519-aes-sha2").put("auth_data", authData))
        val replacement = computeRecoveryKey(replacementKey.privateKey())

        runBlocking { keysBackup.checkAndStartKeysBackup() }
        receiveRoomKey(first, "session2")
        // The user restores the new backup on this device, which then sends it the keys it still lacks.
        runBlocking { keysBackup.restoreKeysWithRecoveryKey(keysBackup.getCurrentVersion()!!, replacement) }
        await { (first.cryptoService() as DefaultCryptoService).getInboundGroupSessions().all { it.backedUp } }

        val current = runBlocking { keysBackup.getCurrentVersion() }!!
        assertEquals(2, current.count)
        assertEquals(2, runBlocking { keysBackup.restoreKeysWithRecoveryKey(current, replacement) })
    }

    /** The room key of megolm session [sessionId] that a device of the study team shares with [session], olm-encrypted. */
    private fun receiveRoomKey(session: Session, sessionId: String) = runBlocking {
        val crypto = session.cryptoService() as DefaultCryptoService
        crypto.ensureDeviceKeys()
        val roomKey = JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", "!chat:localhost")
                .put("session_id", sessionId).put("session_key", "AgAAAAC$sessionId")
        val encrypted = CryptoSessions.olmRoomKey(server, session.sessionParams.credentials.accessToken, "@team:localhost", session, roomKey)
        @Suppress("UNCHECKED_CAST")
        crypto.onToDeviceEvents(listOf(Event(type = "m.room.encrypted", senderId = "@team:localhost",
                content = MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(encrypted.toString()) as Map<String, Any>)))
    }

    /**
     * Opens, as [session], the backup settings from the security settings' row and taps their restore;
     * the backup settings and the restore screen.
     */
    private fun openRestore(session: Session): Pair<Fragment, KeysBackupRestoreActivity> {
        app.injector().activeSessionHolder().setActiveSession(session)
        val manage = CryptoSessions.openFromSecurityRow(KEYS_BACKUP_ROW, KeysBackupManageActivity::class.java)
        val screen = manage.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!
        await { ChatRooms.texts(screen).contains("Restore room keys") }
        GeneralSettings.find(screen.requireView(), "Restore room keys").performClick()
        return screen to Robolectric.buildActivity(KeysBackupRestoreActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
    }

    /** The step [restore] shows. */
    private fun page(restore: KeysBackupRestoreActivity) = restore.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!

    companion object {
        private const val KEYS_BACKUP_ROW = "SETTINGS_SECURITY_KEYS_BACKUP_KEY"
    }
}
