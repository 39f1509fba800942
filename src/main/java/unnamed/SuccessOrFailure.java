/*
 * Represents a result as either a Success carrying a value or a Failure carrying a throwable. Each
 * subclass defines equality by content through Intrinsics.areEqual, which treats two nulls as
 * equal. Each hashes its single field and gives 0 for null, so equal instances share a hash code.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuccessOrFailure<A> {

    public static final class Failure extends SuccessOrFailure {
        public final java.lang.Throwable exception;

        /**
         * The throwable is stored as given and may be null.
         */
        public Failure(java.lang.Throwable exception) {
            super();
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(exception=" + this.exception + ")";
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // A Failure never equals a Success, even with matching contents.
            if (object instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) object).exception)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            java.lang.Throwable th = this.exception;
            // A null exception hashes to 0, consistent with equals treating two null exceptions as
            // equal.
            return th == null ? 0 : th.hashCode();
        }
    }

    public static final class Success<A> extends SuccessOrFailure<A> {
        public final A value;

        /**
         * Takes any Object and casts it to A with no runtime check, so a wrong type surfaces only
         * where the value is later used as A.
         */
        public Success(Object value) {
            super();
            this.value = (A) value;
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ")";
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Matches any Success with an equal value whatever its type parameter, since generic
            // types are erased at runtime.
            if (object instanceof Success && Intrinsics.areEqual(this.value, ((Success) object).value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0, matching equal Success instances with null values.
            A obj = this.value;
            return obj == null ? 0 : obj.hashCode();
        }
    }
}
