package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * Where the sessions signed in with are kept between runs of the app.
 */
internal interface SessionParamsStore {

    /** The session stored last, or null. */
    fun getLast(): SessionParams?

    fun getAll(): List<SessionParams>

    /** Stores [sessionParams], replacing a stored session of the same user and device. */
    fun save(sessionParams: SessionParams)

    /** Marks the session of [userId] as refused by the homeserver. */
    fun setTokenInvalid(userId: String)

    fun delete(userId: String)
}
