/*
 * Represents a polynomial whose coefficients are elements of a GaloisField, stored highest degree
 * first. All arithmetic goes through the field's multiply and uses XOR for addition. The
 * constructor normalizes the array by dropping leading zeros, so the zero polynomial is always
 * {0}. That lets isZero look only at the first entry. Results are returned as new polynomials, or
 * as this or the field's zero for trivial operands.
 */
package unnamed;

public final class GaloisPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPolynomial(GaloisField galoisField, int[] values) {
        if (values.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = values.length;
        // Arrays that are length 1 or start with a nonzero value are already normalized and are
        // kept as given, without copying.
        if (length <= 1 || values[0] != 0) {
            this.coefficients = values;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        // For example, {0, 0, 3, 5} stops at i = 2 and becomes {3, 5}. An all-zero input collapses
        // to {0}.
        while (i < length && values[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[(length - i)];
        this.coefficients = trimmed;
        System.arraycopy(values, i, trimmed, 0, trimmed.length);
    }

    public final GaloisPolynomial add(GaloisPolynomial galoisPolynomial) {
        int[] smaller;
        GaloisPolynomial other = galoisPolynomial;
        GaloisField galoisField = this.field;
        if (!galoisField.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (galoisPolynomial.isZero()) {
                return this;
            }
            int[] own = this.coefficients;
            int[] larger = other.coefficients;
            // Swaps so that larger holds the longer array. Both arrays are aligned at their
            // low-degree ends, which sit at the array tails.
            if (own.length > larger.length) {
                int[] otherCoefficients = larger;
                larger = own;
                smaller = otherCoefficients;
            } else {
                smaller = own;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            // The high-degree terms that only the longer polynomial has are copied unchanged. For
            // example, {3, 5} + {1, 2, 4} gives lengthDiff 1 and the sum {1, 3^2, 5^4} = {1, 1,
            // 1}.
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            // Equal leading terms cancel under XOR, so the constructor may strip the result down.
            return new GaloisPolynomial(galoisField, sum);
        }
    }

    public final int evaluateAt(int x) {
        if (x == 0) {
            // At x = 0 only the constant term, the last array entry, survives.
            return coefficient(0);
        }
        int index = 0;
        if (x == 1) {
            int[] values = this.coefficients;
            int length = values.length;
            int sum = 0;
            // At x = 1 every power is 1, so the value is the XOR of all coefficients.
            while (index < length) {
                sum ^= values[index];
                index++;
            }
            return sum;
        }
        int[] values = this.coefficients;
        int result = values[0];
        int length = values.length;
        // Uses Horner's rule from the highest degree down: multiply the running value by x in the
        // field, then XOR in the next coefficient.
        for (int k = 1; k < length; k++) {
            result = this.field.multiply(x, result) ^ this.coefficients[k];
        }
        return result;
    }

    public final GaloisPolynomial multiplyScalar(int scalar) {
        GaloisField galoisField = this.field;
        if (scalar == 0) {
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int index = 0; index < length; index++) {
            product[index] = galoisField.multiply(this.coefficients[index], scalar);
        }
        return new GaloisPolynomial(galoisField, product);
    }

    public final GaloisPolynomial multiply(GaloisPolynomial galoisPolynomial) {
        GaloisPolynomial other = galoisPolynomial;
        GaloisField galoisField = this.field;
        if (!galoisField.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || galoisPolynomial.isZero()) {
            return galoisField.zero;
        } else {
            int[] own = this.coefficients;
            int length = own.length;
            int[] otherCoefficients = other.coefficients;
            int otherLength = otherCoefficients.length;
            // A degree m times degree n product has m + n + 1 terms, which is length + otherLength
            // - 1 entries.
            int[] product = new int[((length + otherLength) - 1)];
            for (int i = 0; i < length; i++) {
                int coefficient = own[i];
                for (int j = 0; j < otherLength; j++) {
                    int target = i + j;
                    // Each pair of terms adds into the slot for the degree sum, using XOR as field
                    // addition.
                    product[target] = galoisField.multiply(coefficient, otherCoefficients[j]) ^ product[target];
                }
            }
            return new GaloisPolynomial(galoisField, product);
        }
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zero;
        }
        int length = this.coefficients.length;
        // The extra degree trailing zeros shift every term up by degree. For example, {3, 5} with
        // degree 2 becomes {3c, 5c, 0, 0}, which is the original times c·x^2.
        int[] product = new int[(degree + length)];
        for (int index = 0; index < length; index++) {
            product[index] = galoisField.multiply(this.coefficients[index], coefficient);
        }
        return new GaloisPolynomial(galoisField, product);
    }

    public final boolean isZero() {
        // This test is correct only because the constructor strips leading zeros, leaving the zero
        // polynomial as {0}.
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int length = this.coefficients.length;
        // Walks from the highest degree down to 0, skipping zero terms.
        while (true) {
            length--;
            if (length >= 0) {
                int coefficient = coefficient(length);
                if (coefficient != 0) {
                    if (coefficient < 0) {
                        if (length == this.coefficients.length - 1) {
                            sb.append("-");
                        } else {
                            sb.append(" - ");
                        }
                        coefficient = -coefficient;
                    } else if (sb.length() > 0) {
                        sb.append(" + ");
                    }
                    // Writes a coefficient as a power of the field's generator a by looking it up
                    // in logTable. It is omitted when it equals 1, except on the constant term.
                    if (length == 0 || coefficient != 1) {
                        GaloisField galoisField = this.field;
                        if (coefficient != 0) {
                            int logValue = galoisField.logTable[coefficient];
                            if (logValue == 0) {
                                sb.append('1');
                            } else if (logValue == 1) {
                                sb.append('a');
                            } else {
                                sb.append("a^");
                                sb.append(logValue);
                            }
                        } else {
                            throw new IllegalArgumentException();
                        }
                    }
                    if (length != 0) {
                        if (length == 1) {
                            sb.append('x');
                        } else {
                            sb.append("x^");
                            sb.append(length);
                        }
                    }
                }
            } else {
                return sb.toString();
            }
        }
    }

    public final int coefficient(int degree) {
        int[] values = this.coefficients;
        // Degree 0 is the last entry, because the array is stored highest degree first.
        return values[(values.length - 1) - degree];
    }
}
