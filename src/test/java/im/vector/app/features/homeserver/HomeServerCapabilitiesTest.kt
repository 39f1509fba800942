package im.vector.app.features.homeserver

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.VectorApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatSignIn

/**
 * The homeserver's capabilities, as the screens that start chats read them: the default
 * room version, that the password can be changed, and the media upload limit.
 */
@RunWith(RobolectricTestRunner::class)
class HomeServerCapabilitiesTest {

    private val chat = ChatSignIn("ana")

    @After
    fun stop() = chat.stop()

    @Test
    fun capabilitiesAreRead() {
        val viewModel = HomeServerCapabilitiesViewModel(HomeServerCapabilitiesViewState(), chat.session,
                VectorApplication.getVectorApplication().vectorComponent.rawService())

        await { withState(viewModel) { it.capabilities.defaultRoomVersion } == "9" }
        val capabilities = withState(viewModel) { it.capabilities }
        assertTrue(capabilities.defaultRoomVersion == "9" && capabilities.canChangePassword && capabilities.maxUploadFileSize > 0)
    }
}
