package im.vector.app.features.roomprofile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aldatia.base_app.R
import com.aldatia.shared.utils.Consts
import com.google.gson.JsonObject
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ChatAccounts
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * The room profile, opened on a room the study team made: its member list shows the team and
 * the participant; its uploads list a file sent to the room and share it; leave, once confirmed, leaves the room.
 * In a room of the participant's own, the picture picked in the settings becomes the room's avatar. An encrypted
 * room's uploads show and download its files decrypted.
 */
@RunWith(RobolectricTestRunner::class)
class RoomProfileTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    private fun openProfile(roomId: String = rooms.roomId): RoomProfileActivity = Robolectric.buildActivity(RoomProfileActivity::class.java,
            RoomProfileActivity.newIntent(RuntimeEnvironment.getApplication(), roomId)).setup().get()

    /** The screen the profile shows on top. */
    private fun shown(profile: RoomProfileActivity) = profile.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!

    /** The first list in [view]. */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** The row of the screen's list that shows [text]. */
    private fun row(view: View, text: String): View {
        val list = list(view)!!
        texts(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    private fun clickRow(view: View, text: String) = row(view, text).performClick()

    /** The profile of room [name], opened from the chat home: a long click on the room's row, then Settings. */
    private fun profileFromChatHome(name: String): RoomProfileActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val detail = home.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as HomeDetailFragment
        await { detail.childFragmentManager.fragments.any { it is RoomListFragment && texts(it).contains(name) } }
        val list = detail.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().single()
        row(list.requireView(), name).performLongClick()
        await { list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")?.view != null }
        clickRow(list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")!!.requireView(), home.getString(R.string.home_room_quick_action_settings))
        return Robolectric.buildActivity(RoomProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The uploads screen opened from [profile], on its tab [item] (0 the media, 1 the files). */
    private fun openUploads(profile: RoomProfileActivity, item: Int): Fragment {
        await { texts(shown(profile)).contains(profile.getString(R.string.room_profile_section_more_uploads)) }
        clickRow(shown(profile).requireView(), profile.getString(R.string.room_profile_section_more_uploads))
        await { shown(profile).view?.findViewById<ViewPager2>(R.id.roomUploadsViewPager) != null }
        shown(profile).requireView().findViewById<ViewPager2>(R.id.roomUploadsViewPager).currentItem = item
        return shown(profile)
    }

    @Test
    fun memberListShowsTheTeamAndTheParticipant() {
        val team = rooms.session.getRoomMemberSummary(rooms.team.userId, rooms.roomId)!!.displayName!!
        val profile = openProfile()
        val me = profile.getString(R.string.room_member_list_you, rooms.session.getRoomMemberSummary(rooms.session.myUserId, rooms.roomId)!!.displayName ?: rooms.session.myUserId)
        await { texts(shown(profile)).contains(profile.getString(R.string.room_profile_section_more_uploads)) }
        clickRow(shown(profile).requireView(), profile.resources.getQuantityString(R.plurals.room_profile_section_more_member_list, 2, 2))

        await { texts(shown(profile)).containsAll(listOf(team, me)) }
        assertTrue(texts(shown(profile)).containsAll(listOf(team, me)))
    }

    @Test
    fun uploadsShareAFileSentToTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "upload_ready/plan.txt").apply { parentFile!!.mkdirs(); writeText("Week 1: sleep diary") }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        rooms.openRoom().onRichContentSelected(FileProvider.getUriForFile(app, Consts.FILE_PROVIDER_AUTHORITY, file))
        await { ChatAccounts.messages(rooms.server, rooms.roomId).contains("plan.txt") }

        val profile = openProfile()
        val uploads = openUploads(profile, 1)
        await { texts(uploads).contains("plan.txt") }
        val files = uploads.childFragmentManager.fragments.last { it.view != null && texts(it).contains("plan.txt") }
        row(files.requireView(), "plan.txt").findViewById<View>(R.id.uploadsFileActionShare).performClick()

        await { shadowOf(profile).peekNextStartedActivity() != null }
        val chooser = shadowOf(profile).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val shared = app.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        assertEquals("Week 1: sleep diary", String(shared))
    }

    /** The Media tab shows a video the team sent as a video, its thumbnail under a play mark. */
    @Test
    fun mediaTabShowsAVideoWithItsPlayMark() {
        rooms.team.call("PUT", "rooms/${rooms.roomId}/send/m.room.message/video1", JsonObject().apply {
            addProperty("msgtype", "m.video")
            addProperty("body", "evening_walk.mp4")
            addProperty("url", "mxc://${rooms.session.myUserId.substringAfter(':')}/evening_walk")
            add("info", JsonObject().apply { addProperty("mimetype", "video/mp4") })
        })
        val uploads = openUploads(openProfile(), 0)
        fun videos() = uploads.childFragmentManager.fragments.filterIsInstance<RoomUploadsMediaFragment>().singleOrNull()?.view?.let { list(it) }
                ?.let { grid -> (0 until grid.childCount).count { grid.getChildAt(it).findViewById<View>(R.id.uploadsVideoPreview) != null } }
        await { videos() == 1 }
        assertEquals(1, videos())
    }

    /**
     * In an encrypted room, the Media tab draws the team's picture and a file downloaded from the Files tab holds the
     * bytes the team sent, not the homeserver's ciphertext (native graphics decode no ciphertext into a picture).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun encryptedRoomsUploadsShowAndDownloadDecrypted() {
        val (team, roomId) = rooms.teamsEncryptedRoom("Private uploads")
        val app = RuntimeEnvironment.getApplication()
        val chart = File(app.cacheDir, "team_chart.png").apply {
            writeBytes(ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
        }
        val notes = File(app.cacheDir, "bedtime_notes.txt").apply { writeText("Lights out at eleven") }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        runBlocking {
            team.getRoom(roomId)!!.sendMedia(ContentAttachmentData(Uri.fromFile(chart), ContentAttachmentData.Type.IMAGE, chart.name, "image/png", chart.length(), 40, 30))
            team.getRoom(roomId)!!.sendMedia(ContentAttachmentData(Uri.fromFile(notes), ContentAttachmentData.Type.FILE, notes.name, "text/plain", notes.length()))
        }
        val profile = profileFromChatHome("Private uploads")
        val uploads = openUploads(profile, 0)
        fun drawn() = uploads.childFragmentManager.fragments.filterIsInstance<RoomUploadsMediaFragment>().singleOrNull()?.view?.let { list(it) }
                ?.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.uploadsImagePreview) } }
                ?.any { it.drawable is BitmapDrawable } == true
        await { drawn() }
        assertTrue(drawn())

        shown(profile).requireView().findViewById<ViewPager2>(R.id.roomUploadsViewPager).currentItem = 1
        await { texts(uploads).contains(notes.name) }
        val files = uploads.childFragmentManager.fragments.last { it.view != null && texts(it).contains(notes.name) }
        row(files.requireView(), notes.name).findViewById<View>(R.id.uploadsFileActionDownload).performClick()
        await { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.uploads_file_downloaded, notes.name) }
        val downloaded = File(app.cacheDir, "matrix-sdk-files").walk().single { it.name == notes.name }
        assertEquals("Lights out at eleven", downloaded.readText())
    }

    @Test
    fun pictureBecomesTheRoomsAvatar() {
        val roomId = runBlocking { rooms.session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { rooms.session.getRoom(roomId) != null }
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "upload_ready/diary.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val profile = openProfile(roomId)
        val settings = profile.getString(R.string.room_profile_section_more_settings)
        await { texts(shown(profile)).contains(settings) }
        clickRow(shown(profile).requireView(), settings)
        val picture = profile.getString(R.string.room_settings_avatar)
        await { texts(shown(profile)).contains(picture) }
        clickRow(shown(profile).requireView(), picture)

        val picker = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(app, Consts.FILE_PROVIDER_AUTHORITY, image)))
        await { ChatAccounts.state(rooms.server, roomId, "m.room.avatar") != null }
        val mxc = ChatAccounts.state(rooms.server, roomId, "m.room.avatar").get("url").asString
        val stored = URL(rooms.server.baseUrl() + "_matrix/media/r0/download/" + mxc.removePrefix("mxc://")).readBytes()
        assertEquals(image.readBytes().toList(), stored.toList())
        await { texts(shown(profile)).contains(profile.getString(R.string.room_settings_avatar_set)) }
        assertTrue(texts(shown(profile)).contains(profile.getString(R.string.room_settings_avatar_set)))
    }

    @Test
    fun leaveLeavesTheRoomOnceConfirmed() {
        val profile = openProfile()
        val leave = profile.getString(R.string.room_profile_section_more_leave)
        await { texts(shown(profile)).contains(leave) }
        clickRow(shown(profile).requireView(), leave)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        await { ChatAccounts.membership(rooms.server, rooms.roomId, rooms.session.myUserId) == "leave" && profile.isFinishing }
        assertEquals("leave", ChatAccounts.membership(rooms.server, rooms.roomId, rooms.session.myUserId))
        assertTrue(profile.isFinishing)
    }
}
