/*
 * Models verification progress as a hierarchy of states. Idle sits directly under
 * VerificationState, while most states are singleton subclasses of Active. Success and Failure
 * extend Completed, and Finished and Cancelled extend Stopped. Every state except Cancelled is a
 * stateless singleton reached through INSTANCE. Cancelled carries a cancel code and a flag for who
 * cancelled, and has value-based equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode;

public abstract class VerificationState {

    /**
     * These grouping parents add no members and serve only as type groups; for example, Failed is
     * an Active while Failure is a Completed.
     */
    public static abstract class Active extends VerificationState { }

    public static abstract class Completed extends VerificationState { }

    public static abstract class Stopped extends VerificationState { }

    public static final class Idle extends VerificationState {

        /**
         * The singletons keep Object's identity equals, so a separately constructed Idle would not
         * equal INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Requested extends Active {

        public static final Requested INSTANCE = new Requested();
    }

    public static final class Started extends Active {

        public static final Started INSTANCE = new Started();
    }

    public static final class Ready extends Active {

        public static final Ready INSTANCE = new Ready();
    }

    public static final class Accepted extends Active {

        public static final Accepted INSTANCE = new Accepted();
    }

    public static final class Rejected extends Active {

        public static final Rejected INSTANCE = new Rejected();
    }

    public static final class Failed extends Active {

        public static final Failed INSTANCE = new Failed();
    }

    public static final class Verified extends Active {

        public static final Verified INSTANCE = new Verified();
    }

    public static final class Confirmed extends Active {

        public static final Confirmed INSTANCE = new Confirmed();
    }

    public static final class Pending extends Active {

        public static final Pending INSTANCE = new Pending();
    }

    public static final class Waiting extends Active {

        public static final Waiting INSTANCE = new Waiting();
    }

    public static final class Sent extends Active {

        public static final Sent INSTANCE = new Sent();
    }

    public static final class Received extends Active {

        public static final Received INSTANCE = new Received();
    }

    public static final class Declined extends Active {

        public static final Declined INSTANCE = new Declined();
    }

    public static final class Unverified extends Active {

        public static final Unverified INSTANCE = new Unverified();
    }

    public static final class Success extends Completed {

        public static final Success INSTANCE = new Success();
    }

    public static final class Failure extends Completed {

        public static final Failure INSTANCE = new Failure();
    }

    public static final class Finished extends Stopped {

        public static final Finished INSTANCE = new Finished();
    }

    public static final class Cancelled extends Stopped {

        public final CancelCode cancelCode;
        public final boolean byMe;

        public Cancelled(CancelCode cancelCode, boolean byMe) {
            // A null cancelCode is rejected here, which lets hashCode call cancelCode.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(cancelCode, "cancelCode");
            this.cancelCode = cancelCode;
            this.byMe = byMe;
        }

        @Override
        public final String toString() {
            // Produces text of the form Cancelled(cancelCode=<code>, byMe=true); finish is given
            // byMe and ')' to complete it.
            StringBuilder sb = StringBuilderFactory.create("Cancelled(cancelCode=");
            sb.append(cancelCode);
            sb.append(", byMe=");
            return ToStringOutline.finish(sb, byMe, ')');
        }

        @Override
        public final int hashCode() {
            // The hash is the code's hash times 31 plus 1 when byMe is true. For example, a code
            // hash of 2 with byMe true gives 63. This agrees with equals, which compares the same
            // two fields.
            int result = cancelCode.hashCode();
            result = result * 31;
            result += byMe ? 1 : 0;
            return result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Cancelled)) {
                return false;
            }

            Cancelled other = (Cancelled) obj;

            // cancelCode is compared with !=, that is, by reference rather than through equals.
            if (cancelCode != other.cancelCode) {
                return false;
            } else if (byMe != other.byMe) {
                return false;
            }

            return true;
        }
    }
}
