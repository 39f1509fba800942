/*
 * Arithmetic in binary extension fields defined by a primitive polynomial. The constructor builds
 * an exponent table by repeated doubling, reduced by the primitive, and inverts it into a
 * logarithm table. multiply and inverse then work purely by table lookup. A static block creates
 * shared instances, and buildMonomial, zero and one produce GaloisPolynomial values tied to this
 * field.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField EXP_FIELD;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_285;
    public static final GaloisField FIELD_301;
    public static final GaloisField FIELD_301_DEFAULT;
    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_64_DEFAULT;
    public static final GaloisField LOG_FIELD;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPolynomial one;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    static {
        GaloisField galoisField = new GaloisField(4201, 4096, 1);
        EXP_FIELD = galoisField;
        GaloisField galoisField2 = new GaloisField(1033, 1024, 1);
        LOG_FIELD = galoisField2;
        GaloisField galoisField3 = new GaloisField(67, 64, 1);
        FIELD_64 = galoisField3;
        GaloisField galoisField4 = new GaloisField(19, 16, 1);
        FIELD_16 = galoisField4;
        FIELD_285 = new GaloisField(285, 256, 0);
        GaloisField galoisField5 = new GaloisField(301, 256, 1);
        FIELD_301 = galoisField5;
        FIELD_301_DEFAULT = galoisField5;
        FIELD_64_DEFAULT = galoisField3;
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x. When the result reaches size, XOR with the primitive removes the
        // overflow bit and the mask keeps x below size. Example with primitive 19 and size 16: 8
        // doubles to 16, and (16 ^ 19) & 15 = 3, so expTable[4] = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (size - 1) & (x ^ primitive);
            }
        }
        // Exponents stop at size-2. For a primitive polynomial the nonzero elements cycle with
        // period size-1, so index size-1 would repeat expTable[0]. logTable[0] stays 0, and
        // multiply and inverse handle 0 before reading the table.
        for (int j = 0; j < size - 1; j++) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    /**
     * Returns coefficient times x^degree: index 0 holds the coefficient, followed by degree zeros.
     * A zero coefficient returns the shared zero whatever the degree, and a negative degree
     * throws.
     */
    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        // Computes 2^(size-1-log a). Example in the size-16 field with primitive 19: log 3 is 4,
        // so the inverse is expTable[11] = 14, and 3·14 gives exponent 15 mod 15 = 0, which is 1.
        return this.expTable[(this.size - this.logTable[i]) - 1];
    }

    public int multiply(int i, int j) {
        if (i == 0 || j == 0) {
            return 0;
        }
        int[] iArr = this.expTable;
        int[] iArr2 = this.logTable;
        // Adds the logarithms modulo size-1 so exponents wrap around the cycle. Example with
        // primitive 19: log 8 = 3 and log 3 = 4, so 8·3 = expTable[7] = 11.
        return iArr[(iArr2[i] + iArr2[j]) % (this.size - 1)];
    }

    public String toString() {
        StringBuilder v = new StringBuilder("GF(0x");
        v.append(Integer.toHexString(this.primitive));
        v.append(',');
        return IntSuffixAppender.appendAndClose(v, this.size, ')');
    }
}
