package im.vector.app.features.matrixto

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.PickerItem

/**
 * What a matrix.to link points at, as far as the session knows it, and the state of the action the
 * user started from the card.
 */
data class MatrixToBottomSheetState(
        val deepLink: String,
        val target: MatrixToTarget? = null,
        val matrixItem: Async<PickerItem> = Uninitialized,
        /** The room of a room link, when the session knows it. */
        val roomSummary: RoomSummary? = null,
        val startChattingState: Async<Unit> = Uninitialized,
        val joinRoomState: Async<Unit> = Uninitialized
) : MavericksState {

    constructor(args: MatrixToBottomSheet.MatrixToArgs) : this(deepLink = args.matrixToLink)
}

/**
 * The object of a matrix.to link: a user, or a room by id or alias.
 */
sealed class MatrixToTarget {
    data class User(val userId: String) : MatrixToTarget()
    data class Room(val roomIdOrAlias: String) : MatrixToTarget()

    companion object {
        private const val MATRIX_TO_PREFIX = "https://matrix.to/#/"

        /**
         * `https://matrix.to/#/@alice:example.org` names a user, `…/#/!id:example.org` or
         * `…/#/#alias:example.org` a room (an event id after it is ignored); a bare id works too.
         * Anything else gives null.
         */
        fun parse(link: String): MatrixToTarget? {
            val identifier = java.net.URLDecoder.decode(link.removePrefix(MATRIX_TO_PREFIX), "UTF-8")
                    .substringBefore('?')
                    .substringBefore('/')
            if (!identifier.contains(':') || identifier.length < 4) return null
            return when (identifier.first()) {
                '@'      -> User(identifier)
                '!', '#' -> Room(identifier)
                else     -> null
            }
        }
    }
}
