package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.discovery.SettingsItem_
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest

/**
 * One row per room key request this device sent: the room and session it asks the key of, to
 * whom, and whether it left.
 */
class OutgoingKeyRequestPagedController : EpoxyController() {

    private var requests: List<OutgoingRoomKeyRequest> = emptyList()

    fun update(requests: List<OutgoingRoomKeyRequest>) {
        this.requests = requests
        requestModelBuild()
    }

    override fun buildModels() {
        requests.forEach { request ->
            SettingsItem_()
                    .id(request.requestId)
                    .title(request.requestBody?.sessionId ?: request.requestId)
                    .description(listOfNotNull(
                            request.requestBody?.roomId,
                            request.recipients.entries.joinToString { "${it.key} (${it.value.joinToString()})" },
                            request.state.name
                    ).joinToString("\n"))
                    .addTo(this)
        }
    }
}
