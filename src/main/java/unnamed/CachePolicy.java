/*
 * Models how long a cached value stays usable: never stored, kept for good, or valid for a fixed
 * time. The first two are stateless singletons, and the time-based policy has value semantics.
 */
package unnamed;

public abstract class CachePolicy {

    public static final class NoStore extends CachePolicy {
        /**
         * Holds no state, so the shared instance is the only value callers need.
         */
        public static final NoStore instance = new NoStore();
    }

    public static final class Permanent extends CachePolicy {
        public static final Permanent instance = new Permanent();
    }

    /**
     * Every Ttl made through its constructor has strict set to false, so equality in practice
     * depends on the duration.
     */
    public static final class Ttl extends CachePolicy {
        public final long validityDurationInMillis;
        public final boolean strict;

        public Ttl(long validityDurationInMillis) {
            this.validityDurationInMillis = validityDurationInMillis;
            this.strict = false;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("TtlCache(validityDurationInMillis=");
            sb.append(this.validityDurationInMillis);
            sb.append(", strict=");
            sb.append(this.strict);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ttl)) {
                return false;
            }
            Ttl ttl = (Ttl) obj;
            if (this.validityDurationInMillis != ttl.validityDurationInMillis) {
                return false;
            }
            return this.strict == ttl.strict;
        }

        @Override
        public final int hashCode() {
            long duration = this.validityDurationInMillis;
            // Folds the 64-bit duration into an int with the high half XORed onto the low half.
            // For example, 60000 ms has a zero high half and gives 60000, so the hash is 60000 *
            // 31 + 0 = 1860000.
            int durationHash = (int) (duration ^ (duration >>> 32));
            boolean strictValue = this.strict;
            int strictHash = 0;
            if (strictValue) {
                strictHash = 1;
            }
            return ((durationHash + 0) * 31) + strictHash;
        }
    }
}
