/*
 * Base value type whose toString chooses a readable form according to the top four bits of field
 * a: a string, an integer, a formatted int list, or a fixed placeholder for other kinds.
 */
package unnamed;

import com.ibm.icu.util.UResourceTypeMismatchException;

public abstract class ResourceValue {
    public abstract com.ibm.icu.impl.f.c getTable();

    public abstract String getStringValue();

    public abstract com.ibm.icu.impl.f.m getBundle();

    @Override
    public final String toString() {
        com.ibm.icu.impl.f.h res = (com.ibm.icu.impl.f.h) this;
        // a >>> 28 keeps the top four bits (0 to 15) as the index into b_5, whose entry picks the
        // case label.
        switch (com.ibm.icu.impl.f.b_5[res.a >>> 28]) {
            case 0:
                return getStringValue();
            case 1:
                return "(binary blob)";
            case 2:
                return "(table)";
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            // Any case not listed, including the ones grouped here, prints "???".
            default:
                return "???";
            case 7:
                // The raw top bits are checked again; anything other than 7 throws.
                if (res.a >>> 28 == 7) {
                    // Sign-extends the low 28 bits: (a << 4) >> 4 turns 0x7FFFFFFF into -1 and
                    // 0x70000005 into 5.
                    return Integer.toString((res.a << 4) >> 4);
                }
                throw new UResourceTypeMismatchException("");
            case 8:
                return "(array)";
            case 14:
                int[] intVector = res.a_4.f(res.a);
                // A null array throws instead of printing.
                if (intVector == null) {
                    throw new UResourceTypeMismatchException("");
                }
                // Formats as [length]{v0, v1, ...}; for example {3, 7} gives "[2]{3, 7}" and an
                // empty array gives "[0]{}".
                StringBuilder builder = new StringBuilder("[").append(intVector.length).append("]{");
                if (intVector.length != 0) {
                    builder.append(intVector[0]);
                    for (int i = 1; i < intVector.length; i++) {
                        builder.append(", ").append(intVector[i]);
                    }
                }
                return builder.append('}').toString();
        }
    }
}
