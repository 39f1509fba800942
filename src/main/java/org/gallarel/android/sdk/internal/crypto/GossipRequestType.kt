package org.gallarel.android.sdk.internal.crypto

/**
 * What a gossip request asks another device for: a room key or a named secret.
 */
enum class GossipRequestType {
    KEY,
    SECRET
}
