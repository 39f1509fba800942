package im.vector.app.features.settings.devices

import android.os.Looper
import androidx.fragment.app.DialogFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.settings.VectorSettingsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatSignIn

/**
 * Sessions of the account: the settings' sessions screen lists this device by the name the app's
 * chat login gave it; its details sheet renames it on the homeserver and the list shows the new name when the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class SessionsSettingsTest {

    private val chat = ChatSignIn("dora")

    @After
    fun stop() = chat.stop()

    @Test
    fun thisSessionIsListedAndRenamed() {
        val screen = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT, VectorSettingsDevicesFragment::class.java)
        ChatRooms.await { ChatRooms.texts(screen).contains("Aldatia Android") }
        GeneralSettings.tapRow(screen.requireView(), "Aldatia Android")
        val sheet = screen.childFragmentManager.findFragmentByTag("DEVICE_INFO") as DialogFragment
        ChatRooms.await { ChatRooms.texts(sheet).contains("Rename") }
        GeneralSettings.tapRow(sheet.requireView(), "Rename")
        GeneralSettings.answerDialog("Study phone")

        ChatRooms.await { ChatRooms.texts(sheet).contains("Study phone") }
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        ChatRooms.await { ChatRooms.texts(screen).contains("Study phone") }
        assertTrue(ChatRooms.texts(screen).contains("Study phone"))
    }
}
