package im.vector.app.features.home.room.detail.composer

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * Voice message: once the microphone permission is granted, the composer's microphone records through the device's recorder (its stand-in
 * writes an Ogg/Opus file of silence for the time recorded), send uploads the file and sends it as a voice message
 * with its length; the team gets the file from the media repository and the room's timeline shows the voice message.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceMessageTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The latest audio message in the team's sync, or null. */
    private fun teamSeesAudio(): JsonObject? = rooms.team.call("GET", "sync", null).getAsJsonObject("rooms")
            .getAsJsonObject("join").getAsJsonObject(rooms.roomId).getAsJsonObject("timeline").getAsJsonArray("events")
            .map { it.asJsonObject.getAsJsonObject("content") }.lastOrNull { it.get("msgtype")?.asString == "m.audio" }

    @Test
    fun recordedMessageIsUploadedSentAndShown() {
        val fragment = rooms.openRoom()
        val recorder = fragment.requireView().findViewById<VoiceMessageRecorderView>(R.id.voiceMessageRecorderView)
        // Without the microphone permission the tap asks for it and records nothing.
        recorder.views.micIcon.performClick()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(fragment.requireActivity()).lastRequestedPermission.requestedPermissions.single())
        assertEquals(View.GONE, recorder.views.sendButton.visibility)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        recorder.views.micIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        recorder.views.sendButton.performClick()

        await { teamSeesAudio()?.get("url")?.asString?.startsWith("mxc://") == true }
        val content = teamSeesAudio()!!
        assertTrue(content.has("org.gallarel.msc3245.voice"))
        assertEquals(2, content.getAsJsonObject("info").get("duration").asInt / 1000)
        val file = URL(rooms.server.baseUrl() + "_matrix/media/r0/download/" + content.get("url").asString.removePrefix("mxc://")).readBytes()
        assertEquals("OggS", String(file, 0, 4))
        assertEquals("OpusHead", String(file, 28, 8))

        val timeline = fragment.requireView().findViewById<RecyclerView>(R.id.timeline)
        val shown = { ChatRooms.texts(timeline); timeline.findViewById<TextView>(R.id.voicePlaybackTime)?.text?.toString() }
        await { shown() == "00:02" }
        assertEquals("00:02", shown())
    }
}
