/*
 * Immutable value naming an encoding: two instances are equal exactly when their names are equal,
 * and hashing and printing are derived from the name alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {

    public final String name;

    public Encoding(@NonNull String name) {
        // Null is rejected here, so equals and hashCode can dereference name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    @NonNull
    public final String toString() {
        // Wraps the name in quotes after the "Encoding{name=" prefix, e.g. Encoding{name="x"}.
        return StringBuildUtils.appendTwoStrings(StringBuilderFactory.create("Encoding{name=\""), this.name, "\"}");
    }

    @Override
    public final int hashCode() {
        // Depends only on name, so it stays consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }
}
