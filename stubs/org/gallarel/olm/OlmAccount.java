// Stands in for olm's OlmAccount (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it). Each account gets its own Curve25519 and Ed25519 key pairs from java.security;
// identityKeys() gives the public keys as olm does: unpadded base64 of the 32 raw key bytes; signMessage signs
// with the Ed25519 key.
package org.gallarel.olm;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class OlmAccount {
    static final String CURVE25519_ALGORITHM = "X25519";
    static final String ED25519_ALGORITHM = "Ed25519";

    /** Size of a raw Curve25519 or Ed25519 public key. */
    private static final int RAW_KEY_LENGTH = 32;

    private final KeyPair curve25519KeyPair;
    private final KeyPair ed25519KeyPair;

    public OlmAccount() {
        try {
            this.curve25519KeyPair = KeyPairGenerator.getInstance(CURVE25519_ALGORITHM).generateKeyPair();
            this.ed25519KeyPair = KeyPairGenerator.getInstance(ED25519_ALGORITHM).generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("olm stand-in: key algorithms not available", e);
        }
    }

    /**
     * The account's public identity keys under olm's names, "curve25519" and "ed25519".
     */
    public Map<String, String> identityKeys() {
        Map<String, String> keys = new HashMap<>();
        keys.put("curve25519", encodePublicKey(this.curve25519KeyPair.getPublic()));
        keys.put("ed25519", encodePublicKey(this.ed25519KeyPair.getPublic()));
        return keys;
    }

    /** The Ed25519 signature of [message] by the account's key, as unpadded base64. */
    public String signMessage(String message) throws OlmException {
        try {
            Signature signature = Signature.getInstance(ED25519_ALGORITHM);
            signature.initSign(this.ed25519KeyPair.getPrivate());
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().withoutPadding().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_ACCOUNT_SIGN, e.getMessage());
        }
    }

    /**
     * The X.509 encoding ends with the raw key; olm publishes only those bytes.
     */
    static String encodePublicKey(PublicKey key) {
        byte[] encoded = key.getEncoded();
        byte[] raw = Arrays.copyOfRange(encoded, encoded.length - RAW_KEY_LENGTH, encoded.length);
        return Base64.getEncoder().withoutPadding().encodeToString(raw);
    }
}
