package im.vector.app.features.media

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.aldatia.shared.utils.Consts
import com.google.gson.JsonObject
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * Attachments (issue 19, jobs 3 and 4): a file picked with the composer's attachment button shows in the attachments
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

    @Test
    fun fileIsUploadedSentAndShown() {
        val fragment = rooms.openRoom()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "upload_ready/sleep.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        fragment.requireView().findViewById<View>(R.id.attachmentButton).performClick()
        val activity = fragment.requireActivity()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, Consts.FILE_PROVIDER_AUTHORITY, file)))
        shadowOf(Looper.getMainLooper()).idle()
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<AttachmentsPreviewFragment>().single()
        assertTrue(preview.requireView().findViewById<View>(R.id.selectionCheckBox).isShown)
        preview.requireView().findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AttachmentsPreviewFragment })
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
}
