/*
 * Declares a task that sends content of one event type, mapped per user and device, with a
 * possibly null transaction id, and produces no result.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface SendToDeviceTask extends Task<SendToDeviceTask.Params, Unit> {

    final class Params {
        public final String eventType;
        public final UsersDevicesMap<Object> contentMap;
        public final String transactionId;

        public Params(String eventType, UsersDevicesMap<Object> contentMap, String transactionId) {
            this.eventType = eventType;
            this.contentMap = contentMap;
            this.transactionId = transactionId;
        }

        /**
         * The no-argument constructor always throws a NullPointerException, so Params can only be
         * built with all three values.
         */
        public Params() {
            throw null;
        }

        @Override
        public final String toString() {
            return StringBuilders.appendClosing(StringBuilderFactory.create("Params(eventType=").append(eventType).append(", contentMap=").append(contentMap)
                    .append(", transactionId="), transactionId, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            // Fields are compared in order with null-tolerant equality; the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(eventType, other.eventType)) {
                return false;
            }
            if (!Intrinsics.areEqual(contentMap, other.contentMap)) {
                return false;
            }
            if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the hashes with 31 as ((eventType*31)+contentMap)*31, plus transactionId's
            // hash or 0 when it is null. eventType and contentMap must be non-null here.
            int result = eventType.hashCode() * 31;
            int result2 = (contentMap.hashCode() + result) * 31;
            return result2 + (transactionId == null ? 0 : transactionId.hashCode());
        }
    }
}
