package im.vector.app.features.crypto

import android.net.Uri
import com.aldatia.base_app.StoredStudies
import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Setup shared by the chat security tests: chat logins through the SDK's authentication service
 * against the stand-in, and a room key another device shares over the stand-in's to-device messages.
 */
object CryptoSessions {

    val app: VectorApplication get() = RuntimeEnvironment.getApplication() as VectorApplication

    /** Logs [user] in on a new device. */
    fun login(server: StandInServer, user: String, password: String): Session = runBlocking {
        val auth = app.injector().authenticationService()
        auth.getLoginFlowResult(HomeServerConnectionConfig(Uri.parse(server.baseUrl())))
        auth.getLoginWizard().lookup(user, password, "test device")
    }

    /** [sender] shares the key of megolm session [sessionId] of [roomId] with [receiver]'s device. */
    fun shareRoomKey(server: StandInServer, sender: Session, receiver: Session, roomId: String, sessionId: String) {
        val connection = URL(server.baseUrl() + "_matrix/client/r0/sendToDevice/m.room_key/" + UUID.randomUUID())
                .openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer " + sender.sessionParams.credentials.accessToken)
        connection.setRequestProperty("Content-Type", "application/json")
        val content = """{"algorithm":"m.megolm.v1.aes-sha2","room_id":"$roomId","session_id":"$sessionId","session_key":"AgAAAAB$sessionId"}"""
        connection.outputStream.use {
            it.write("""{"messages":{"${receiver.myUserId}":{"${receiver.sessionParams.deviceId}":$content}}}""".toByteArray())
        }
        check(connection.responseCode == 200) { "sendToDevice answered ${connection.responseCode}" }
    }

    fun await(condition: () -> Boolean) = StoredStudies.await { condition() }
}
