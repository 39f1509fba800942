/*
 * Builds a 256-entry remap for the top byte of 32-bit positions from range offsets decoded out of
 * a code list, then maps positions through it. buildTable either fills highBytes, limit and
 * thresholds and keeps the codes, or clears them all through reset. mapPosition reads that state,
 * so it needs a buildTable that found ranges. Equality and hashing use flags, codes and, under
 * some flags, position.
 */
package unnamed;

import java.util.Arrays;

public final class CodeTable extends TableBase {
    public long position;
    public static final int[] EMPTY_CODES;
    public char[] buffer = new char[384];
    public byte[] highBytes;
    public long[] thresholds;
    public int[] codes;
    public long limit;
    public int flags;
    public int pending;

    @Override
    public final TableBase copy() {
        CodeTable copy = (CodeTable) super.copy();
        // Cloned so the copy and this table never share one buffer; clone below does the same.
        copy.buffer = buffer.clone();
        return copy;
    }

    /**
     * Replaces bits 24 to 31 of x with its highBytes entry and drops bits above 32, so x
     * 0x01ABCDEF with highBytes[1] of 3 gives 0x03ABCDEF. A zero entry instead sends x above 1 and
     * below limit through thresholds, and returns x unchanged at or above limit.
     */
    public final long mapPosition(long x) {
        byte h = highBytes[(int) x >>> 24];
        if (h == 0 && x > 1) {
            if (x < limit) {
                // With the low 16 bits set, the key stays below limit, whose low 16 bits are
                // clear. It is therefore below the last threshold buildTable stores, which keeps
                // the scan in bounds.
                long key = x | 65535L;
                int i = 0;
                long threshold;
                // first threshold above the key
                while (true) {
                    threshold = thresholds[i];
                    if (key < threshold) {
                        break;
                    }
                    i++;
                }
                return x + ((long) (short) (int) threshold << 24);
            }
            return x;
        }
        return x & 16777215L | ((long) h & 255) << 24;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        CodeTable _clone = (CodeTable) super.copy();
        _clone.buffer = buffer.clone();
        return _clone;
    }

    public CodeTable() {
        this.flags = 8208;
        this.codes = EMPTY_CODES;
        this.pending = -1;
    }

    public final void buildTable(CodeDecoder decoder, int[] _codes) {
        // An empty list or the single code 103 clears everything without decoding.
        if (_codes.length == 0 || _codes.length == 1 && _codes[0] == 103) {
            reset();
        } else {
            TagParseError firstError = new TagParseError();
            decoder.decode(_codes, false, firstError);
            if (firstError.lineNumber == 0) {
                reset();
            } else {
                int[] offsets = (int[]) firstError.message;
                int numRanges = firstError.lineNumber;
                // limit keeps only the upper 16 bits of the last offset, as an unsigned value.
                this.limit = (long) offsets[numRanges - 1] & 4294901760L;
                byte[] table = new byte[256];
                int start = -1;
                int i = 0;

                for (int k = 0; k < numRanges; ++k) {
                    int trueStart = offsets[k];
                    int base = trueStart >>> 24;

                    // Top bytes not yet filled, up to this range's own, get the offset's low byte
                    // added, wrapping at 256. For example, offset 0x03000002 maps 0, 1, 2 to 2, 3,
                    // 4.
                    while (i < base) {
                        table[i] = (byte) (i + trueStart);
                        ++i;
                    }

                    // Nonzero bits 16 to 23 mark the range's top byte with 0 and skip past it, and
                    // the first such range starts the threshold list.
                    if ((trueStart & 16711680) != 0) {
                        table[base] = 0;
                        ++base;
                        if (start < 0) {
                            start = k;
                        }

                        i = base;
                    }
                }

                while (i <= 255) {
                    table[i] = (byte) i;
                    ++i;
                }

                int startIndex;
                int length;
                if (start < 0) {
                    startIndex = 0;
                    length = 0;
                } else {
                    startIndex = start;
                    length = numRanges - start;
                }

                this.highBytes = table;
                this.codes = _codes;
                this.setThresholds(startIndex, length, offsets);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (!CodeTable.class.equals(o.getClass())) {
            return false;
        } else {
            CodeTable ct = (CodeTable) o;
            if (this.flags != ct.flags) {
                return false;
            } else if ((this.flags & 12) != 0 && this.position != ct.position) {
                return false;
            } else {
                return Arrays.equals(this.codes, ct.codes);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.flags << 8;
        if ((this.flags & 12) != 0) {
            hash = (int) ((long) hash ^ this.position);
        }

        hash ^= this.codes.length;

        for (int i = 0; i < this.codes.length; ++i) {
            // Java takes the shift count mod 32, so the codes at index 0 and 32 shift alike.
            hash ^= this.codes[i] << i;
        }

        return hash;
    }

    public final void setFlag(int mask, boolean on) {
        if (on) {
            this.flags |= mask;
        } else {
            this.flags &= ~mask;
        }

    }

    public final void reset() {
        this.highBytes = null;
        this.limit = 0L;
        this.thresholds = null;
        this.codes = EMPTY_CODES;
    }

    public final void setThresholds(int pos, int length, int[] array) {
        if (length == 0) {
            this.thresholds = null;
        } else {
            this.thresholds = new long[length];

            // pos advances in the loop header and i in the body; each int is zero-extended, so -1
            // becomes 4294967295.
            for (int i = 0; i < length; ++pos) {
                this.thresholds[i++] = (long) array[pos] & 4294967295L;
            }

        }
    }

    static {
        EMPTY_CODES = new int[0];
    }
}
