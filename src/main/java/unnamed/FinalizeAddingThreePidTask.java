/*
 * Task base whose retrying execution is left to Task's default implementation, plus the immutable
 * parameter object that carries a third-party identifier, an interactive-auth interceptor, an auth
 * parameter and a cancel flag. Params gives value semantics through all four fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class FinalizeAddingThreePidTask implements Task {

    @Override
    public final Object executeRetry(Object o, int i, Continuation continuation) {
        // The argument is cast to Params before delegating, so any other type throws
        // ClassCastException.
        return Task.DefaultImpls.executeRetry(this, (Params) o, i, continuation);
    }

    public static final class Params {
        public final ThreePidEntity threePid;

        public final UserInteractiveAuthInterceptor userInteractiveAuthInterceptor;

        public final ResourceAttributes userAuthParam;

        public final boolean userWantsToCancel;

        @Override
        public final String toString() {
            return "Params(threePid=" + this.threePid + ", userInteractiveAuthInterceptor=" +
                    this.userInteractiveAuthInterceptor + ", userAuthParam=" + this.userAuthParam + ", userWantsToCancel=" + this.userWantsToCancel + ')';
        }

        @Override
        public final boolean equals(Object it) {
            if (this == it) {
                return true;
            }
            if (!(it instanceof Params)) {
                return false;
            }
            Params params_it = (Params) it;
            // All four fields are compared in order, with null-safe checks for the object fields,
            // and the first mismatch returns false.
            return !Intrinsics.areEqual(this.threePid, params_it.threePid) ? false :
                    (!Intrinsics.areEqual(this.userInteractiveAuthInterceptor, params_it.userInteractiveAuthInterceptor) ? false :
                            (!Intrinsics.areEqual(this.userAuthParam, params_it.userAuthParam) ? false : this.userWantsToCancel == params_it.userWantsToCancel));
        }

        @Override
        public final int hashCode() {
            // Computes ((threePid*31 + interceptor)*31 + authParam)*31 + (1 if cancelling, else
            // 0); a null interceptor or auth parameter counts as 0, but a null threePid throws
            // NullPointerException.
            int result = this.threePid.hashCode() * 31;
            int withInterceptor = (result + (this.userInteractiveAuthInterceptor == null ? 0 : this.userInteractiveAuthInterceptor.hashCode())) * 31;
            int withAuthParam = (withInterceptor + (this.userAuthParam != null ? this.userAuthParam.hashCode() : 0)) * 31;
            int cancel = this.userWantsToCancel ? 1 : 0;
            return withAuthParam + (cancel != 0 ? 1 : cancel);
        }

        public Params(ThreePidEntity threePid, UserInteractiveAuthInterceptor
                userInteractiveAuthInterceptor, ResourceAttributes userAuthParam, boolean userWantsToCancel) {

            super();
            this.threePid = threePid;
            this.userInteractiveAuthInterceptor = userInteractiveAuthInterceptor;
            this.userAuthParam = userAuthParam;
            this.userWantsToCancel = userWantsToCancel;
        }

        /**
         * This constructor always throws, because throw null raises NullPointerException, so
         * Params can only be built with all four arguments.
         */
        public Params() {
            throw null;
        }
    }
}
