/*
 * Abstract UTF-16 cursor: subclasses supply single-unit reads and index moves, and the two final
 * methods build on these to step by whole code points, joining surrogate pairs and using -1 as the
 * end marker.
 */
package unnamed;

public abstract class CodePointIterator implements Cloneable {
    public abstract void setIndex(int i);

    public abstract int getIndex();

    public abstract int readPrevious();

    public abstract int readNext();

    // Joins a high/low surrogate pair into one code point; steps back if the pair is incomplete.
    public final int nextCodePoint() {
        int ch1 = readNext();
        if (CollectionUtils.isHighSurrogate(ch1)) {
            int ch2 = readNext();
            if (CollectionUtils.isLowSurrogate(ch2)) {
                return Character.toCodePoint((char) ch1, (char) ch2);
            }
            // A -1 read is not stepped back over; any other unpaired unit is pushed back so the
            // next call reads it again, and ch1 is returned alone.
            if (ch2 != -1) {
                readPrevious();
            }
        }
        return ch1;
    }

    /**
     * Mirror of nextCodePoint walking backward: reading DC00 then D83D yields ((0x3D << 10) | 0x0)
     * + 0x10000 = U+1F400.
     */
    public final int previousCodePoint() {
        int ch1 = readPrevious();
        if (CollectionUtils.isLowSurrogate(ch1)) {
            int ch2 = readPrevious();
            if (CollectionUtils.isHighSurrogate(ch2)) {
                return Character.toCodePoint((char) ch2, (char) ch1);
            }
            if (ch2 != -1) {
                readNext();
            }
        }
        return ch1;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
