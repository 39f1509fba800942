// Part of the olm stand-in (see OlmPkEncryption): raw Curve25519 keys as olm passes them (32 bytes, unpadded
// base64 for public keys) turned into the JDK's X25519 keys, the agreement, and HKDF-SHA-256 (RFC 5869) with
// a zero salt (no info for pk encryption, the caller's for SAS).
package org.gallarel.olm;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Base64;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class PkKeys {
    static final int KEY_LENGTH = 32;

    private PkKeys() {
    }

    static PrivateKey privateKey(byte[] raw) throws GeneralSecurityException {
        return KeyFactory.getInstance(OlmAccount.CURVE25519_ALGORITHM).generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, raw));
    }

    /** The public key of a raw unpadded base64 key; the u coordinate is little-endian. */
    static PublicKey publicKey(String base64) throws GeneralSecurityException {
        byte[] raw = Base64.getDecoder().decode(base64);
        if (raw.length != KEY_LENGTH) {
            throw new IllegalArgumentException("a Curve25519 key has 32 bytes");
        }
        byte[] bigEndian = new byte[KEY_LENGTH];
        for (int i = 0; i < KEY_LENGTH; i++) {
            bigEndian[i] = raw[KEY_LENGTH - 1 - i];
        }
        bigEndian[0] &= 0x7f;
        return KeyFactory.getInstance(OlmAccount.CURVE25519_ALGORITHM).generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, bigEndian)));
    }

    /** The public key of a private key: its agreement with the curve's base point (u = 9). */
    static String publicKeyOf(PrivateKey key) throws GeneralSecurityException {
        PublicKey basePoint = KeyFactory.getInstance(OlmAccount.CURVE25519_ALGORITHM)
                .generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9)));
        return Base64.getEncoder().withoutPadding().encodeToString(agree(key, basePoint));
    }

    static byte[] agree(PrivateKey privateKey, PublicKey publicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance(OlmAccount.CURVE25519_ALGORITHM);
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    static byte[] hkdf(byte[] secret, int length) throws GeneralSecurityException {
        return hkdf(secret, new byte[0], length);
    }

    static byte[] hkdf(byte[] secret, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(secret);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        for (int offset = 0, counter = 1; offset < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - offset);
            System.arraycopy(block, 0, out, offset, n);
            offset += n;
        }
        return out;
    }
}
