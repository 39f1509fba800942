/*
 * Hasher that treats null as an ordinary value: null hashes to 0 and equals only null, while other
 * values use their own equals and hashCode.
 */
package unnamed;

public final class NullSafeHashing extends HashMapHasher {
    public static final NullSafeHashing INSTANCE = new NullSafeHashing();

    @Override
    public final boolean isEqual(Object x, Object y) {
        if (x == null) {
            return y == null;
        } else {
            // x is non-null here, so the comparison follows x's equals even when y is null.
            return x.equals(y);
        }
    }

    @Override
    public final int hashOf(Object value) {
        if (value == null) {
            return 0;
        } else {
            return value.hashCode();
        }
    }
}
