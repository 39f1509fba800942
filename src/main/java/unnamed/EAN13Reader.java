package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

/**
 * <p>
 * Implements decoding of the EAN-13 format.
 * </p>
 */
public final class EAN13Reader extends UpcEanReader {

	// For an EAN-13 barcode, the first digit is represented by the parities used
	// to encode the next six digits, according to the table below. For example,
	// if the barcode is 5 123456 789012 then the value of the first digit is
	// signified by using odd for '1', even for '2', even for '3', odd for '4',
	// odd for '5', and even for '6'.
	//
	//                Parity of next 6 digits
	//    Digit   0     1     2     3     4     5
	//       0    Odd   Odd   Odd   Odd   Odd   Odd
	//       1    Odd   Odd   Even  Odd   Even  Even
	//       2    Odd   Odd   Even  Even  Odd   Even
	//       3    Odd   Odd   Even  Even  Even  Odd
	//       4    Odd   Even  Odd   Odd   Even  Even
	//       5    Odd   Even  Even  Odd   Odd   Even
	//       6    Odd   Even  Even  Even  Odd   Odd
	//       7    Odd   Even  Odd   Even  Odd   Even
	//       8    Odd   Even  Odd   Even  Even  Odd
	//       9    Odd   Even  Even  Odd   Even  Odd
	//
	// Note that the encoding for '0' uses the same parity as a UPC barcode. Hence
	// a UPC barcode can be converted to an EAN-13 barcode by prepending a 0.
	//
	// The encoding is represented by the following array, which is a bit pattern
	// using Odd = 0 and Even = 1. For example, 5 is represented by:
	//
	//              Odd Even Even Odd Odd Even
	// in binary:
	//                0    1    1   0   0    1   == 0x19
	//
	public static final int[] firstDigitParities = {
			0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
	};

	public final int[] counters = new int[4];

	@Override
	public final int decodeMiddle(BitRow row,
							   int[] startRange,
							   StringBuilder resultString) throws NotFoundException {
		// The counters array is reused across calls and zeroed here. decodeDigit fills it with the
		// four bar widths of each digit.
		int[] counters = this.counters;
		counters[0] = 0;
		counters[1] = 0;
		counters[2] = 0;
		counters[3] = 0;
		int end = row.size;
		int rowOffset = startRange[1];

		int lgPatternFound = 0;

		for (int x = 0; x < 6 && rowOffset < end; x++) {
			int bestMatch = decodeDigit(row, counters, rowOffset, LG_PATTERNS);
			// A match of 10 or more means a G (even) pattern; its digit is bestMatch % 10, so 13
			// gives '3'.
			resultString.append((char) ('0' + bestMatch % 10));
			for (int counter : counters) {
				// The digit's total width moves rowOffset to the next digit.
				rowOffset += counter;
			}
			if (bestMatch >= 10) {
				// Digit x sets bit 5-x, so the first digit becomes the most significant bit, as in
				// the table above. Example: an even digit at x=1 sets 0x10.
				lgPatternFound |= 1 << (5 - x);
			}
		}

		// Inserts the implied leading digit at index 0; an unmatched parity pattern throws
		// NotFoundException.
		determineFirstDigit(resultString, lgPatternFound);

		int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN, new int[5]);
		rowOffset = middleRange[1];

		// The right half uses only L patterns, so no parity is recorded.
		for (int x = 0; x < 6 && rowOffset < end; x++) {
			int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
			resultString.append((char) ('0' + bestMatch));
			for (int counter : counters) {
				rowOffset += counter;
			}
		}

		// Returns the row offset just past the last decoded digit.
		return rowOffset;
	}

	@Override
	public final BarcodeFormat getBarcodeFormat() {
		return BarcodeFormat.EAN_13;
	}

	/**
	 * Based on pattern of odd-even ('L' and 'G') patterns used to encoded the explicitly-encoded
	 * digits in a barcode, determines the implicitly encoded first digit and adds it to the
	 * result string.
	 *
	 * @param resultString string to insert decoded first digit into
	 * @param lgPatternFound int whose bits are set to 1 depending on whether an odd or even U/EAN encoding was used
	 */
	private static void determineFirstDigit(StringBuilder resultString,
											int lgPatternFound) throws NotFoundException {
		// Scans all ten parity codes; no match means the row is not EAN-13.
		for (int d = 0; d < 10; d++) {
			if (lgPatternFound == firstDigitParities[d]) {
				resultString.insert(0, (char) ('0' + d));
				return;
			}
		}
		throw NotFoundException.getNotFoundInstance();
	}

}
