package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.EpoxyController
import im.vector.app.core.epoxy.NoResultItem_

/**
 * The room key requests this device sent. The SDK of this build keeps no list of them, so the
 * controller shows only the [notice] the fragment gives it.
 */
class OutgoingKeyRequestPagedController : EpoxyController() {

    var notice: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        val text = notice ?: return
        NoResultItem_()
                .id("notice")
                .text(text)
                .addTo(this)
    }
}
