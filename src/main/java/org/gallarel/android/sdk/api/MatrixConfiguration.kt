package org.gallarel.android.sdk.api

/**
 * Settings the host application gives the SDK when the process-wide instance is built. The application
 * supplies it by implementing [Provider]; every setting has the default the chat uses.
 */
data class MatrixConfiguration(
        /** Display name given to a room nobody named, when the room has no other member either. */
        val emptyRoomDisplayName: String = "Empty room"
) {

    /** Implemented by the Application class, which the SDK asks for its configuration on first use. */
    interface Provider {
        fun providesMatrixConfiguration(): MatrixConfiguration
    }
}
