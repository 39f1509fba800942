// Stands in for olm's OlmSession (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it). With the JDK instead of olm's double ratchet: the outbound side makes an ephemeral
// X25519 key pair and agrees three times as olm's 3DH does (its identity key with their one-time key, the
// ephemeral key with their identity key and with their one-time key); HKDF-SHA-256 turns the three into an
// AES-256 key. Each message is a pre-key message: their one-time key, the ephemeral key, an IV and the AES-GCM
// ciphertext, unpadded base64; the inbound side, from the sender's identity key and its own account, agrees the
// same way and opens it.
package org.gallarel.olm;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OlmSession {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] INFO = "OLM_ROOT".getBytes(StandardCharsets.UTF_8);

    private byte[] key;
    /** Their one-time key and the ephemeral key, raw, that each message names. */
    private byte[] header;

    public void initOutboundSession(OlmAccount account, String theirIdentityKey, String theirOneTimeKey) throws OlmException {
        try {
            KeyPair ephemeral = KeyPairGenerator.getInstance(OlmAccount.CURVE25519_ALGORITHM).generateKeyPair();
            PublicKey oneTimeKey = PkKeys.publicKey(theirOneTimeKey);
            this.key = derive(PkKeys.agree(account.curve25519KeyPair.getPrivate(), oneTimeKey),
                    PkKeys.agree(ephemeral.getPrivate(), PkKeys.publicKey(theirIdentityKey)), PkKeys.agree(ephemeral.getPrivate(), oneTimeKey));
            this.header = ByteBuffer.allocate(2 * PkKeys.KEY_LENGTH).put(Base64.getDecoder().decode(theirOneTimeKey))
                    .put(Base64.getDecoder().decode(OlmAccount.encodePublicKey(ephemeral.getPublic()))).array();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_INIT_OUTBOUND_SESSION, e.getMessage());
        }
    }

    /** Opens the session of pre-key message [oneTimeKeyMsg] that the device of [theirIdentityKey] sent to [account]. */
    public void initInboundSessionFrom(OlmAccount account, String theirIdentityKey, String oneTimeKeyMsg) throws OlmException {
        try {
            ByteBuffer message = ByteBuffer.wrap(Base64.getDecoder().decode(oneTimeKeyMsg));
            byte[] oneTimeKey = new byte[PkKeys.KEY_LENGTH];
            byte[] ephemeral = new byte[PkKeys.KEY_LENGTH];
            message.get(oneTimeKey).get(ephemeral);
            KeyPair oneTimeKeyPair;
            synchronized (account) {
                oneTimeKeyPair = account.oneTimeKeyPairs.get(Base64.getEncoder().withoutPadding().encodeToString(oneTimeKey));
            }
            if (oneTimeKeyPair == null) {
                throw new OlmException(OlmException.EXCEPTION_CODE_INIT_INBOUND_SESSION_FROM, "BAD_MESSAGE_KEY_ID");
            }
            PublicKey ephemeralKey = PkKeys.publicKey(Base64.getEncoder().withoutPadding().encodeToString(ephemeral));
            PrivateKey oneTimePrivate = oneTimeKeyPair.getPrivate();
            this.key = derive(PkKeys.agree(oneTimePrivate, PkKeys.publicKey(theirIdentityKey)),
                    PkKeys.agree(account.curve25519KeyPair.getPrivate(), ephemeralKey), PkKeys.agree(oneTimePrivate, ephemeralKey));
            this.header = ByteBuffer.allocate(2 * PkKeys.KEY_LENGTH).put(oneTimeKey).put(ephemeral).array();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_INIT_INBOUND_SESSION_FROM, e.getMessage());
        }
    }

    public OlmMessage encryptMessage(String clearMsg) throws OlmException {
        try {
            byte[] iv = new byte[OlmOutboundGroupSession.IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] ciphertext = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(clearMsg.getBytes(StandardCharsets.UTF_8));
            OlmMessage message = new OlmMessage();
            message.mType = OlmMessage.MESSAGE_TYPE_PRE_KEY;
            message.mCipherText = Base64.getEncoder().withoutPadding().encodeToString(ByteBuffer
                    .allocate(this.header.length + iv.length + ciphertext.length).put(this.header).put(iv).put(ciphertext).array());
            return message;
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_SESSION_ENCRYPT_MESSAGE, e.getMessage());
        }
    }

    public String decryptMessage(OlmMessage encryptedMsg) throws OlmException {
        try {
            ByteBuffer message = ByteBuffer.wrap(Base64.getDecoder().decode(encryptedMsg.mCipherText));
            byte[] header = new byte[2 * PkKeys.KEY_LENGTH];
            byte[] iv = new byte[OlmOutboundGroupSession.IV_LENGTH];
            message.get(header).get(iv);
            byte[] ciphertext = new byte[message.remaining()];
            message.get(ciphertext);
            return new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_SESSION_DECRYPT_MESSAGE, "BAD_MESSAGE_MAC: " + e.getMessage());
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(this.key, "AES"), new GCMParameterSpec(OlmOutboundGroupSession.TAG_BITS, iv));
        cipher.updateAAD(this.header);
        return cipher;
    }

    private static byte[] derive(byte[] first, byte[] second, byte[] third) throws GeneralSecurityException {
        return PkKeys.hkdf(ByteBuffer.allocate(first.length + second.length + third.length).put(first).put(second).put(third).array(), INFO,
                PkKeys.KEY_LENGTH);
    }
}
