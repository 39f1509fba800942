// Stands in for olm's OlmAccount (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it). Each account gets its own Curve25519 and Ed25519 key pairs from java.security;
// identityKeys() gives the public keys as olm does: unpadded base64 of the 32 raw key bytes; signMessage signs
// with the Ed25519 key. One-time keys are further Curve25519 key pairs that OlmSession agrees on; a used one
// stays, so every message of a session can name it. As olm's account, it is Serializable, so that a store can keep
// it; its keys come back from the JDK's own provider, as they were made.
package org.gallarel.olm;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class OlmAccount implements Serializable {
    private static final long serialVersionUID = 1L;
    static final String CURVE25519_ALGORITHM = "X25519";
    static final String ED25519_ALGORITHM = "Ed25519";

    /** Size of a raw Curve25519 or Ed25519 public key. */
    private static final int RAW_KEY_LENGTH = 32;

    KeyPair curve25519KeyPair;
    private KeyPair ed25519KeyPair;
    /** The one-time key pairs by public key, and those not published yet by key id. */
    final Map<String, KeyPair> oneTimeKeyPairs = new HashMap<>();
    private final Map<String, String> unpublishedOneTimeKeys = new LinkedHashMap<>();
    private int nextKeyId;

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

    public synchronized void generateOneTimeKeys(int number) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(CURVE25519_ALGORITHM);
            for (int i = 0; i < number; i++) {
                KeyPair pair = generator.generateKeyPair();
                String key = encodePublicKey(pair.getPublic());
                this.oneTimeKeyPairs.put(key, pair);
                this.unpublishedOneTimeKeys.put("AAAA" + Integer.toString(this.nextKeyId++, 36), key);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("olm stand-in: key algorithms not available", e);
        }
    }

    /** The one-time keys not published yet, under olm's name "curve25519", by key id. */
    public synchronized Map<String, Map<String, String>> oneTimeKeys() {
        Map<String, Map<String, String>> keys = new HashMap<>();
        keys.put("curve25519", new LinkedHashMap<>(this.unpublishedOneTimeKeys));
        return keys;
    }

    public synchronized void markOneTimeKeysAsPublished() {
        this.unpublishedOneTimeKeys.clear();
    }

    /**
     * Java serialization brings keys back from the first provider that has their algorithm (Conscrypt under
     * Robolectric), whose agreement takes only its own keys: each pair is made again by the JDK's provider.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            this.curve25519KeyPair = jdkKeyPair(this.curve25519KeyPair);
            this.ed25519KeyPair = jdkKeyPair(this.ed25519KeyPair);
            for (Map.Entry<String, KeyPair> entry : this.oneTimeKeyPairs.entrySet()) {
                entry.setValue(jdkKeyPair(entry.getValue()));
            }
        } catch (GeneralSecurityException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    private static KeyPair jdkKeyPair(KeyPair pair) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance(pair.getPublic().getAlgorithm(), "SunEC");
        return new KeyPair(factory.generatePublic(new X509EncodedKeySpec(pair.getPublic().getEncoded())),
                factory.generatePrivate(new PKCS8EncodedKeySpec(pair.getPrivate().getEncoded())));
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
