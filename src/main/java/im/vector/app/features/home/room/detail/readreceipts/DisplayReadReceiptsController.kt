package im.vector.app.features.home.room.detail.readreceipts

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import org.gallarel.android.sdk.api.session.Session
import unnamed.PickerItem

/**
 * One row per member who read the event: avatar, name and when they read it. A reader whose
 * receipt lacks a name or avatar gets them from the session's user store.
 */
class DisplayReadReceiptsController(
        private val dateFormatter: VectorDateFormatter,
        private val session: Session,
        private val avatarRender: AvatarRenderer
) : TypedEpoxyController<List<ReadReceiptData>>() {

    override fun buildModels(readReceipts: List<ReadReceiptData>) {
        readReceipts.forEach { readReceipt ->
            val user = if (readReceipt.displayName == null || readReceipt.avatarUrl == null) session.getUser(readReceipt.userId) else null
            val matrixItem = PickerItem.UserItem(
                    readReceipt.userId,
                    readReceipt.displayName ?: user?.displayName,
                    readReceipt.avatarUrl ?: user?.avatarUrl)
            DisplayReadReceiptItem_()
                    .id(readReceipt.userId)
                    .matrixItem(matrixItem)
                    .avatarRenderer(avatarRender)
                    .timestamp(dateFormatter.format(readReceipt.timestamp, true))
                    .addTo(this)
        }
    }
}
