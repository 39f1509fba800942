package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.EpoxyController
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.discovery.SettingsItem_
import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest

/**
 * One row per open incoming room key request: who asked, from which device, for which session.
 */
class IncomingKeyRequestPagedController(
        private val vectorDateFormatter: VectorDateFormatter
) : EpoxyController() {

    private var requests: List<IncomingRoomKeyRequest> = emptyList()

    fun update(requests: List<IncomingRoomKeyRequest>) {
        this.requests = requests
        requestModelBuild()
    }

    override fun buildModels() {
        requests.forEachIndexed { index, request ->
            SettingsItem_()
                    .id(request.requestId ?: "request$index")
                    .title("${request.userId ?: "?"} (${request.deviceId ?: "?"})")
                    .description(listOfNotNull(
                            vectorDateFormatter.format(request.localCreationTimestamp, true),
                            request.requestBody?.roomId,
                            request.requestBody?.sessionId
                    ).joinToString("\n"))
                    .addTo(this)
        }
    }
}
