// Stands in for olm's OlmMessage (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it): an OlmSession message, its base64 body and its type. The stand-in's sessions send
// pre-key messages only.
package org.gallarel.olm;

public class OlmMessage {
    public static final int MESSAGE_TYPE_PRE_KEY = 0;
    public static final int MESSAGE_TYPE_MESSAGE = 1;

    public String mCipherText;
    public long mType;
}
