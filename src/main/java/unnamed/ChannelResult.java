/*
 * Wraps the outcome of a channel operation in one value field: either a delivered element or a
 * Failed marker, with Closed as the failure that carries a close cause. Equality, hashing and text
 * all follow the wrapped value. The static getOrThrow inspects a raw value and throws for any
 * failure.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {

    /**
     * Shared marker for a plain failure. Failed keeps Object identity equality, so other Failed
     * instances do not equal it.
     */
    public static final Failed FAILED = new Failed();

    public final Object value;

    public static class Failed {
        public Failed() {
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {

        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Closed values are equal when their causes are equal, including when both causes
            // are null.
            return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            if (th == null) {
                return 0;
            }
            return th.hashCode();
        }

        @Override
        public String toString() {
            return FormatUtils.appendAndClose(StringBuilderFactory.create("Closed("), this.cause, ')');
        }
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    /**
     * Returns silently for any non-Failed value. A Closed with a cause rethrows that cause, and
     * any other failure, including Closed(null), ends in an IllegalStateException.
     */
    public static final void getOrThrow(Object obj) {
        try {
            if (!(obj instanceof Failed)) {
                return;
            }
            if (obj instanceof Closed) {
                Throwable th = ((Closed) obj).cause;
                if (th != null) {
                    throw th;
                }
            }
            throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + obj).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the cause unchanged, even when it is a checked exception.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        Object obj = this.value;
        return obj instanceof Closed ? ((Closed) obj).toString() : "Value(" + obj + ")";
    }
}
