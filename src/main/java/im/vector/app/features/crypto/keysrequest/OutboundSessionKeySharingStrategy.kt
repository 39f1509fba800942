package im.vector.app.features.crypto.keysrequest

/**
 * When the room's outbound session keys are shared with its members; the build config
 * (BuildConfig.outboundSessionKeySharingStrategy) picks [WhenTyping].
 */
enum class OutboundSessionKeySharingStrategy {
    /** As soon as the user starts typing in the room. */
    WhenTyping
}
