/*
 * Serves two uses chosen by the constructor. The byte-array constructor sets mode 0 and reads bits
 * most-significant first through a byte cursor (bytePos) and a bit-within-byte cursor (bitPos).
 * The matrix constructor sets mode 1 with a byte[height][width] grid and reuses bytePos as the
 * width and bitPos as the height. available and readBits cast cells to byte[], so they apply only
 * in mode 0. get, set and the grid rendering in toString cast it to byte[][], so they apply only
 * in mode 1.
 */
package unnamed;

public final class BitReader {
    public int bytePos;
    public int bitPos;
    public final int mode;
    public final Object cells;

    public BitReader(int width, int height) {
        this.mode = 1;
        this.cells = new byte[height][width];
        this.bytePos = width;
        this.bitPos = height;
    }

    public final int available() {
        // Counts the unread bits. For example, with 4 bytes, bytePos 1 and bitPos 3, this gives
        // (3*8)-3 = 21.
        return ((((byte[]) this.cells).length - this.bytePos) * 8) - this.bitPos;
    }

    /**
     * Accepts 1 to 32 bits, never more than available(). It reads in up to three stages: the rest
     * of the current partial byte, then whole bytes, then the leading bits of the next byte. For
     * bytes 0xAB,0xCD with bitPos 4, readBits(8) takes 0x0B, then the top nibble 0xC, and returns
     * 0xBC, leaving bytePos 1 and bitPos 4. A 32-bit read can come back negative.
     */
    public final int readBits(int numBits) {
        int result = 0;
        if (numBits <= 0 || numBits > 32 || numBits > available()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int bitOffset = this.bitPos;
        if (bitOffset > 0) {
            int bitsInByte = 8 - bitOffset;
            int min = Math.min(numBits, bitsInByte);
            int shift = bitsInByte - min;
            // The mask keeps only the unread low bits of the current byte. Shifting right then
            // aligns them to bit 0, which also drops the sign-extended high bits.
            result = (((255 >> (8 - min)) << shift) & ((byte[]) this.cells)[this.bytePos]) >> shift;
            numBits -= min;
            int newBitPos = this.bitPos + min;
            this.bitPos = newBitPos;
            // Once the partial byte is used up, the cursor moves to the start of the next byte.
            if (newBitPos == 8) {
                this.bitPos = 0;
                this.bytePos++;
            }
        }
        if (numBits > 0) {
            while (numBits >= 8) {
                // The & 255 stops the byte's sign extension from corrupting the upper result bits.
                result = (result << 8) | (((byte[]) this.cells)[this.bytePos] & 255);
                this.bytePos++;
                numBits -= 8;
            }
            if (numBits > 0) {
                int shift = 8 - numBits;
                result = (((result << numBits) | ((((255 >> shift) << shift) & ((byte[]) this.cells)[this.bytePos]) >> shift)));
                // Leaves bytePos on this byte, with bitPos counting how many of its bits are
                // consumed.
                this.bitPos += numBits;
            }
        }
        return result;
    }

    public final String toString() {
        switch (this.mode) {
            case 1:
                // Renders the grid with bitPos rows of bytePos cells. Each cell takes two
                // characters: " 0", " 1", or two spaces for any other value. Each row ends with a
                // newline.
                StringBuilder sb = new StringBuilder((this.bytePos * 2 * this.bitPos) + 2);
                for (int i = 0; i < this.bitPos; i++) {
                    byte[] row = ((byte[][]) this.cells)[i];
                    for (int j = 0; j < this.bytePos; j++) {
                        switch (row[j]) {
                            case 0:
                                sb.append(" 0");
                                break;
                            case 1:
                                sb.append(" 1");
                                break;
                            default:
                                sb.append("  ");
                                break;
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                // Mode 0 falls back to Object's toString.
                return super.toString();
        }
    }

    public BitReader(byte[] bytes) {
        this.mode = 0;
        this.cells = bytes;
    }

    // Matrix mode: cell at column x, row y.
    public final byte get(int x, int y) {
        return ((byte[][]) this.cells)[y][x];
    }

    /**
     * The cast keeps only the low 8 bits of value, so 257 is stored as 1.
     */
    public final void set(int x, int y, int value) {
        ((byte[][]) this.cells)[y][x] = (byte) value;
    }
}
