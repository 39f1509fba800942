package im.vector.app.features.crypto.keys

import android.net.Uri
import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Key export and import (issue 22, job 4): the room keys of one session go to a file encrypted with a
 * passphrase and into the crypto store of a new session from it; a wrong passphrase is refused. No
 * homeserver is needed: the sessions are restored from stored credentials, as the app does at start.
 */
@RunWith(RobolectricTestRunner::class)
class KeysExportImportTest {

    private val app = RuntimeEnvironment.getApplication() as VectorApplication

    private fun storedSession(userId: String, deviceId: String): Session {
        RealmSessionParamsStore(app).save(SessionParams(
                Credentials(userId = userId, accessToken = "token-$deviceId", deviceId = deviceId),
                HomeServerConnectionConfig(Uri.parse("http://127.0.0.1:9/"))))
        return app.injector().authenticationService().getLastAuthenticatedSession()!!
    }

    @Test
    fun roomKeysGoToAFileAndComeBackWithItsPassphraseOnly() = runBlocking {
        val first = storedSession("@participant:localhost", "FIRSTDEVICE")
        // The key the sync hands the crypto service when the study team's device shares its room key.
        (first.cryptoService() as DefaultCryptoService).onToDeviceEvents(listOf(Event(
                type = "m.room_key",
                senderId = "@team:localhost",
                content = mapOf("algorithm" to "m.megolm.v1.aes-sha2", "room_id" to "!chat:localhost",
                        "session_id" to "session1", "session_key" to "AgAAAAC1key")
        )))
        // The document the user picked to save the keys in, and to read them from again.
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/chat-keys.txt")
        val file = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        KeysExporter(first, app).export("correct horse", uri)
        val text = file.toString(Charsets.UTF_8)
        assertTrue(text.startsWith("-----BEGIN MEGOLM SESSION DATA-----"))
        assertFalse(text.contains("AgAAAAC1key"))

        val importer = KeysImporter(app, storedSession("@other:localhost", "NEWDEVICE"))
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(file.toByteArray()) }
        val refused = runCatching { importer.import(uri, "text/plain", "wrong horse") }
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("incorrect password"))
        assertEquals(1, importer.import(uri, "text/plain", "correct horse"))
    }
}
