// Stands in for olm's OlmPkSigning (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it): an Ed25519 key made from a 32-byte seed (the JDK's EdDSA key pair generator draws
// exactly the seed as the private key), signatures as unpadded base64.
package org.gallarel.olm;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;

public class OlmPkSigning {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyPair keyPair;

    public static byte[] generateSeed() {
        byte[] seed = new byte[32];
        RANDOM.nextBytes(seed);
        return seed;
    }

    /** Makes the key of [seed]; returns its public key. */
    public String initWithSeed(byte[] seed) throws OlmException {
        if (seed == null || seed.length != 32) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_SIGNING_INIT_WITH_SEED, "invalid seed length");
        }
        try {
            // The JDK's own provider: one put first (Conscrypt under Robolectric) may draw its own random
            // bytes, so that the same seed would not make the same key.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(OlmAccount.ED25519_ALGORITHM, "SunEC");
            // 255 bits names Ed25519 to the JDK's provider and to BouncyCastle alike.
            generator.initialize(255, new SeedRandom(seed));
            this.keyPair = generator.generateKeyPair();
            return OlmAccount.encodePublicKey(this.keyPair.getPublic());
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_SIGNING_INIT_WITH_SEED, e.getMessage());
        }
    }

    public String sign(String message) throws OlmException {
        if (this.keyPair == null) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_SIGNING_SIGN, "no key");
        }
        try {
            Signature signature = Signature.getInstance(OlmAccount.ED25519_ALGORITHM);
            signature.initSign(this.keyPair.getPrivate());
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().withoutPadding().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new OlmException(OlmException.EXCEPTION_CODE_PK_SIGNING_SIGN, e.getMessage());
        }
    }

    /** Hands out the seed as the "random" bytes of the one private key drawn. */
    private static final class SeedRandom extends SecureRandom {
        private final byte[] seed;

        SeedRandom(byte[] seed) {
            this.seed = seed.clone();
        }

        @Override
        public void nextBytes(byte[] bytes) {
            System.arraycopy(this.seed, 0, bytes, 0, Math.min(bytes.length, this.seed.length));
        }
    }
}
