package im.vector.app.features.roomprofile

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.media.BigImageViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/**
 * The image viewer: a tap on the room's avatar in the room profile's header shows the avatar
 * full screen, fetched from the homeserver's media repository; a room without an avatar opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RoomProfileAvatarTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** Opens the room profile as the room screen does and taps the avatar in its header. */
    private fun tapAvatar() = Robolectric.buildActivity(RoomProfileActivity::class.java,
            RoomProfileActivity.newIntent(RuntimeEnvironment.getApplication(), rooms.roomId)).setup().get().also {
        it.findViewById<ImageView>(R.id.avatar).performClick()
    }

    @Test
    fun avatarOpensInImageViewer() {
        assertNull(shadowOf(tapAvatar()).nextStartedActivity)

        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val upload = URL(rooms.server.baseUrl() + "_matrix/media/r0/upload?filename=avatar.png").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("Authorization", "Bearer " + rooms.session.sessionParams.credentials.accessToken)
        upload.setRequestProperty("Content-Type", "image/png")
        upload.outputStream.use { it.write(png) }
        val mxc = com.google.gson.JsonParser.parseString(upload.inputStream.reader().readText()).asJsonObject.get("content_uri").asString
        rooms.team.call("PUT", "rooms/${rooms.roomId}/state/m.room.avatar/", JsonObject().apply { addProperty("url", mxc) })
        await { rooms.session.getRoom(rooms.roomId)!!.roomSummary()!!.avatarUrl == mxc }

        val opened = shadowOf(tapAvatar()).nextStartedActivity
        assertEquals(BigImageViewerActivity::class.java.name, opened.component!!.className)
        val image = Robolectric.buildActivity(BigImageViewerActivity::class.java, opened).setup().get()
                .findViewById<ImageView>(R.id.bigImageViewerImage)
        await { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(40f / 30, bitmap.width.toFloat() / bitmap.height, 0.02f)
    }
}
