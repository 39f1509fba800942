// Stands in for olm's OlmOutboundGroupSession (org.gallarel.olm, a renamed copy of the JNI-only olm binding;
// no served package provides it). A new session gets a random 32-byte identifier from SecureRandom,
// given as unpadded base64 like olm's session ids, so the store can key saved sessions by it, and a random
// AES-256 key. Its messages are AES-GCM with a new IV each, the message index as associated data; the session
// key (identifier and AES key, unpadded base64) opens them all in an OlmInboundGroupSession, where olm's
// ratchet would open those from the index it was exported at on.
package org.gallarel.olm;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OlmOutboundGroupSession {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final int KEY_LENGTH = 32;
    static final int IV_LENGTH = 12;
    static final int TAG_BITS = 128;

    private final String sessionIdentifier;
    private final byte[] id = new byte[KEY_LENGTH];
    private final byte[] key = new byte[KEY_LENGTH];
    private int messageIndex;

    public OlmOutboundGroupSession() {
        RANDOM.nextBytes(this.id);
        RANDOM.nextBytes(this.key);
        this.sessionIdentifier = Base64.getEncoder().withoutPadding().encodeToString(this.id);
    }

    public String sessionIdentifier() {
        return this.sessionIdentifier;
    }

    /** The index the next message gets. */
    public synchronized int messageIndex() {
        return this.messageIndex;
    }

    /** What an OlmInboundGroupSession needs to open the session's messages. */
    public String sessionKey() {
        return Base64.getEncoder().withoutPadding().encodeToString(ByteBuffer.allocate(2 * KEY_LENGTH).put(this.id).put(this.key).array());
    }

    /** [message] encrypted under the next message index, as unpadded base64 of index, IV and ciphertext. */
    public synchronized String encryptMessage(String message) throws OlmException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] index = ByteBuffer.allocate(4).putInt(this.messageIndex).array();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(this.key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            cipher.updateAAD(index);
            byte[] ciphertext = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            this.messageIndex++;
            return Base64.getEncoder().withoutPadding().encodeToString(
                    ByteBuffer.allocate(index.length + iv.length + ciphertext.length).put(index).put(iv).put(ciphertext).array());
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_OUTBOUND_GROUP_ENCRYPT_MESSAGE, e.getMessage());
        }
    }
}
