package im.vector.app.features.roomdirectory.createroom

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

/**
 * The message shown under an alias field for the reason the alias can't be used.
 */
class RoomAliasErrorFormatter(
        private val stringProvider: StringProvider
) {

    /** Null for no error. */
    fun format(roomAliasError: RoomAliasError?): String? {
        return when (roomAliasError) {
            is RoomAliasError.AliasEmpty        -> R.string.create_room_alias_empty
            is RoomAliasError.AliasNotAvailable -> R.string.create_room_alias_already_in_use
            is RoomAliasError.AliasInvalid      -> R.string.create_room_alias_invalid
            null                                -> null
        }?.let { stringProvider.getString(it) }
    }
}
