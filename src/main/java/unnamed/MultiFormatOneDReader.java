/*
 * Decodes one row of a 1D barcode by trying a list of format-specific readers in turn. The
 * constructor picks readers from the POSSIBLE_FORMATS hint and falls back to all eight when the
 * hint is absent or names none of the listed 1D formats. readRow returns the first reader's
 * success, and reset is forwarded to every reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatOneDReader extends OneDReader {
    public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
    public final OneDReader[] readers;

    public MultiFormatOneDReader(Map<DecodeHintType, ?> map) {
        Collection collection = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
        // The check-digit hint counts as set whenever the map holds any value for it, whatever
        // that value is.
        boolean assumeCheckDigit = (map == null || map.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) == null) ? false : true;
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            // The four UPC and EAN formats share one reader, so listing several of them still adds
            // it only once.
            if (collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.UPC_E)) {
                arrayList.add(new UpcEanReader(map));
            }
            if (collection.contains(BarcodeFormat.CODE_39)) {
                arrayList.add(new Code39Reader(assumeCheckDigit));
            }
            if (collection.contains(BarcodeFormat.CODE_93)) {
                arrayList.add(new Code93Reader());
            }
            if (collection.contains(BarcodeFormat.CODE_128)) {
                arrayList.add(new Code128Reader());
            }
            if (collection.contains(BarcodeFormat.ITF)) {
                arrayList.add(new ItfReader());
            }
            if (collection.contains(BarcodeFormat.CODABAR)) {
                arrayList.add(new CodabarReader());
            }
            if (collection.contains(BarcodeFormat.RSS_14)) {
                arrayList.add(new Rss14Reader());
            }
            if (collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                arrayList.add(new RssExpandedReader());
            }
        }
        // Example: a hint listing only QR_CODE adds nothing above, so this full default list is
        // used with Code 39 check digits off.
        if (arrayList.isEmpty()) {
            arrayList.add(new UpcEanReader(map));
            arrayList.add(new Code39Reader(false));
            arrayList.add(new CodabarReader());
            arrayList.add(new Code93Reader());
            arrayList.add(new Code128Reader());
            arrayList.add(new ItfReader());
            arrayList.add(new Rss14Reader());
            arrayList.add(new RssExpandedReader());
        }
        this.readers = (OneDReader[]) arrayList.toArray(EMPTY_READERS);
    }

    @Override
    public final BarcodeResult readRow(int i, BinaryBitmap2 bitmap, Map<DecodeHintType, ?> map) throws NotFoundException {
        for (OneDReader oneDReader : this.readers) {
            try {
                // A ReaderException from one reader is dropped and the next reader tries the same
                // row, so reader order decides which format wins when several could match.
                return oneDReader.readRow(i, bitmap, map);
            } catch (ReaderException unused) {
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final void reset() {
        for (OneDReader oneDReader : this.readers) {
            oneDReader.reset();
        }
    }
}
