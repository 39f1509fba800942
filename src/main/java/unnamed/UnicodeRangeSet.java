/*
 * Holds a set of code points as sorted range boundaries plus lookup tables that the constructor
 * fills in one ascending pass over the boundary pairs: members below 256 as flags, below 2048 as
 * bits via fillBits, and the rest of the BMP per 64-code-point block. blockStarts keeps
 * findRangeIndex results that bound later binary searches.
 */
package unnamed;

public final class UnicodeRangeSet {
    /**
     * Even indices start a range and odd indices end it exclusively, so a code point is a member
     * when an odd number of boundaries lie at or below it.
     */
    public final int[] ranges;
    public final int rangeCount;
    public boolean[] lowFlags;
    /**
     * Bit b of column t marks code point (b << 6) | t, for code points below 2048.
     */
    public int[] lowBlockBits;
    /**
     * Bit k of column t stands for block (k << 6) | t; a whole block sets bit k alone, a partly
     * covered one sets bits k and k + 16.
     */
    public int[] bmpBlockBits;
    /**
     * Entry b holds the index found for b << 12, with entry 0 for 2048 and entry 17 the last
     * index, bounding searches per 4096-code-point block.
     */
    public int[] blockStarts;

    public UnicodeRangeSet(int[] ranges, int rangeCount) {
        this.ranges = ranges;
        this.rangeCount = rangeCount;
        this.lowFlags = new boolean[256];
        this.lowBlockBits = new int[64];
        this.bmpBlockBits = new int[64];
        this.blockStarts = new int[18];
        int bmpStart = 2048;
        int index = 0;
        // Each search starts at the previous result because the thresholds rise.
        this.blockStarts[0] = this.findRangeIndex(2048, 0, rangeCount - 1);

        for (int block = 1; block <= 16; ++block) {
            this.blockStarts[block] = this.findRangeIndex(block << 12, this.blockStarts[block - 1], this.rangeCount - 1);
        }

        this.blockStarts[17] = this.rangeCount - 1;

        int next;
        int start;
        int end;
        // Code points below 256 are kept as flags
        while (true) {
            next = index + 1;
            start = this.ranges[index];
            if (next < this.rangeCount) {
                end = this.ranges[next];
                next++;
            } else {
                end = 1114112;
            }

            if (start >= 256) {
                break;
            }

            int cp;
            while (true) {
                cp = start + 1;
                this.lowFlags[start] = true;
                if (cp >= end || cp >= 256) {
                    break;
                }
                start = cp;
            }

            // A range crossing 256 continues from 256 into the next stage with the same end, and
            // next already points past it.
            if (end > 256) {
                start = cp;
                break;
            }
            index = next;
        }

        // Code points below 2048 are kept in 64 columns of 32 bits
        while (true) {
            if (start >= 2048) {
                bmpStart = start;
                break;
            }

            // End is clipped at 2048; a longer range leaves the loop here and the BMP stage then
            // begins at 2048 with that same end.
            fillBits(start, end <= 2048 ? end : 2048, this.lowBlockBits);
            if (end > 2048) {
                break;
            }

            int following = next + 1;
            start = this.ranges[next];
            if (following < this.rangeCount) {
                next = following + 1;
                end = this.ranges[following];
                continue;
            }
            next = following;
            end = 1114112;
        }

        // The rest of the BMP is kept per 64-code-point block
        int minStart = 2048;
        while (bmpStart < 65536) {
            if (end > 65536) {
                end = 65536;
            }

            // Skips a block that the previous range's end already marked as partial, so it is not
            // handled twice.
            if (bmpStart < minStart) {
                bmpStart = minStart;
            }

            if (bmpStart < end) {
                // Example: 2100 to 2300 marks block 32 partial, fills blocks 33 and 34 whole, and
                // marks block 35 partial, since neither 2100 nor 2300 is a multiple of 64.
                if ((bmpStart & 0x3f) != 0) {
                    int block = bmpStart >> 6;
                    this.bmpBlockBits[block & 0x3f] |= 65537 << (block >> 6);
                    minStart = block + 1 << 6;
                    bmpStart = minStart;
                }

                if (bmpStart < end) {
                    if (bmpStart < (end & ~0x3f)) {
                        fillBits(bmpStart >> 6, end >> 6, this.bmpBlockBits);
                    }

                    if ((end & 0x3f) != 0) {
                        int block = end >> 6;
                        this.bmpBlockBits[block & 0x3f] |= 65537 << (block >> 6);
                        end = block + 1 << 6;
                        minStart = end;
                    }
                }
            }

            if (end == 65536) {
                break;
            }

            int following = next + 1;
            bmpStart = this.ranges[next];
            if (following < this.rangeCount) {
                end = this.ranges[following];
                next = following + 1;
                continue;
            }
            end = 1114112;
            next = following;
        }
    }

    /**
     * Sets bit (i >> 6) of table[i & 0x3f] for each i from firstIndex below limitIndex: first a
     * partial group of 64, then whole groups across all columns, then a partial last group.
     * Example: 65 to 91 sets bit 1 in columns 1 to 26.
     */
    public static void fillBits(int firstIndex, int limitIndex, int[] table) {
        int firstBlockIndex = firstIndex >> 6;
        int firstBlockOffset = firstIndex & 0x3f;
        int firstMask = 1 << firstBlockIndex;
        if (firstIndex + 1 == limitIndex) {
            table[firstBlockOffset] |= firstMask;
            return;
        }

        int limitBlockIndex = limitIndex >> 6;
        int limitBlockOffset = limitIndex & 0x3f;
        if (firstBlockIndex == limitBlockIndex) {
            for (; firstBlockOffset < limitBlockOffset; firstBlockOffset++) {
                table[firstBlockOffset] |= firstMask;
            }
        } else {
            if (firstBlockOffset > 0) {
                while (true) {
                    int nextOffset = firstBlockOffset + 1;
                    table[firstBlockOffset] |= firstMask;
                    if (nextOffset >= 64) {
                        firstBlockIndex++;
                        break;
                    }
                    firstBlockOffset = nextOffset;
                }
            }

            int i = 0;
            if (firstBlockIndex < limitBlockIndex) {
                int mask = ~((1 << firstBlockIndex) - 1);
                if (limitBlockIndex < 32) {
                    mask &= (1 << limitBlockIndex) - 1;
                }
                for (int j = 0; j < 64; j++) {
                    table[j] |= mask;
                }
            }

            int endMask = 1 << limitBlockIndex;
            for (; i < limitBlockOffset; i++) {
                table[i] |= endMask;
            }
        }
    }

    /**
     * Returns the smallest index up to limit whose boundary exceeds c, keeping ranges[start] <= c
     * < ranges[limit] while halving. With ranges {65, 91, 97, 123, 1114112}, start 0, limit 4 and
     * c 100, it returns 3.
     */
    public final int findRangeIndex(int c, int start, int limit) {
        int[] ranges = this.ranges;
        if (c < ranges[start]) {
            return start;
        }
        if (start < limit && c < ranges[limit - 1]) {
            while (true) {
                int m = start + limit >>> 1;
                if (m == start) {
                    return limit;
                }
                if (c < this.ranges[m]) {
                    limit = m;
                    continue;
                }
                start = m;
            }
        }
        return limit;
    }

    /**
     * An odd result falls inside a range, so 100 in that example is a member.
     */
    public final boolean containsCodePoint(int c, int start, int limit) {
        return (this.findRangeIndex(c, start, limit) & 1) != 0;
    }
}
