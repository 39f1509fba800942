package org.gallarel.android.sdk.internal.crypto;

/**
 * Where an incoming key or secret request stands: NONE until it is looked at, then PENDING while it
 * waits for the user, ACCEPTED once answered, REJECTED when refused.
 */
public enum GossipingRequestState {
    NONE,
    PENDING,
    ACCEPTED,
    REJECTED
}
