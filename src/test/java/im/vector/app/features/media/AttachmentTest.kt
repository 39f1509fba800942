package im.vector.app.features.media

import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.aldatia.shared.utils.Consts
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * Attachments (issue 19, jobs 3 and 4): a file put into the room's composer is uploaded and sent, the team gets
 * its bytes from the media repository, and the image viewer and the attachment viewer (from a tap on the image in the
 * timeline) open on it.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The latest message with a media url in the team's sync, or null. */
    private fun teamSeesMedia(): JsonObject? = rooms.teamSees().lastOrNull { it.getAsJsonObject("content").has("url") }

    @Test
    fun fileIsUploadedSentAndShown() {
        val fragment = rooms.openRoom()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "upload_ready/sleep.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        fragment.onRichContentSelected(FileProvider.getUriForFile(app, Consts.FILE_PROVIDER_AUTHORITY, file))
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
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(VectorAttachmentViewerActivity::class.java.name, opened.component!!.className)
        val attachments = Robolectric.buildActivity(VectorAttachmentViewerActivity::class.java, opened).setup().get()
        val pager = attachments.findViewById<RecyclerView>(R.id.attachmentViewerPager)
        await { pager.adapter?.itemCount == 1 }
        assertFalse(attachments.isFinishing)
        assertEquals(1, pager.adapter!!.itemCount)
    }
}
