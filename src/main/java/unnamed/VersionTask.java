/*
 * Task contract that takes a version string and returns Unit; Params wraps that string with
 * value-style equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;
import kotlin.Unit;

public interface VersionTask extends Task<VersionTask.Params, Unit> {
    public static final class Params {
        public final String version;

        public Params(String version) {
            Intrinsics.checkNotNullParameter(version, "version");
            this.version = version;
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendStringAndChar(StringBuilderFactory.newBuilder("Params(version="), this.version, ')');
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

            // Two Params are equal exactly when their version strings are equal.
            if(!Intrinsics.areEqual(this.version, ((Params)other).version)) {
                return false;
            }

            return ret;
        }

        @Override
        public final int hashCode() {
            // version is checked non-null in the constructor, so its hashCode is used directly,
            // and equal versions give equal hashes.
            return this.version.hashCode();
        }
    }
}
