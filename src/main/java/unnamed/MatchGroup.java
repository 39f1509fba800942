/*
 * Value object for one captured group of a match: the matched text and its IntRange, with
 * printing, equality and hashing based on both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final String toString() {
        // For value "ab" this prints MatchGroup(value=ab, range= followed by the range's own text
        // and a closing parenthesis.
        StringBuilder builder = StringBuilderFactory.create("MatchGroup(value=");
        builder.append(this.value);
        builder.append(", range=");
        builder.append(this.range);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null value and range, whereas
        // equals compares them null-safely through Intrinsics.areEqual.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        if (!Intrinsics.areEqual(this.value, matchGroup.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.range, matchGroup.range);
    }
}
