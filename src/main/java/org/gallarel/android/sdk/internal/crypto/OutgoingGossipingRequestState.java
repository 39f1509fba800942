package org.gallarel.android.sdk.internal.crypto;

/**
 * Where a request this device sends for a key or secret stands: UNSENT until it leaves, SENT once
 * delivered, CANCELLED when withdrawn.
 */
public enum OutgoingGossipingRequestState {
    UNSENT,
    SENT,
    CANCELLED
}
