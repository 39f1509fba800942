/*
 * Declares how callers look up, add and observe verification transactions, keyed by string, and
 * how they check or reset the overall verification status; no behavior is defined here.
 */
package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationTransaction$b;

public interface VerificationManager {

    TransactionState getTransactionState();


    VerificationTransaction getCurrent();


    void addListener(String str, ResultCallback<? super Unit> callback);


    boolean isStarted();


    void reset();

    boolean isActive();

    boolean hasPending();


    VerificationTransaction findTransaction(String str);


    void addTransaction(String str, DefaultVerificationTransaction$b abstractVerificationTransaction);
}
