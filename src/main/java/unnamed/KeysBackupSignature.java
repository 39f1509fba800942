package unnamed;

import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo;

/**
 * One signature of a keys backup version (see KeysBackupVersionTrust.signatures): the signing
 * device, when it is known here, and whether the signature checked out.
 */
public final class KeysBackupSignature {
    public final String deviceId;
    public final CryptoDeviceInfo device;
    public final boolean valid;

    public KeysBackupSignature(String deviceId, CryptoDeviceInfo device, boolean valid) {
        this.deviceId = deviceId;
        this.device = device;
        this.valid = valid;
    }

    @Override
    public final String toString() {
        return "KeysBackupSignature(deviceId=" + this.deviceId + ", device=" + this.device + ", valid=" + this.valid + ')';
    }
}
