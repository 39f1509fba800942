/*
 * Reads a UPC/EAN extension that starts at rowOffset. After the 1-1-2 start guard is found, the
 * decode goes to UpcEanReader. Only when that throws a ReaderException are two digits decoded
 * here, using the builder and counters kept in rowState, which are reset on every fallback.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes the extension that follows a UPC/EAN barcode. The extension reader is tried first;
 * if it fails, a two-digit extension is decoded.
 */
public final class UpcEanExtensionReader {

	public static final int[] EXTENSION_START_PATTERN = {1, 1, 2};
	public final UpcEanReader upcEanReader = new UpcEanReader();
	public final RowState rowState = new RowState();

	public UpcEanExtensionReader() {

	}

	public BarcodeResult decodeRow(int rowNumber, int rowOffset, BinaryBitmap2 row) throws NotFoundException {
		final int[] extensionStartRange =
				RowUtils.findGuardPattern(row, rowOffset, false, EXTENSION_START_PATTERN, new int[EXTENSION_START_PATTERN.length]);

		try {
			BarcodeResult result =
					upcEanReader.decodeRow(rowNumber, row, extensionStartRange);
			return result;
		} catch (ReaderException re) {
			// Fall back to a two-digit extension
			RowState rowState1 = rowState;
			StringBuilder result = rowState1.stringBuilder;
			result.setLength(0);
			// The four counters are cleared here; after each decodeDigit their sum is added to the
			// offset to step past that digit.
			int[] counters = rowState1.counters;
			counters[0] = 0;
			counters[1] = 0;
			counters[2] = 0;
			counters[3] = 0;

			int end = row.size;
			int rowOffset1 = extensionStartRange[1];
			int checkParity = 0;

			// Stops early if the offset reaches the row end, which leaves fewer than two digits
			// and so throws NotFound below.
			for (int x = 0; x < 2 && rowOffset1 < end; x++) {
				int bestMatch =
						RowUtils.decodeDigit(row, counters, rowOffset1, RowUtils.digitPatterns);
				result.append((char) ('0' + bestMatch % 10));
				for (int counter : counters) {
					rowOffset1 += counter;
				}
				if (bestMatch >= 10) {
					// Shift binds looser than subtraction, so this is 1 << (1 - x): a match of 10
					// or more sets the value 2 on the first digit and 1 on the second.
					checkParity |= 1 << 1 - x;
				}
				if (x != 1) {
					// Read off separator if not last
					rowOffset1 = row.getNextUnset(row.getNextSet(rowOffset1));
				}
			}

			if (result.length() != 2) {
				throw NotFoundException.getNotFoundInstance();
			}

			// Example: for "13", 13 % 4 = 1, so this passes only when the second digit alone
			// matched at 10 or above.
			if (Integer.parseInt(result.toString()) % 4 != checkParity) {
				throw NotFoundException.getNotFoundInstance();
			}

			String resultString = result.toString();
			Map<ResultMetadataType, Object> extensionData = null;
			// Always true after the length check above, so the metadata is always attached;
			// Integer.valueOf drops a leading zero, so "05" becomes 5.
			if (resultString.length() == 2) {
				extensionData = new EnumMap<>(ResultMetadataType.class);
				extensionData.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(resultString));
			}

			// The two points are the middle of the start guard and the offset where reading
			// stopped.
			FloatPoint[] resultPoints =
					new FloatPoint[] {
							new FloatPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
							new FloatPoint((float) rowOffset1, (float) rowNumber),
					};

			BarcodeFormat format = BarcodeFormat.UPC_EAN_EXTENSION;
			BarcodeResult extensionResult =
					new BarcodeResult(resultString, null, resultPoints, format);
			if (extensionData != null) {
				extensionResult.putMetadata(extensionData);
			}
			return extensionResult;
		}
	}

}
