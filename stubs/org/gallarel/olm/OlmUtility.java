// Stands in for olm's OlmUtility (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it): the check of an Ed25519 signature that olm's verifyEd25519Signature makes, with the
// JDK's Ed25519; keys and signatures as unpadded base64, as OlmAccount gives them.
package org.gallarel.olm;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class OlmUtility {
    /** The X.509 encoding of an Ed25519 public key before its 32 raw bytes. */
    private static final byte[] ED25519_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    /** Returns when [aSignature] is the signature of [aMessage] by Ed25519 key [aFingerprintKey]; throws otherwise. */
    public void verifyEd25519Signature(String aSignature, String aFingerprintKey, String aMessage) throws OlmException {
        boolean verified;
        try {
            byte[] raw = Base64.getDecoder().decode(aFingerprintKey);
            byte[] encoded = new byte[ED25519_PREFIX.length + raw.length];
            System.arraycopy(ED25519_PREFIX, 0, encoded, 0, ED25519_PREFIX.length);
            System.arraycopy(raw, 0, encoded, ED25519_PREFIX.length, raw.length);
            Signature signature = Signature.getInstance(OlmAccount.ED25519_ALGORITHM);
            signature.initVerify(KeyFactory.getInstance(OlmAccount.ED25519_ALGORITHM).generatePublic(new X509EncodedKeySpec(encoded)));
            signature.update(aMessage.getBytes(StandardCharsets.UTF_8));
            verified = signature.verify(Base64.getDecoder().decode(aSignature));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_UTILITY_VERIFY_SIGNATURE, e.getMessage());
        }
        if (!verified) {
            throw new OlmException(OlmException.EXCEPTION_CODE_UTILITY_VERIFY_SIGNATURE, "BAD_MESSAGE_MAC");
        }
    }
}
