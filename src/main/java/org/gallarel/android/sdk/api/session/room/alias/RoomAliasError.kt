package org.gallarel.android.sdk.api.session.room.alias

/**
 * Why a local alias can't be used for a room.
 */
sealed class RoomAliasError : Throwable() {
    object AliasEmpty : RoomAliasError()
    object AliasNotAvailable : RoomAliasError()
    object AliasInvalid : RoomAliasError()
}
