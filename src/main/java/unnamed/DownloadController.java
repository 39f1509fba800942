/*
 * Defines a download controller keyed by request id and the state values it reports to listeners.
 * Idle, Paused and Cancelled are stateless singletons, so they compare by identity. Downloading
 * and Failure carry data and compare by value. enqueue and detach pair a request id with a
 * listener, and clear takes no arguments.
 */
package unnamed;

public interface DownloadController {

    void enqueue(String requestId, DownloadStateListener listener);

    void detach(String requestId, DownloadStateListener listener);

    void clear();

    interface DownloadStateListener {
        void onDownloadStateUpdate(DownloadState state);
    }

    abstract class DownloadState {
        public static final class Idle extends DownloadState {
            public static final DownloadState.Idle INSTANCE = new DownloadState.Idle();
        }

        public static final class Downloading extends DownloadState {
            /**
             * current and total are stored as given, with no check that current stays at or below
             * total or that either is non-negative.
             */
            public final long current;
            public final long total;
            public final boolean indeterminate;

            public Downloading(long current, long total, boolean indeterminate) {
                this.current = current;
                this.total = total;
                this.indeterminate = indeterminate;
            }

            @Override
            public final String toString() {
                // Builds text starting with "Downloading(current=", then adds current, total and a
                // closing helper that appends the flag and ')'.
                return BuilderHelpers.finishWithBoolean(StringHelpers.newBuilder("Downloading(current=").append(current).append(", total=").append(total)
                        .append(", indeterminate="), indeterminate, ')');
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DownloadState.Downloading)) {
                    return false;
                }
                // Two Downloading values are equal only when all three fields match, for example
                // (5, 10, false) differs from (5, 10, true).
                DownloadState.Downloading other = (DownloadState.Downloading) o;
                if (current != other.current) {
                    return false;
                }
                if (total != other.total) {
                    return false;
                }
                return indeterminate == other.indeterminate;
            }

            @Override
            public final int hashCode() {
                long currentValue = current;
                long totalValue = total;
                int flag = this.indeterminate ? 1 : 0;
                // Each long is folded to an int by XOR with its upper 32 bits, then combined with
                // multiplier 31. For example (5, 10, true) gives (5*31+10)*31+1 = 5116; the
                // ternary always yields the flag itself, 0 or 1.
                return ((int) (currentValue ^ currentValue >>> 32) * 31 + (int) (totalValue ^ totalValue >>> 32)) * 31 + (flag != 0 ? 1 : flag);
            }
        }

        public static final class Failure extends DownloadState {
            public final int errorCode;

            public Failure(int errorCode) {
                this.errorCode = errorCode;
            }

            @Override
            public final String toString() {
                return BuilderHelpers.finishWithInt(StringHelpers.newBuilder("Failure(errorCode="), errorCode, ')');
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DownloadState.Failure)) {
                    return false;
                }
                DownloadState.Failure other = (DownloadState.Failure) o;
                return errorCode == other.errorCode;
            }

            @Override
            public final int hashCode() {
                // Uses errorCode directly, which matches equals because equality depends on that
                // field alone.
                return errorCode;
            }
        }

        public static final class Paused extends DownloadState {
            public static final DownloadState.Paused INSTANCE = new DownloadState.Paused();
        }

        public static final class Cancelled extends DownloadState {
            public static final DownloadState.Cancelled INSTANCE = new DownloadState.Cancelled();
        }
    }
}
