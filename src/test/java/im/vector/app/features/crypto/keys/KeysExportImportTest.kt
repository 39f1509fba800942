package im.vector.app.features.crypto.keys

import android.net.Uri
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import standin.StandInServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Key export and import (issue 22, job 4): the room keys of one login go to a file encrypted with a
 * passphrase and into the crypto store of a new login from it; a wrong passphrase is refused.
 */
@RunWith(RobolectricTestRunner::class)
class KeysExportImportTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        CryptoSessions.signOutAll()
        server.stop()
    }

    @Test
    fun roomKeysGoToAFileAndComeBackWithItsPassphraseOnly() = runBlocking {
        val userInfo = ChatAccounts.participant(server, "export-user")
        val user = "u" + userInfo.userId
        val password = userInfo.matrixPassword!!
        val first = CryptoSessions.login(server, user, password)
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
        first.signOut(true)

        val importer = KeysImporter(app, CryptoSessions.login(server, user, password))
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(file.toByteArray()) }
        val refused = runCatching { importer.import(uri, "text/plain", "wrong horse") }
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("incorrect password"))
        // The file holds every key of the store: this one, and any an earlier login of this user id left.
        assertTrue(importer.import(uri, "text/plain", "correct horse") >= 1)
    }
}
