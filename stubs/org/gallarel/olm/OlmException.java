// Stands in for olm's OlmException (org.gallarel.olm, a renamed copy of the JNI-only olm binding; no served
// package provides it): a failure of an olm operation with its code, e.g. a message whose MAC does not match.
package org.gallarel.olm;

public class OlmException extends Exception {
    public static final int EXCEPTION_CODE_PK_ENCRYPTION_ENCRYPT = 801;
    public static final int EXCEPTION_CODE_PK_DECRYPTION_DECRYPT = 701;
    public static final int EXCEPTION_CODE_PK_DECRYPTION_SET_PRIVATE_KEY = 702;
    public static final int EXCEPTION_CODE_PK_SIGNING_INIT_WITH_SEED = 901;
    public static final int EXCEPTION_CODE_PK_SIGNING_SIGN = 902;
    public static final int EXCEPTION_CODE_SAS_SET_THEIR_KEY = 1001;
    public static final int EXCEPTION_CODE_SAS_GENERATE_SHORT_CODE = 1002;
    public static final int EXCEPTION_CODE_SAS_CALCULATE_MAC = 1003;
    public static final int EXCEPTION_CODE_ACCOUNT_SIGN = 101;
    public static final int EXCEPTION_CODE_INIT_OUTBOUND_SESSION = 401;
    public static final int EXCEPTION_CODE_INIT_INBOUND_SESSION_FROM = 403;
    public static final int EXCEPTION_CODE_SESSION_ENCRYPT_MESSAGE = 404;
    public static final int EXCEPTION_CODE_SESSION_DECRYPT_MESSAGE = 405;
    public static final int EXCEPTION_CODE_INIT_INBOUND_GROUP_SESSION = 201;
    public static final int EXCEPTION_CODE_INBOUND_GROUP_SESSION_DECRYPT_SESSION = 205;
    public static final int EXCEPTION_CODE_OUTBOUND_GROUP_ENCRYPT_MESSAGE = 206;
    public static final int EXCEPTION_CODE_UTILITY_VERIFY_SIGNATURE = 501;

    private final int exceptionCode;

    public OlmException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return this.exceptionCode;
    }
}
