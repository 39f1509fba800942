package unnamed;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class ThreePidTask implements Task {
    public static final class Params {
        public final ThreePidEntity threePid;

        public Params(ThreePidEntity threePid) {
            // threePid must not be null, because hashCode dereferences it without a check.
            NullChecks.checkParameter(threePid, "threePid");
            this.threePid = threePid;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.newBuilder("Params(threePid=").append(this.threePid).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            boolean ret = true;
            if(this == other) {
                return true;
            }

            if(!(other instanceof Params)) {
                return false;
            }

            // Equality and hashing both use only threePid.
            if(!NullChecks.areEqual(this.threePid, ((Params)other).threePid)) {
                return false;
            }

            return ret;
        }

        @Override
        public final int hashCode() {
            return this.threePid.hashCode();
        }
    }

    @Override
    public final Object a(Object param, int attempt, ContinuationHandle continuation) {
        // Casts the untyped param to Params before delegating. Any other type throws
        // ClassCastException.
        return Task.DefaultImpls.a(this, ((Params)param), attempt, continuation);
    }
}
