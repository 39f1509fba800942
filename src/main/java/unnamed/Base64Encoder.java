/*
 * Encodes bytes as Base64 text using either the standard alphabet or the URL-safe one; callers
 * pass one of the two tables as the map. Full three-byte groups are encoded first, and then the
 * one or two leftover bytes are encoded with padding.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class Base64Encoder {
    public static final byte[] STANDARD_ALPHABET;
    public static final byte[] URL_SAFE_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        companion.getClass();
        STANDARD_ALPHABET = ByteString.a.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        URL_SAFE_ALPHABET = ByteString.a.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData$okio();
    }

    public static final String encode(byte[] data, byte[] map) {
        // Both arguments must be non-null, or these checks throw before any work is done.
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // Output size is the input length rounded up to whole groups of three, times four; for 5
        // bytes, (5 + 2) / 3 * 4 = 8 characters.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        // Input length rounded down to a multiple of three; for 5 bytes this is 3, so the loop
        // handles one group and leaves two bytes.
        int length = data.length - (data.length % 3);
        int pos = 0;
        int outPos = 0;
        // Each group of three input bytes becomes four output characters
        while (pos < length) {
            int i4 = pos + 1;
            byte b = data[pos];
            int i5 = i4 + 1;
            byte b2 = data[i4];
            int i6 = i5 + 1;
            byte b3 = data[i5];
            int i7 = outPos + 1;
            // Masking with 255 stops negative bytes from sign-extending, so every index stays
            // within 0 to 63.
            out[outPos] = map[(b & 255) >> 2];
            int i8 = i7 + 1;
            out[i7] = map[(b & 3) << 4 | ((b2 & 255) >> 4)];
            int i9 = i8 + 1;
            out[i8] = map[(b2 & 15) << 2 | ((b3 & 255) >> 6)];
            outPos = i9 + 1;
            out[i9] = map[b3 & 63];
            pos = i6;
        }
        // Remaining one or two bytes are padded with '='
        int length2 = data.length - length;
        if (length2 == 1) {
            byte b4 = data[pos];
            int i10 = outPos + 1;
            out[outPos] = map[(b4 & 255) >> 2];
            int i11 = i10 + 1;
            out[i10] = map[(b4 & 3) << 4];
            // With one leftover byte, two characters are filled and both remaining output slots
            // get '=', which fills the array exactly.
            out[i11] = 61;
            out[i11 + 1] = 61;
        } else if (length2 == 2) {
            byte b5 = data[pos];
            byte b6 = data[pos + 1];
            int i12 = outPos + 1;
            out[outPos] = map[(b5 & 255) >> 2];
            int i13 = i12 + 1;
            out[i12] = map[(b5 & 3) << 4 | ((b6 & 255) >> 4)];
            out[i13] = map[(b6 & 15) << 2];
            out[i13 + 1] = 61;
        }
        // Every output byte is ASCII, so decoding it as UTF-8 gives the same characters.
        return new String(out, Charsets.UTF_8);
    }
}
