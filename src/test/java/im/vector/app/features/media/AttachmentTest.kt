package im.vector.app.features.media

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import com.aldatia.shared.utils.Consts
import com.google.gson.JsonObject
import im.vector.app.ChatSessions
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.home.room.detail.RoomDetailFragment
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.crypto.attachments.toElementToDecrypt
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * Attachments: a file picked with the composer's attachment button shows in the attachments
 * preview and, sent from there, is uploaded and sent; the team gets its bytes from the media repository, and the image
 * viewer and the attachment viewer (from a tap on the image in the timeline) open on it.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The latest message with a media url in the team's sync, or null. */
    private fun teamSeesMedia(): JsonObject? = rooms.teamSees().lastOrNull { it.getAsJsonObject("content").has("url") }

    /** Picks [file] with the room screen [fragment]'s attachment button and sends it from the preview; the room's activity. */
    private fun sendPicked(fragment: RoomDetailFragment, file: File): FragmentActivity {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        fragment.requireView().findViewById<View>(R.id.attachmentButton).performClick()
        val activity = fragment.requireActivity()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val uri = FileProvider.getUriForFile(activity, Consts.FILE_PROVIDER_AUTHORITY, file)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<AttachmentsPreviewFragment>().single()
        assertTrue(preview.requireView().findViewById<View>(R.id.selectionCheckBox).isShown)
        preview.requireView().findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AttachmentsPreviewFragment })
        return activity
    }

    /** A [width] x [height] PNG in the app's cache, in the folder the attachment picker may read. */
    private fun png(name: String, width: Int, height: Int) = File(RuntimeEnvironment.getApplication().cacheDir, "upload_ready/$name").apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
    }

    @Test
    fun fileIsUploadedSentAndShown() {
        val fragment = rooms.openRoom()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "upload_ready/sleep.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        val activity = sendPicked(fragment, file)
        await { teamSeesMedia() != null }
        val event = teamSeesMedia()!!
        val content = event.getAsJsonObject("content")
        assertEquals("m.image", content.get("msgtype").asString)
        val mxc = content.get("url").asString
        val download = URL(rooms.server.baseUrl() + "_matrix/media/r0/download/" + mxc.removePrefix("mxc://")).readBytes()
        assertEquals(file.readBytes().toList(), download.toList())

        val viewer = Robolectric.buildActivity(BigImageViewerActivity::class.java,
                BigImageViewerActivity.newIntent(RuntimeEnvironment.getApplication(), "sleep.png", mxc)).setup().get()
        assertFalse(viewer.isFinishing)

        rooms.row(fragment, event.get("event_id").asString).findViewById<View>(R.id.messageMediaImageView).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VectorAttachmentViewerActivity::class.java.name, opened.component!!.className)
        val attachments = Robolectric.buildActivity(VectorAttachmentViewerActivity::class.java, opened).setup().get()
        val pager = attachments.findViewById<RecyclerView>(R.id.attachmentViewerPager)
        await { pager.adapter?.itemCount == 1 }
        assertFalse(attachments.isFinishing)
        assertEquals(1, pager.adapter!!.itemCount)
    }

    /**
     * In an encrypted room made with the chat home's create button, an image sent from the attachments
     * preview reaches the homeserver as ciphertext only, file and event; the team's client decrypts the event and the
     * downloaded file to the picked image. The participant's timeline shows it, and an encrypted image of the team.
     */
    @Test
    fun encryptedRoomSendsAndShowsImagesEncrypted() {
        val team = ChatSessions.otherSession(rooms.server, "team")
        team.configureAndStart(RuntimeEnvironment.getApplication())
        val create = ChatSessions.openFromChatHome(CreateRoomActivity::class.java, R.id.createRoomFab)
        create.supportFragmentManager.fragments.filterIsInstance<CreateRoomFragment>().single().apply { onNameChange("Private photos"); submit() }
        await { create.isFinishing }
        val opened = shadowOf(create).nextStartedActivity
        val roomId = opened.getParcelableExtra<RoomDetailArgs>(Mavericks.KEY_ARG)!!.roomId
        await { rooms.session.getRoom(roomId)?.roomSummary()?.isEncrypted == true }
        runBlocking { rooms.session.getRoom(roomId)!!.invite(team.myUserId) }
        await { team.getRoom(roomId) != null }
        runBlocking { team.joinRoom(roomId) }
        await { rooms.session.getRoom(roomId)?.getRoomMember(team.myUserId)?.membership == Membership.JOIN }
        val fragment = Robolectric.buildActivity(RoomDetailActivity::class.java, opened).setup().get()
                .supportFragmentManager.fragments.filterIsInstance<RoomDetailFragment>().single()
        val picked = png("photo.png", 64, 48)
        sendPicked(fragment, picked)

        fun teamGot() = team.getRoom(roomId)!!.getTimeline(null, TimelineSettings(10)).run { start(); getSnapshot().also { dispose() } }
                .lastOrNull { !it.eventId.startsWith("\$local.") && it.root.content?.get("msgtype") == "m.image" }
        await { teamGot() != null }
        val received = teamGot()!!
        val onHomeserver = runBlocking { rooms.session.getEvent(roomId, received.eventId) }
        assertEquals("m.room.encrypted", onHomeserver.type)
        assertTrue(onHomeserver.content!!.keys.none { it == "url" || it == "file" || it == "body" })
        val file = MoshiProvider.providesMoshi().adapter(EncryptedFileInfo::class.java).fromJsonValue(received.root.content!!["file"])!!
        assertNull(received.root.content!!["url"])
        val stored = URL(rooms.server.baseUrl() + "_matrix/media/r0/download/" + file.url!!.removePrefix("mxc://")).readBytes()
        assertFalse(String(stored, Charsets.ISO_8859_1).contains("PNG"))
        val decrypted = runBlocking { team.fileService().downloadFile("photo.png", "image/png", file.url!!, file.toElementToDecrypt()) }
        assertArrayEquals(picked.readBytes(), decrypted.readBytes())
        fun shown(eventId: String) = rooms.row(fragment, eventId).findViewById<ImageView>(R.id.messageMediaImageView).drawable is BitmapDrawable
        await { shown(received.eventId) }
        assertTrue(shown(received.eventId))

        val teamImage = png("team.png", 40, 30)
        val sent = runBlocking {
            team.getRoom(roomId)!!.sendMedia(ContentAttachmentData(Uri.fromFile(teamImage), ContentAttachmentData.Type.IMAGE,
                    "team.png", "image/png", teamImage.length(), 40, 30))
        }
        assertEquals("m.room.encrypted", runBlocking { rooms.session.getEvent(roomId, sent) }.type)
        await { shown(sent) }
        assertTrue(shown(sent))
    }
}
