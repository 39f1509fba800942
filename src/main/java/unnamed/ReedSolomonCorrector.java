/*
 * Runs Reed-Solomon correction over a block of codewords in dataArray, optionally taking only
 * every other one, and writes the corrected data codewords back in place; a decode failure becomes
 * a ChecksumException.
 */
package unnamed;
import retrofit2.http.Header;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ReedSolomonCorrector {
    public final ErrorCorrectionDecoder decoder = new ErrorCorrectionDecoder(GaloisField.CORRECTION_FIELD);

    public final void correct(int dataStart, int maximumSizeInBytes, int minimumSizeInBytes, int header, byte[] dataArray) throws ChecksumException {
        int j;
        int minSize = maximumSizeInBytes + minimumSizeInBytes;
        int increment = header == 0 ? 1 : 2;
        int[] message = new int[minSize / increment];
        for (int index = 0; index < minSize; index++) {
            // header 0 takes every codeword, 1 the even offsets and 2 the odd ones: 10 data and 6
            // check codewords with header 2 fill an 8-entry message from offsets 1, 3 through 15
            // and decode with 3 check codewords.
            if (header == 0 || index % 2 == header - 1) {
                message[index / increment] = dataArray[dataStart + index] & 255;
            }
        }
        try {
            this.decoder.decode(minimumSizeInBytes / increment, message);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only the first maximumSizeInBytes offsets are rewritten, so check codewords in the array
        // stay as they were.
        for (j = 0; j < maximumSizeInBytes; j++) {
            if (header == 0 || j % 2 == header - 1) {
                dataArray[j + dataStart] = (byte) message[j / increment];
            }
        }
    }
}
