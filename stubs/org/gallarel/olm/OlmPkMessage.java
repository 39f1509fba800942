// Stands in for olm's OlmPkMessage (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it): a message of OlmPkEncryption, its ciphertext, MAC and the sender's ephemeral
// Curve25519 key, each as unpadded base64.
package org.gallarel.olm;

public class OlmPkMessage {
    public String mCipherText;
    public String mMac;
    public String mEphemeralKey;
}
