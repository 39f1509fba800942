/*
 * Three-part code with a version and an index derived from the suffix. isSameAs compares only the
 * three strings. equals and hashCode also include the version. toString joins the non-empty parts
 * with hyphens. The index takes no part in comparison.
 */
package unnamed;

import java.util.Objects;

public final class ShortCode {
    public final String middle;
    public final String prefix;
    public final String suffix;
    public final int index;
    public final int version;

    public ShortCode(String prefix, String middle, String suffix, int version) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
        // Two capital letters map to 1001 and up, three digits to 1..1000; anything else gives 0.
        this.index = suffix.length() != 2 ? (suffix.length() == 3 ? (suffix.charAt(0) - 48 >= 0 && suffix.charAt(0) - 48 <= 9 && suffix.charAt(1) - 48 >= 0 && suffix.charAt(1) - 48 <= 9 && suffix.charAt(2) - 48 >= 0 && suffix.charAt(2) - 48 <= 9 ? ((suffix.charAt(0) - 48) * 10 + (suffix.charAt(1) - 48)) * 10 + (suffix.charAt(2) - 48) + 1 : 0) : 0) : suffix.charAt(0) - 65 >= 0 && suffix.charAt(0) - 65 <= 25 && suffix.charAt(1) - 65 >= 0 && suffix.charAt(1) - 65 <= 25 ? (suffix.charAt(0) - 65) * 26 + (suffix.charAt(1) - 65) + 1001 : 0;
        this.version = version;
    }

    /**
     * Ignores version, so codes differing only in version count as the same.
     */
    public boolean isSameAs(ShortCode shortCode) {
        return this.prefix.equals(shortCode.prefix) && this.middle.equals(shortCode.middle) && this.suffix.equals(shortCode.suffix);
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Exact class match, so subclass instances never compare equal.
        if (object.getClass() != ShortCode.class) {
            return false;
        }
        ShortCode shortCode = (ShortCode)object;
        if (!this.prefix.equals(shortCode.prefix)) {
            return false;
        }
        if (!this.middle.equals(shortCode.middle)) {
            return false;
        }
        if (!this.suffix.equals(shortCode.suffix)) {
            return false;
        }
        return this.version == shortCode.version;
    }

    /**
     * Example: prefix "X", middle "", suffix "AB" gives "X-AB". The prefix is always written, even
     * when empty.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(this.prefix);
        if (!this.middle.isEmpty()) {
            stringBuilder.append('-');
            stringBuilder.append(this.middle);
        }
        if (!this.suffix.isEmpty()) {
            stringBuilder.append('-');
            stringBuilder.append(this.suffix);
        }
        return stringBuilder.toString();
    }

    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the equals/hashCode contract.
        return Objects.hash(this.prefix, this.middle, this.suffix, this.version);
    }
}
