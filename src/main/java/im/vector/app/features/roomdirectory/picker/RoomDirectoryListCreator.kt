package im.vector.app.features.roomdirectory.picker

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringArrayProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol
import javax.inject.Inject

/**
 * A room directory the user can browse: every room of [homeServer] (the user's own when null), or
 * the rooms of one bridged network there ([thirdPartyInstanceId]).
 */
data class RoomDirectoryData(
        val homeServer: String? = null,
        val displayName: String,
        val thirdPartyInstanceId: String? = null,
        val includeAllNetworks: Boolean = false
)

/**
 * A homeserver offered by the picker, with the directories it has.
 */
data class RoomDirectoryServer(
        val serverName: String,
        val isUserServer: Boolean,
        val protocols: List<RoomDirectoryData>
)

/**
 * Builds the picker's list: the user's homeserver with its bridged networks first, then the
 * homeservers the app is configured with (R.array.room_directory_servers).
 */
class RoomDirectoryListCreator @Inject constructor(
        private val stringArrayProvider: StringArrayProvider,
        private val session: Session
) {

    fun computeDirectories(thirdPartyProtocols: Map<String, ThirdPartyProtocol>): List<RoomDirectoryServer> {
        val userHsName = session.myUserId.substringAfter(":")
        val userServer = RoomDirectoryServer(
                serverName = userHsName,
                isUserServer = true,
                protocols = listOf(RoomDirectoryData(displayName = userHsName, includeAllNetworks = true)) +
                        thirdPartyProtocols.flatMap { (protocolName, protocol) ->
                            protocol.instances.orEmpty().map { instance ->
                                RoomDirectoryData(
                                        displayName = instance.desc ?: protocolName,
                                        thirdPartyInstanceId = instance.instanceId
                                )
                            }
                        }
        )
        val configuredServers = stringArrayProvider.getStringArray(R.array.room_directory_servers)
                .filter { it != userHsName }
                .distinct()
                .map { server ->
                    RoomDirectoryServer(
                            serverName = server,
                            isUserServer = false,
                            protocols = listOf(RoomDirectoryData(homeServer = server, displayName = server))
                    )
                }
        return listOf(userServer) + configuredServers
    }
}
