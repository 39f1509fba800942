package unnamed;

import java.util.Map;

/**
 * One one-time key claimed for a device. A key id "signed_curve25519:AAAAHQ" of the claim response
 * splits into type and keyId; values is the key object ("key" and "signatures").
 */
public final class ClaimedKey {
    public final String type;
    public final String keyId;
    public final Map<String, Object> values;

    public ClaimedKey(String type, String keyId, Map<String, Object> values) {
        this.type = type;
        this.keyId = keyId;
        this.values = values;
    }
}
