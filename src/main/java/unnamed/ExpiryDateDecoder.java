/*
 * Decodes an 84-bit field into a text string. It builds a numeric part and a formatted part
 * through the base class, and then optionally adds a bracketed application identifier followed by
 * a packed date written as six digits.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class ExpiryDateDecoder extends PaddedNumberFormatter {
    public final String applicationId;
    public final String prefix;

    public ExpiryDateDecoder(BinaryBitmap2 information, String prefix, String applicationId) {
        super(information);
        this.applicationId = applicationId;
        this.prefix = prefix;
    }

    @Override
    public final int computeValue(int i) {
        // Keeps the low five decimal digits, for example 1234567 gives 34567; appendDigits writes
        // the remaining high part.
        return i % 100000;
    }

    @Override
    public final String getInformation() throws NotFoundException {
        // Any size other than exactly 84 bits is rejected with NotFoundException instead of a
        // partial string.
        if (this.information.size == 84) {
            StringBuilder sb = new StringBuilder();
            appendNumeric(sb, 8);
            appendFormatted(sb, 48, 20);
            int extractNumeric = this.generalDecoder.extractNumeric(68, 16);
            // When the 16-bit field equals 38400, the identifier and the date are both left out.
            if (extractNumeric != 38400) {
                sb.append('(');
                sb.append(this.applicationId);
                sb.append(')');
                // Packed date: day in the low five bits, then month and year, each written with two digits
                int i2 = extractNumeric % 32;
                // Worked example: 1000 gives day 1000 % 32 = 8, then 31 / 12 = 2 for the year and
                // 31 % 12 + 1 = 8 for the month, so the output is "020808".
                int i3 = extractNumeric / 32;
                int i4 = (i3 % 12) + 1;
                int i5 = i3 / 12;
                if (i5 / 10 == 0) {
                    sb.append('0');
                }
                sb.append(i5);
                if (i4 / 10 == 0) {
                    sb.append('0');
                }
                sb.append(i4);
                if (i2 / 10 == 0) {
                    sb.append('0');
                }
                sb.append(i2);
            }
            return sb.toString();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final void appendDigits(StringBuilder sb, int i) {
        sb.append('(');
        sb.append(this.prefix);
        // Writes the prefix and the value divided by 100000; for 1234567 with prefix P this gives
        // "(P12)".
        sb.append(i / 100000);
        sb.append(')');
    }
}
