package com.aldatia.base_app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.security.SecureRandom;
import javax.crypto.BadPaddingException;
import javax.crypto.spec.IvParameterSpec;
import org.junit.Test;

/** The lock screen keeps its PIN encrypted with Encryption and decrypts it to compare keystrokes. */
public class EncryptionTest {
    private static Encryption encryption(String password) throws Exception {
        Encryption.Builder builder = Encryption.Builder.create(new byte[] {1, 2, 3});
        builder.password = password;
        builder.secureRandom = SecureRandom.getInstance("SHA1PRNG");
        builder.ivParameterSpec = new IvParameterSpec(new byte[16]);
        return new Encryption(builder);
    }

    @Test
    public void encryptedPinDecryptsBackOnlyWithTheSameKey() throws Exception {
        String stored = encryption("key").encrypt("1234");
        assertNotEquals("1234", stored);
        assertEquals("1234", encryption("key").decrypt(stored));
        assertThrows(BadPaddingException.class, () -> encryption("other").decrypt(stored));
    }
}
