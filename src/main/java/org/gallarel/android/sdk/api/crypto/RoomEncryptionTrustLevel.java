package org.gallarel.android.sdk.api.crypto;

/**
 * The shield shown for a room or a user: Default when nothing is verified, Warning when some device
 * is not trusted, Trusted when every device is.
 */
public enum RoomEncryptionTrustLevel {
    Default,
    Warning,
    Trusted
}
