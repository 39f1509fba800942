package unnamed

/**
 * A pusher of the account as the homeserver lists it: the application [appId] it notifies through
 * the push gateway at [url], under the device's push token [pushkey].
 */
data class Pusher(
        @JvmField val pushkey: String,
        /** `http` for a push gateway. */
        @JvmField val kind: String?,
        @JvmField val appId: String,
        @JvmField val appDisplayName: String?,
        @JvmField val deviceDisplayName: String?,
        @JvmField val profileTag: String?,
        @JvmField val lang: String?,
        @JvmField val url: String?
)
