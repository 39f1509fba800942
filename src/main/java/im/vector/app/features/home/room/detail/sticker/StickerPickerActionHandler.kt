package im.vector.app.features.home.room.detail.sticker

import org.gallarel.android.sdk.api.session.Session

/**
 * Prepares the sticker picker of the room screen. A sticker picker is a widget the user adds to
 * their account data (`m.widgets`, type `m.stickerpicker`); [session] gives no access to the
 * user's account data nor to widgets, so the picker cannot be found and the room screen gets
 * [PreparedStickerPicker.NotAvailable].
 */
class StickerPickerActionHandler(
        private val session: Session
) {

    sealed class PreparedStickerPicker {
        /** No sticker picker can be opened for user [userId]. */
        data class NotAvailable(val userId: String?) : PreparedStickerPicker()
    }

    fun handle(): PreparedStickerPicker {
        return PreparedStickerPicker.NotAvailable(session.myUserId)
    }
}
