/*
 * Value object that pairs two strings and is compared and hashed by both fields together.
 */
package unnamed;

import java.util.Arrays;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        // Compares field by field in order, so (a, b) is not equal to (b, a).
        return CollectionUtils.equal(this.first, stringPair.first) && CollectionUtils.equal(this.second, stringPair.second);
    }

    @Override
    public final int hashCode() {
        // Hashes the two fields as a two-element array, so null fields are allowed and order
        // matters.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }
}
