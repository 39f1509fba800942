/*
 * Abstract contract for text conversion: encoding and decoding into caller-supplied builders,
 * locating matching tokens, and testing code points and whole strings for normal form.
 */
package unnamed;

public abstract class TextNormalizer {
    @Deprecated
    public TextNormalizer() {
    }

    public abstract StringBuilder decodeTo(CharSequence source, StringBuilder target);

    public abstract StringBuilder encodeTo(CharSequence input, StringBuilder reusedBuffer);

    public abstract TextNormalization.Marker findMatch(CharSequence token);

    public abstract int indexOfMatch(CharSequence input);

    public abstract boolean isInRange(int codePoint);

    public abstract boolean isNormalized(CharSequence value);

    public abstract boolean isSafeCodePoint(int codePoint);
}
