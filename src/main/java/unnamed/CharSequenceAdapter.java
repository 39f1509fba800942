/*
 * Exposes an ICU buffer as a CharSequence. length returns the buffer's e, while charAt and
 * toString go to the buffer directly.
 */
package unnamed;

public final class CharSequenceAdapter implements CharSequence {
    public final com.ibm.icu.impl.c source;
    public final com.ibm.icu.impl.number.c formatter;

    @Override
    public final int length() {
        return this.source.e;
    }

    @Override
    public final CharSequence subSequence(int start, final int end) {
        final com.ibm.icu.impl.c buffer = this.source;
        if (start >= 0) {
            if (end <= buffer.e && end >= start) {
                return new String(buffer.a_4, buffer.a_7 + start, end - start);
            }
        }
        else {
            buffer.getClass();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final char charAt(final int n) {
        return this.source.charAt(n);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    public CharSequenceAdapter(final com.ibm.icu.impl.c source, final NumberFormatState formatter) {
        this.source = source;
        this.formatter = formatter;
    }
}
