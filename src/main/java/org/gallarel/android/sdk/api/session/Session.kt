package org.gallarel.android.sdk.api.session

import android.content.Context
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.read.ReadService

/**
 * The signed-in user's session with the homeserver, as the UI and the study app's chat bridge use it.
 */
interface Session {

    /** Opens the session's stores and starts syncing with the homeserver. */
    fun configureAndStart(context: Context)

    /** The read markers of room [roomId], or null when the user is not in that room. */
    fun getReadService(roomId: String): ReadService?

    /** Fetches event [eventId] of room [roomId] from the homeserver. */
    suspend fun getEvent(roomId: String, eventId: String): Event

    /** Resolves the session's `mxc://` media URLs to HTTP URLs of its homeserver. */
    fun contentUrlResolver(): ContentUrlResolver
}
