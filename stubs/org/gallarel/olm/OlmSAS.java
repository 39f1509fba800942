// Stands in for olm's OlmSAS (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served package
// provides it): a short authentication string between two devices. Each side has a new X25519 key pair; once
// the other side's public key is set, the shared secret goes through HKDF-SHA-256 (with the info both sides
// build alike) into the bytes of the short code, and into the keys of the HMAC-SHA-256 MACs.
package org.gallarel.olm;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OlmSAS {
    private final KeyPair keyPair;
    private byte[] sharedSecret;

    public OlmSAS() {
        try {
            this.keyPair = KeyPairGenerator.getInstance(OlmAccount.CURVE25519_ALGORITHM).generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("olm stand-in: key algorithms not available", e);
        }
    }

    public String getPublicKey() {
        return OlmAccount.encodePublicKey(this.keyPair.getPublic());
    }

    public void setTheirPublicKey(String publicKey) throws OlmException {
        try {
            this.sharedSecret = PkKeys.agree(this.keyPair.getPrivate(), PkKeys.publicKey(publicKey));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_SAS_SET_THEIR_KEY, e.getMessage());
        }
    }

    public byte[] generateShortCode(String info, int byteNumber) throws OlmException {
        return derive(info, byteNumber, OlmException.EXCEPTION_CODE_SAS_GENERATE_SHORT_CODE);
    }

    /** The MAC of [message] under a key derived with [info], as unpadded base64. */
    public String calculateMac(String message, String info) throws OlmException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(derive(info, 32, OlmException.EXCEPTION_CODE_SAS_CALCULATE_MAC), "HmacSHA256"));
            return Base64.getEncoder().withoutPadding().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_SAS_CALCULATE_MAC, e.getMessage());
        }
    }

    private byte[] derive(String info, int length, int errorCode) throws OlmException {
        if (this.sharedSecret == null) {
            throw new OlmException(errorCode, "their public key is not set");
        }
        try {
            return PkKeys.hkdf(this.sharedSecret, info.getBytes(StandardCharsets.UTF_8), length);
        } catch (GeneralSecurityException e) {
            throw new OlmException(errorCode, e.getMessage());
        }
    }
}
