// Stands in for olm's OlmOutboundGroupSession (org.gallarel.olm, a renamed copy of the JNI-only olm binding;
// no served package provides it). A new session gets a random 32-byte identifier from SecureRandom,
// given as unpadded base64 like olm's session ids, so the store can key saved sessions by it.
package org.gallarel.olm;

import java.security.SecureRandom;
import java.util.Base64;

public class OlmOutboundGroupSession {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String sessionIdentifier;

    public OlmOutboundGroupSession() {
        byte[] id = new byte[32];
        RANDOM.nextBytes(id);
        this.sessionIdentifier = Base64.getEncoder().withoutPadding().encodeToString(id);
    }

    public String sessionIdentifier() {
        return this.sessionIdentifier;
    }
}
