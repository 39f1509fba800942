// Stands in for olm's OlmManager (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it). The real constructor loads libolm; this one checks that the JVM offers the key
// algorithms the stand-in OlmAccount uses, so a missing provider shows at start-up as it would there.
package org.gallarel.olm;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class OlmManager {

    public OlmManager() {
        try {
            KeyPairGenerator.getInstance(OlmAccount.CURVE25519_ALGORITHM);
            KeyPairGenerator.getInstance(OlmAccount.ED25519_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("olm stand-in: key algorithms not available", e);
        }
    }
}
