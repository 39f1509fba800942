// Stands in for olm's OlmInboundGroupSession (org.gallarel.olm, a renamed copy of the JNI-only olm binding;
// no served package provides it). Made from the session key of an OlmOutboundGroupSession, it opens that
// session's messages (AES-GCM, the message index as associated data); a message of another session or
// changed on the way fails its GCM tag.
package org.gallarel.olm;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OlmInboundGroupSession {
    private final byte[] key;

    public OlmInboundGroupSession(String sessionKey) throws OlmException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(sessionKey);
        } catch (IllegalArgumentException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_INIT_INBOUND_GROUP_SESSION, "INVALID_BASE64");
        }
        if (bytes.length != 2 * OlmOutboundGroupSession.KEY_LENGTH) {
            throw new OlmException(OlmException.EXCEPTION_CODE_INIT_INBOUND_GROUP_SESSION, "BAD_SESSION_KEY");
        }
        this.key = Arrays.copyOfRange(bytes, OlmOutboundGroupSession.KEY_LENGTH, bytes.length);
    }

    /** The clear text of [message] and its index. */
    public DecryptMessageResult decryptMessage(String message) throws OlmException {
        try {
            ByteBuffer bytes = ByteBuffer.wrap(Base64.getDecoder().decode(message));
            byte[] index = new byte[4];
            byte[] iv = new byte[OlmOutboundGroupSession.IV_LENGTH];
            bytes.get(index).get(iv);
            byte[] ciphertext = new byte[bytes.remaining()];
            bytes.get(ciphertext);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(this.key, "AES"), new GCMParameterSpec(OlmOutboundGroupSession.TAG_BITS, iv));
            cipher.updateAAD(index);
            DecryptMessageResult result = new DecryptMessageResult();
            result.mDecryptedMessage = new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
            result.mIndex = ByteBuffer.wrap(index).getInt();
            return result;
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_INBOUND_GROUP_SESSION_DECRYPT_SESSION, "BAD_MESSAGE: " + e.getMessage());
        }
    }

    public static class DecryptMessageResult {
        public String mDecryptedMessage;
        public long mIndex;
    }
}
