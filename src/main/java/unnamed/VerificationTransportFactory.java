/*
 * Creates to-device verification transports for transactions, giving each one the same send task,
 * sender user id and task executor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationTransaction;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDevice;

public final class VerificationTransportFactory {
    public final SendToDeviceTask sendToDeviceTask;
    public final String senderUserId;
    public final SdkTaskExecutor taskExecutor;

    public VerificationTransportFactory(SendToDeviceTask sendToDeviceTask, String senderUserId, SdkTaskExecutor taskExecutor) {
        Intrinsics.checkNotNullParameter(sendToDeviceTask, "sendToDeviceTask");
        // senderUserId is not checked for null here, unlike the task and the executor, so it may
        // be null.
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.sendToDeviceTask = sendToDeviceTask;
        this.senderUserId = senderUserId;
        this.taskExecutor = taskExecutor;
    }

    public final VerificationTransportToDevice createTransport(DefaultVerificationTransaction transaction) {
        // A new transport is built on every call; only the transaction differs from one transport
        // to the next.
        return new VerificationTransportToDevice(transaction, this.sendToDeviceTask, this.senderUserId, this.taskExecutor);
    }
}
