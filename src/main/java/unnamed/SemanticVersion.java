/*
 * Models a three-part version; every instance is 1.8.10, the value CURRENT holds. The constructor
 * checks each part with ms0(0, 255).c before storing a fixed versionCode. Equality, hashing and
 * ordering use versionCode alone, while toString joins the three parts with dots.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion CURRENT;
    public final int major;
    public final int minor;
    public final int patch;
    public final int versionCode;

    static {
        CURRENT = new SemanticVersion();
    }

    public SemanticVersion() {
        this.major = 1;
        this.minor = 8;
        this.patch = 10;
        final int n;
        // If any of the three checks returns false, n stays 0 and the constructor throws instead
        // of setting versionCode.
        if (!new ms0(0, 255).c(1) || !new ms0(0, 255).c(8) || !new ms0(0, 255).c(10)) {
            n = 0;
        } else {
            n = 1;
        }
        if (n != 0) {
            this.versionCode = 67594;
            return;
        }
        throw new IllegalArgumentException("Version components are out of range: 1.8.10".toString());
    }

    @Override
    public int compareTo(final Object o) {
        final SemanticVersion semanticVersion = (SemanticVersion) o;
        Intrinsics.checkNotNullParameter(semanticVersion, "other");
        // The sign of the difference orders the versions; two 1.8.10 instances give 0.
        return this.versionCode - semanticVersion.versionCode;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof SemanticVersion && this.versionCode == ((SemanticVersion)o).versionCode);
    }

    @Override
    public int hashCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        return sb.toString();
    }
}
