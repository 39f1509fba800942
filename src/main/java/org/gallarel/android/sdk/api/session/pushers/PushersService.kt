package org.gallarel.android.sdk.api.session.pushers

import unnamed.Pusher

/**
 * The pushers of the account: where the homeserver sends the notifications of its push rules.
 */
interface PushersService {

    /** The pushers the homeserver has for the account. */
    suspend fun getPushers(): List<Pusher>

    /**
     * Registers [pushkey] (the device's push token) with the gateway at [url]; [append] false replaces the
     * pushers other accounts registered with the same key.
     */
    suspend fun addHttpPusher(pushkey: String,
                              appId: String,
                              profileTag: String,
                              lang: String,
                              appDisplayName: String,
                              deviceDisplayName: String,
                              url: String,
                              append: Boolean)

    /**
     * Asks the push gateway at [url] to push event [eventId] to the device of [pushkey] and [appId], as the
     * homeserver would; false when the gateway rejects the push key.
     */
    suspend fun testPush(url: String, appId: String, pushkey: String, eventId: String): Boolean

    /** Removes the pusher of [pushkey] and [appId]. */
    suspend fun removeHttpPusher(pushkey: String, appId: String)
}
