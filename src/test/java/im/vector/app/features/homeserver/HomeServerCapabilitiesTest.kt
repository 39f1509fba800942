package im.vector.app.features.homeserver

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.VectorApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatSignIn
import unnamed.SuspendStringMapper

/**
 * The homeserver's capabilities, as the screens that start chats read them: the default
 * room version, that the password can be changed, and the media upload limit; and whether new chats are
 * encrypted by default, from the .well-known file of the user's server.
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

    @Test
    fun newChatsAreNotEncryptedByDefaultWhenTheServersWellKnownFileSaysSo() {
        val asked = mutableListOf<String>()
        val wellKnown = object : SuspendStringMapper {
            override suspend fun map(input: String): String {
                asked.add(input)
                return """{"io.element.e2ee": {"default": false}}"""
            }
        }
        val viewModel = HomeServerCapabilitiesViewModel(HomeServerCapabilitiesViewState(), chat.session, wellKnown)

        await { !withState(viewModel) { it.isE2EByDefault } }
        assertFalse(withState(viewModel) { it.isE2EByDefault })
        assertEquals(listOf(chat.session.myUserId.substringAfter(':')), asked)
    }
}
