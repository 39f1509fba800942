/*
 * Decodes an Aztec symbol from a binary bitmap. An AztecDetector finds the symbol in the bitmap's
 * matrix, and the ZXing Decoder turns that detection into text and bytes. The result is packed
 * into a BarcodeResult tagged AZTEC. Detection runs first with detect(false) and, if that leaves
 * no decoded data, once more with detect(true) on the same detector. Detected points can be
 * reported through a NEED_RESULT_POINT_CALLBACK hint, and byte segments and the error-correction
 * level become result metadata.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class AztecReader implements BarcodeReader {

    @Override // unnamed.BarcodeReader
    public final BarcodeResult decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        BitMatrix a2 = binaryBitmap.getMatrix();
        AztecDetector detector = new AztecDetector(a2);
        FloatPoint[] floatPointArr = null;
        DecodedData cuVar = null;
        FormatException formatException;
        NotFoundException notFoundException;
        // After this block at most one of the two exception slots is non-null, and the rethrow
        // order below depends on that.
        try {
            AztecDetectionResult a = detector.detect(false);
            floatPointArr = (FloatPoint[]) a.points;
            cuVar = new Decoder().a(a);
            formatException = null;
            notFoundException = null;
        } catch (NotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatException e2) {
            formatException = e2;
            notFoundException = null;
        }
        // Second attempt with the detector's alternate mode; the first failure wins if both fail
        if (cuVar == null) {
            try {
                AztecDetectionResult a = detector.detect(true);
                floatPointArr = (FloatPoint[]) a.points;
                cuVar = new Decoder().a(a);
            } catch (NotFoundException | FormatException e3) {
                // A first-attempt NotFoundException outranks a FormatException; e3 surfaces only
                // when the first attempt threw nothing yet still left cuVar null.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e3;
            }
        }
        // With a null map no callback is looked up; otherwise the callback fires once for each
        // detected point.
        if (map != null) {
            PointFoundCallback pointFoundCallback = (PointFoundCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (pointFoundCallback != null) {
                for (FloatPoint floatPoint : floatPointArr) {
                    pointFoundCallback.onPointFound();
                }
            }
        }
        System.currentTimeMillis();
        BarcodeResult barcodeResult = new BarcodeResult(cuVar.text, cuVar.rawBytes, floatPointArr, BarcodeFormat.AZTEC, 0);
        List list = cuVar.byteSegments;
        if (list != null) {
            barcodeResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = cuVar.errorCorrectionLevel;
        if (str != null) {
            barcodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return barcodeResult;
    }

    @Override // unnamed.BarcodeReader
    public final void reset() {
    }
}
