/*
 * Symmetric string encryption driven entirely by the settings in a Builder. Both encrypt and
 * decrypt derive the key the same way: the password is digested, Base64-encoded without padding,
 * and stretched with the key factory algorithm using the salt, iteration count and key size. The
 * derived key then drives a Cipher with the Builder's transformation and IV. Cipher output travels
 * as Base64, so a value only decrypts with a Builder holding the same fields.
 */
package com.aldatia.base_app.tools;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class targeting symmetric, secret key encryption.
 */
public class Encryption {

    public final Builder builder;

    public Encryption(Builder builder) {
        this.builder = builder;
    }

    //region Public

    public final String encrypt(String in)
            throws UnsupportedEncodingException,
            NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            InvalidKeySpecException,
            BadPaddingException,
            IllegalBlockSizeException {
        // The key is derived again on every call rather than cached, so changes to the builder
        // take effect on the next call.
        Key key = deriveKey(digestToChars(builder.password));

        byte[] bytes = in.getBytes(builder.charsetName);
        Cipher cipher = Cipher.getInstance(builder.transformation);
        // The IV and SecureRandom come straight from the builder. Builder.create leaves both null,
        // so callers set them before use.
        cipher.init(Cipher.ENCRYPT_MODE, key, builder.ivParameterSpec, builder.secureRandom);
        byte[] raw = cipher.doFinal(bytes);
        return Base64.encodeToString(raw, builder.base64Flags);
    }

    public final String decrypt(String in)
            throws UnsupportedEncodingException,
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            NoSuchPaddingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {

        // Null in gives null out, while encrypt fails on null because it calls getBytes.
        if (in == null)
            return null; // just in case you try to decrypt null string.

        // Decoding must use the same Base64 flags that encrypt used, or the ciphertext bytes will
        // not match.
        byte[] raw = Base64.decode(in, builder.base64Flags);
        Key key = deriveKey(digestToChars(builder.password));

        Cipher cipher = Cipher.getInstance(builder.transformation);
        cipher.init(Cipher.DECRYPT_MODE, key, builder.ivParameterSpec, builder.secureRandom);
        byte[] stringBytes = cipher.doFinal(raw);
        return new String(stringBytes);
    }

    public interface Callback {
    }

    //endregion

    public final SecretKeySpec deriveKey(char[] password)
            throws NoSuchAlgorithmException,
            UnsupportedEncodingException, InvalidKeySpecException {
        SecretKeyFactory pbeKeySpecFactory =
                SecretKeyFactory.getInstance(builder.keyFactoryAlgorithm);
        // The salt is encoded with the builder's charset. keySize is in bits, so 128 gives a
        // 16-byte key.
        KeySpec keySpec = new PBEKeySpec(
                password,
                builder.salt.getBytes(builder.charsetName),
                builder.iterationCount,
                builder.keySize);
        Key key = pbeKeySpecFactory.generateSecret(keySpec);
        // The generated bytes are rewrapped under cipherAlgorithm so that Cipher.init accepts them
        // for that algorithm.
        return new SecretKeySpec(key.getEncoded(), builder.cipherAlgorithm);
    }

    public final char[] digestToChars(String in) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        // The digest output is Base64-encoded with NO_PADDING and turned into chars, because
        // PBEKeySpec takes the password as a char array.
        MessageDigest digest = MessageDigest.getInstance(builder.digestAlgorithm);
        digest.update(in.getBytes(builder.charsetName));
        return Base64.encodeToString(digest.digest(), Base64.NO_PADDING).toCharArray();
    }

    public static class Builder {

        public String transformation;
        public int base64Flags;
        public int keySize;
        public String cipherAlgorithm;
        public byte[] seed;
        public int iterationCount;
        public String salt;
        public SecureRandom secureRandom;
        public String charsetName;
        public String password;
        public String digestAlgorithm;
        public String prngAlgorithm;
        public String keyFactoryAlgorithm;
        public IvParameterSpec ivParameterSpec;

        /**
         * Fills every field except ivParameterSpec and secureRandom with fixed defaults: AES in
         * CBC mode with PKCS5 padding, a 128-bit key from PBKDF2 with HmacSHA1 at one iteration, a
         * SHA1 password digest, UTF8 and Base64.DEFAULT.
         */
        public static Builder create(byte[] seed) {
            Builder builder = new Builder();
            builder.seed = seed;
            builder.password = "key";
            builder.salt = "$@Lt";
            builder.keySize = 128;
            builder.cipherAlgorithm = "AES";
            builder.charsetName = "UTF8";
            builder.iterationCount = 1;
            builder.digestAlgorithm = "SHA1";
            builder.base64Flags = Base64.DEFAULT;
            builder.transformation = "AES/CBC/PKCS5Padding";
            builder.prngAlgorithm = "SHA1PRNG";
            builder.keyFactoryAlgorithm = "PBKDF2WithHmacSHA1";
            return builder;
        }

    }

}
