package im.vector.app.features.crypto.keys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.preference.Preference
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Key export and import: the room keys of one login go to a file encrypted with a
 * passphrase and into the crypto store of a new login from it, each from its row of the security settings
 * (opened from the settings root); a wrong passphrase is refused.
 */
@RunWith(RobolectricTestRunner::class)
class KeysExportImportTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        CryptoSessions.signOutAll()
        server.stop()
    }

    /** Taps the security settings' row [key], answers its passphrase dialog and its document picker with [uri]. */
    private fun tapRow(key: String, passphrase: String, uri: Uri) {
        val security = CryptoSessions.securitySettings()
        security.findPreference<Preference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (key == "SETTINGS_SECURITY_EXPORT_KEYS_KEY") GeneralSettings.answerDialog(passphrase)
        val settings = shadowOf(security.requireActivity())
        settings.receiveResult(settings.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        if (key == "SETTINGS_SECURITY_IMPORT_KEYS_KEY") GeneralSettings.answerDialog(passphrase)
    }

    @Test
    fun roomKeysGoToAFileAndComeBackWithItsPassphraseOnly() {
        val (user, password) = CryptoSessions.account(server, "export-user")
        val first = CryptoSessions.login(server, user, password)
        // The key the sync hands the crypto service when the study team's device shares its room key, olm-encrypted.
        runBlocking {
            val crypto = first.cryptoService() as DefaultCryptoService
            crypto.ensureDeviceKeys()
            val roomKey = JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", "!chat:localhost")
                    .put("session_id", "session1").put("session_key", "AgAAAAC1key")
            val encrypted = CryptoSessions.olmRoomKey(server, first.sessionParams.credentials.accessToken, "@team:localhost", first, roomKey)
            @Suppress("UNCHECKED_CAST")
            crypto.onToDeviceEvents(listOf(Event(type = "m.room.encrypted", senderId = "@team:localhost",
                    content = MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(encrypted.toString()) as Map<String, Any>)))
        }
        // The document the user picked to save the keys in, and to read them from again.
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/chat-keys.txt")
        val file = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        app.injector().activeSessionHolder().setActiveSession(first)
        tapRow("SETTINGS_SECURITY_EXPORT_KEYS_KEY", "correct horse", uri)
        CryptoSessions.await { ShadowToast.getTextOfLatestToast() == "Room keys exported" }
        val text = file.toString(Charsets.UTF_8)
        assertTrue(text.startsWith("-----BEGIN MEGOLM SESSION DATA-----"))
        assertFalse(text.contains("AgAAAAC1key"))
        runBlocking { first.signOut(true) }

        app.injector().activeSessionHolder().setActiveSession(CryptoSessions.login(server, user, password))
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(file.toByteArray()) }
        tapRow("SETTINGS_SECURITY_IMPORT_KEYS_KEY", "wrong horse", uri)
        CryptoSessions.await { ShadowToast.getTextOfLatestToast()?.contains("incorrect password") == true }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("incorrect password"))
        // The file holds every key of the first login's store, which started empty: this one.
        tapRow("SETTINGS_SECURITY_IMPORT_KEYS_KEY", "correct horse", uri)
        CryptoSessions.await { ShadowToast.getTextOfLatestToast().endsWith("room keys imported") }
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("[1-9][0-9]* room keys imported")))
    }
}
