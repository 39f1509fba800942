package com.aldatia.base_app.tools;

public class LengthValidator {
    public final int maxLength;
    public final int minLength;

    // Bit 0 of mask selects the default minimum of 1, bit 1 an unbounded maximum
    public LengthValidator(int minLength, int mask) {
        int maxLength;
        if ((mask & 1) != 0) {
            minLength = 1;
        }
        if ((mask & 2) == 0) {
            maxLength = 0;
        } else {
            maxLength = Integer.MAX_VALUE;
        }
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public LengthValidator() {
        this(0, 3);
    }
}
