// Stands in for olm's OlmPkEncryption (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it). Encrypts to a recipient's Curve25519 public key with the JDK: a new ephemeral X25519
// key pair per message, the shared secret through HKDF-SHA-256 into an AES-256 key, an HMAC-SHA-256 key and a
// CBC IV; the MAC is the first 8 bytes of the HMAC of the ciphertext.
package org.gallarel.olm;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OlmPkEncryption {
    static final int MAC_LENGTH = 8;

    private String recipientKey;

    public void setRecipientKey(String recipientKey) throws OlmException {
        try {
            PkKeys.publicKey(recipientKey);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_ENCRYPTION_ENCRYPT, "INVALID_BASE64: " + e.getMessage());
        }
        this.recipientKey = recipientKey;
    }

    public OlmPkMessage encrypt(String plaintext) throws OlmException {
        if (this.recipientKey == null) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_ENCRYPTION_ENCRYPT, "no recipient key");
        }
        try {
            KeyPair ephemeral = KeyPairGenerator.getInstance(OlmAccount.CURVE25519_ALGORITHM).generateKeyPair();
            byte[] secret = PkKeys.agree(ephemeral.getPrivate(), PkKeys.publicKey(this.recipientKey));
            byte[] keys = PkKeys.hkdf(secret, 80);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 0, 32, "AES"), new IvParameterSpec(keys, 64, 16));
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Arrays.copyOfRange(keys, 32, 64), "HmacSHA256"));
            OlmPkMessage message = new OlmPkMessage();
            Base64.Encoder base64 = Base64.getEncoder().withoutPadding();
            message.mCipherText = base64.encodeToString(ciphertext);
            message.mMac = base64.encodeToString(Arrays.copyOf(mac.doFinal(ciphertext), MAC_LENGTH));
            message.mEphemeralKey = OlmAccount.encodePublicKey(ephemeral.getPublic());
            return message;
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_ENCRYPTION_ENCRYPT, e.getMessage());
        }
    }
}
