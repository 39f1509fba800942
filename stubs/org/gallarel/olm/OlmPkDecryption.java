// Stands in for olm's OlmPkDecryption (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it). Holds a Curve25519 private key (32 random bytes from SecureRandom, or given) and
// decrypts OlmPkEncryption messages: X25519 with the message's ephemeral key, HKDF-SHA-256, the MAC checked
// before AES-256-CBC decryption.
package org.gallarel.olm;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OlmPkDecryption {
    private static final SecureRandom RANDOM = new SecureRandom();

    private byte[] privateKey;
    private PrivateKey key;

    /** Makes a new key pair; returns the public key. */
    public String generateKey() throws OlmException {
        byte[] bytes = new byte[PkKeys.KEY_LENGTH];
        RANDOM.nextBytes(bytes);
        return setPrivateKey(bytes);
    }

    /** Uses the 32 bytes of [privateKey]; returns its public key. */
    public String setPrivateKey(byte[] privateKey) throws OlmException {
        if (privateKey == null || privateKey.length != PkKeys.KEY_LENGTH) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_DECRYPTION_SET_PRIVATE_KEY, "invalid private key length");
        }
        try {
            this.key = PkKeys.privateKey(privateKey);
            this.privateKey = privateKey.clone();
            return PkKeys.publicKeyOf(this.key);
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_DECRYPTION_SET_PRIVATE_KEY, e.getMessage());
        }
    }

    public byte[] privateKey() {
        return this.privateKey == null ? null : this.privateKey.clone();
    }

    public String decrypt(OlmPkMessage message) throws OlmException {
        if (this.key == null) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_DECRYPTION_DECRYPT, "no private key");
        }
        try {
            Base64.Decoder base64 = Base64.getDecoder();
            byte[] ciphertext = base64.decode(message.mCipherText);
            byte[] keys = PkKeys.hkdf(PkKeys.agree(this.key, PkKeys.publicKey(message.mEphemeralKey)), 80);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Arrays.copyOfRange(keys, 32, 64), "HmacSHA256"));
            byte[] expected = Arrays.copyOf(mac.doFinal(ciphertext), OlmPkEncryption.MAC_LENGTH);
            if (!MessageDigest.isEqual(expected, base64.decode(message.mMac))) {
                throw new OlmException(OlmException.EXCEPTION_CODE_PK_DECRYPTION_DECRYPT, "BAD_MESSAGE_MAC");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 0, 32, "AES"), new IvParameterSpec(keys, 64, 16));
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_DECRYPTION_DECRYPT, e.getMessage());
        }
    }
}
