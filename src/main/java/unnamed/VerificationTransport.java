/*
 * Declares the operations of a verification exchange: starting, requesting, accepting, sending
 * events, cancelling, completing, removing and querying state. Results come back either as return
 * values or through a ResultCallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode;

public interface VerificationTransport {
    /**
     * Returns a Draft built from five strings and an untyped ArrayList.
     */
    Draft startSasRequest(String region, String style, String varargs, String defaultValue,
                          ArrayList once, String protocols);

    VerificationStartInfo acceptVerification(String userId, String reason,
                                                                          String newStatus);

    /**
     * The event content is a raw HashMap, so the types of its keys and values are not checked at
     * compile time.
     */
    SendResult sendVerificationEvent(String brand, String emitter, HashMap code);

    VerificationStartInfo requestKeyVerification(String eventId, String roomId,
                                                                                  List<String> withProposal, List<String> delegate,
                                                                                  List<String> colors, List<String> collectives);

    void cancelVerification(String userId, String code, String roomId,
                                           CancelCode cancelCode);

    <T> void completeVerification(String enabled, Buildable<T> isRecurrence,
                               VerificationState deferred, CancelCode toCancel,
                               ResultCallback<CallbackResult> musicId);

    /**
     * Reports its outcome through the callback rather than a return value.
     */
    void removeVerification(String transactionId,
                                   ResultCallback<CallbackResult> userId);

    VerificationStateInfo getVerificationState(String accessToken, String currentPlayer);

}
