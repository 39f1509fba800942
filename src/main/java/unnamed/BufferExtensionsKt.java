/*
 * Byte helpers over a buffer kept as a ring of segments, each with data, a read position and a
 * limit. rangeEquals and selectPrefix follow a segment's next link when they reach its limit. In
 * selectPrefix, arriving back at head marks the end of the data. readUtf8LineStrict reads one line
 * and consumes its terminator.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

public final class BufferExtensionsKt {
    /**
     * Lowercase hex digits as bytes, so HEX_DIGITS[v] is the character for a value v from 0 to 15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(TextCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Segment fields: a = next segment, a_4 = data, a_7 = pos, b_4 = limit.
    public static final boolean rangeEquals(Segment segment, int pos, byte[] bytes, int bytesLimit) {
        // bytes[0] is never compared: checks run from bytes[1] to bytes[bytesLimit - 1], starting
        // at pos, and a bytesLimit of 1 or less returns true without reading.
        int limit = segment.b_4;
        byte[] data = segment.a_4;
        for (int i = 1; i < bytesLimit; i++) {
            if (pos == limit) {
                segment = segment.a;
                Intrinsics.checkNotNull(segment);
                data = segment.a_4;
                pos = segment.a_7;
                limit = segment.b_4;
            }
            if (data[pos] != bytes[i]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * j2 is the offset of the terminator byte. With "ab\r\n" and j2 = 3, getByte(2) is 13, so "ab"
     * is read and two bytes are skipped; with "ab\n" and j2 = 2, one byte is skipped.
     */
    public static final String readUtf8LineStrict(Buffer2 buffer2, long j2) throws EOFException {
        String line;
        Intrinsics.checkNotNullParameter(buffer2, "<this>");
        if (j2 <= 0) {
            line = buffer2.readString(j2);
        } else {
            long j3 = j2 - 1;
            if (buffer2.getByte(j3) == ((byte) 13)) {
                line = buffer2.readString(j3);
                buffer2.skip(2L);
                return line;
            }
            line = buffer2.readString(j2);
        }
        buffer2.skip(1L);
        return line;
    }

    /**
     * Returns the matched option index, -1 when nothing matches, or -2 when selectTruncated is set
     * and the data ends before the trie decides.
     */
    public static final int selectPrefix(Buffer2 buffer2, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer2, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer2.head;
        int truncated = -2;
        if (head == null) {
            return !selectTruncated ? -1 : truncated;
        }
        byte[] data = head.a_4;
        int pos = head.a_7;
        int limit = head.b_4;
        int[] trie = options.a_4;
        Segment segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        // Each node is a step word followed by a prefix index, where -1 means no option ends
        // there; a negative step scans that many bytes, and a positive one selects among that
        // many.
        navigate: while (true) {
            int next = triePos + 1;
            int scanOrSelect = trie[triePos];
            int trieIndex = next + 1;
            int possiblePrefixIndex = trie[next];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: a run of bytes that must all match in order
                int scanEnd = scanOrSelect * -1 + trieIndex;
                // Example: step -3 at triePos 0 gives trieIndex 2 and scanEnd 5, so three bytes
                // are matched against trie[2..4] and trie[5] holds the next step.
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int nextIndex = trieIndex + 1;
                    if (b != trie[trieIndex]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextIndex == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.a;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.a_7;
                        data = segment.a_4;
                        limit = segment.b_4;
                        // Reaching head again means the data is used up: an unfinished scan is
                        // truncated, while a finished one clears segment so that, unless its step
                        // is final, the next pass records its prefix index and stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    trieIndex = nextIndex;
                }
            } else {
                // Select: pick the branch whose byte matches the current one
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // Example: step 2 at triePos 0 lists candidates at trie[2] and trie[3]; a match at
                // trie[3] reads its next step from trie[5].
                int selectEnd = trieIndex + scanOrSelect;
                while (true) {
                    if (trieIndex == selectEnd) {
                        return prefixIndex;
                    }
                    if (b == trie[trieIndex]) {
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.a;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.a_7;
                            data = segment.a_4;
                            limit = segment.b_4;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            // A non-negative step is a final option index; a negative one is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
