/*
 * Holds two untyped slots, field and coefficients, whose meaning depends on the constructor used.
 * Built from a ModulusField and an int array, it is a polynomial with coefficients modulo 929,
 * stored highest degree first, and each arithmetic method returns a new polynomial over the same
 * field. Built through the three-argument constructor with a file path and a SentryLogger, it
 * loads a Properties file. Methods cast the slots to the types they need, so calling one on an
 * instance built for another use fails with ClassCastException.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ModulusPolynomial {
    public final Object field;
    public final Object coefficients;
    /**
     * 1 marks a polynomial and selects its toString format; any other value prints Object's
     * default.
     */
    public int kind;

    public ModulusPolynomial(final MacKey mac, final EncryptedBlock encrypted, final SignatureBlock signature) {
        // Puts the MAC key in field and, in coefficients, an envelope that combines the encrypted
        // and signature blocks with a new handler.
        this(0, mac, new SignedEnvelope(encrypted, signature, new EnvelopeHandler(new EnvelopeHandlerConfig())));
        this.kind = 0;
    }

    /**
     * Stores both slots as given, with no checks; kind is taken straight from the first argument.
     */
    public ModulusPolynomial(final int length, final Object mac, final Object encrypted) {
        this.kind = length;
        this.field = mac;
        this.coefficients = encrypted;
    }

    public ModulusPolynomial(final ModulusField field, final int[] coefficients) {
        this.kind = 1;
        // An empty array is rejected, so every polynomial has at least one coefficient.
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        final int length = coefficients.length;
        // A single-element array, or one with a nonzero leading term, is kept as passed, not
        // copied. Otherwise leading zeros are dropped: {0, 0, 3, 1} becomes {3, 1}, and {0, 0}
        // becomes {0}.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
        } else {
            // strip leading zero coefficients
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && coefficients[firstNonZero] == 0; ++firstNonZero) {
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                final int[] trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed = new int[length - firstNonZero], 0, trimmed.length);
                this.coefficients = trimmed;
            }
        }
    }

    /**
     * The index counts up from the constant term while the array runs from the highest degree. For
     * {3, 0, 5}, which is 3x^2 + 5, coefficient(0) is 5 and coefficient(2) is 3.
     */
    public final int coefficient(final int index) {
        final Object coefficients = this.coefficients;
        return ((int[]) coefficients)[((int[]) coefficients).length - 1 - index];
    }

    public final int degree() {
        return ((int[]) this.coefficients).length - 1;
    }

    // all coefficient arithmetic is modulo 929
    public final ModulusPolynomial add(final ModulusPolynomial other) {
        if (!((ModulusField) this.field).equals((Object) ((ModulusField) other.field))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (this.isZero()) {
            return other;
        } else {
            if (other.isZero()) return this;
            final int[] thisCoefficients = (int[]) this.coefficients;
            final int[] otherCoefficients = (int[]) other.coefficients;
            int[] larger = thisCoefficients;
            int[] smaller = otherCoefficients;
            if (thisCoefficients.length <= otherCoefficients.length) {
                larger = otherCoefficients;
                smaller = thisCoefficients;
            }
            final int[] array = new int[larger.length];
            final int lengthDiff = larger.length - smaller.length;
            // The low-degree ends are aligned: the extra high-order terms of the longer array are
            // copied unchanged and the rest are summed pairwise. For {1, 2, 3} + {928, 4},
            // lengthDiff is 1, giving {1, (2 + 928) % 929, (3 + 4) % 929} = {1, 1, 7}.
            System.arraycopy(larger, 0, array, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; ++i) {
                array[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
            }
            return new ModulusPolynomial((ModulusField) this.field, array);
        }
    }

    public final int evaluate(final int x) {
        if (x == 0) return this.coefficient(0);

        // At 1 every power is 1, so the value is the sum of the coefficients; {3, 0, 5} gives 8.
        if (x == 1) {
            int prev = 0;
            for (int each : (int[]) (this.coefficients)) {
                prev = (prev + each) % 929;
            }
            return prev;
        }

        Object coefficients;
        // For other x this is Horner's rule from the highest coefficient down: multiply the
        // running result by x through the field, then add the next coefficient.
        int result = ((int[]) (coefficients = this.coefficients))[0];
        for (int i = 1; i < ((int[]) coefficients).length; ++i) {
            result = (((ModulusField) this.field).multiply(x, result) + ((int[]) this.coefficients)[i]) % 929;
        }
        return result;
    }

    /**
     * Treats field as a file path and coefficients as a SentryLogger. Returns null when the path
     * is not a readable file, and also on IOException, which is logged at ERROR with the path.
     */
    public final Properties loadProperties() {
        try {
            final File actualLocation = new File((String) field);
            Properties properties = null;
            if (actualLocation.isFile() && actualLocation.canRead()) {
                try (InputStream inputStream = new BufferedInputStream(new FileInputStream(actualLocation))) {
                    properties = new Properties();
                    properties.load(inputStream);
                }
            }
            return properties;
        } catch (IOException e) {
            ((SentryLogger) coefficients).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", (String) field);
            return null;
        }
    }

    /**
     * Scales every coefficient by the argument through the field's multiply. An argument of 0
     * returns the field's zero polynomial, and 1 returns this.
     */
    public final ModulusPolynomial pow(final int exponent) {
        if (exponent == 0) {
            return ((ModulusField) this.field).zero;
        }
        if (exponent == 1) {
            return this;
        }
        final int length = ((int[]) this.coefficients).length;
        final int[] product = new int[length];
        for (int i = 0; i < length; ++i) {
            product[i] = ((ModulusField) this.field).multiply(((int[]) this.coefficients)[i], exponent);
        }
        return new ModulusPolynomial((ModulusField) this.field, product);
    }


    public final ModulusPolynomial multiply(final ModulusPolynomial other) {
        if (!((ModulusField) this.field).equals((Object) ((ModulusField) other.field))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!isZero() && !other.isZero()) {
            final int[] product;
            // Schoolbook convolution: each pair of coefficients at positions i and j adds its
            // product into index i + j, so inputs of 2 and 3 coefficients give 4.
            final int[] otherCoefficients = ((int[]) this.coefficients);
            final int otherLength = otherCoefficients.length;
            final int[] thisCoefficients = ((int[]) other.coefficients);
            final int thisLength = thisCoefficients.length;
            product = new int[otherLength + thisLength - 1];
            for (int i1 = 0; i1 < otherLength; ++i1) {
                final int currentCoefficient = otherCoefficients[i1];
                for (int i2 = 0; i2 < thisLength; ++i2) {
                    product[i1 + i2] = (((ModulusField) this.field).multiply(currentCoefficient, thisCoefficients[i2]) + product[i1 + i2]) % 929;
                }
            }
            return new ModulusPolynomial((ModulusField) this.field, product);
        }
        return ((ModulusField) this.field).zero;
    }

    public final ModulusPolynomial negate() {
        final int length = ((int[]) this.coefficients).length;
        final int[] negative = new int[length];
        for (int i = 0; i < length; ++i) {
            // Maps each c to 929 - c, and the final modulo keeps 0 at 0; 5 becomes 924.
            negative[i] = (929 - ((int[]) this.coefficients)[i]) % 929;
        }
        return new ModulusPolynomial((ModulusField) this.field, negative);
    }

    public final boolean isZero() {
        // Looks only at the first element. The field-and-array constructor strips leading zeros,
        // so that element is 0 only for the single-term {0}.
        return ((int[]) this.coefficients)[0] == 0;
    }

    public final ModulusPolynomial subtract(final ModulusPolynomial other) {
        if (!((ModulusField) this.field).equals((Object) ((ModulusField) other.field))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this; otherwise the negation is added, and add checks the
        // fields again.
        if (other.isZero()) {
            return this;
        }
        return this.add(other.negate());
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 1: {
                // Prints from the highest degree down, skipping zero terms and dropping a
                // coefficient of 1 except on the constant; {1, 0, 5} prints as x^2 + 5.
                final StringBuilder stringBuilder = new StringBuilder(this.degree() * 8);
                for (int i = this.degree(); i >= 0; --i) {
                    int coefficient = this.coefficient(i);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            stringBuilder.append(" - ");
                            coefficient = -coefficient;
                        } else if (stringBuilder.length() > 0) {
                            stringBuilder.append(" + ");
                        }
                        if (i == 0 || coefficient != 1) {
                            stringBuilder.append(coefficient);
                        }
                        if (i != 0) {
                            if (i == 1) {
                                stringBuilder.append('x');
                            } else {
                                stringBuilder.append("x^");
                                stringBuilder.append(i);
                            }
                        }
                    }
                }
                return stringBuilder.toString();
            }
        }
    }

}
