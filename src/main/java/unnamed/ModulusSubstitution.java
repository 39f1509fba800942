/*
 * Holds a divisor taken from the owning rule, or later from applyFlags, and rejects zero. With the
 * ">>>" description it hands formatting and parsing to ruleToUse directly: numbers are reduced
 * modulo the divisor before formatting, and the higher part is restored after parsing. With any
 * other description it falls back to the inherited behaviour.
 */
package unnamed;

import java.text.ParsePosition;

/**
 * A substitution that performs a modulus operation as well as a formatting operation when formatting, and an inverse modulus as well as a parsing operation when parsing.
 */
public final class ModulusSubstitution extends NumberSubstitution {
   public final com.ibm.icu.text.a modulusSubstitution;
   public long divisor;

   public ModulusSubstitution(int pos, com.ibm.icu.text.a rule, com.ibm.icu.text.a ruleToUse, RuleSet ruleSet, String description) {
      super(pos, ruleSet, description);
      this.divisor = com.ibm.icu.text.a.i(rule.a_7, rule.a_8);
      if (this.divisor == 0L) {
         // A zero divisor would make the long modulus throw later, so construction stops here and
         // quotes the description split at pos.
         throw new IllegalStateException("Substitution with bad divisor (" + this.divisor + ") " + description.substring(0, pos) + " | " + description.substring(pos));
      } else {
         if (description.equals(">>>")) {
            this.modulusSubstitution = ruleToUse;
         } else {
            this.modulusSubstitution = null;
         }

      }
   }

   @Override
   public final Number parse(String text, ParsePosition parsePosition, double baseValue, double upperBound, boolean lenientParse, int flags) {
      if (this.modulusSubstitution == null) {
         return super.parse(text, parsePosition, baseValue, upperBound, lenientParse, flags);
      } else {
         Number result = this.modulusSubstitution.c(text, parsePosition, false, upperBound, flags);
         // A non-zero index means the delegate consumed text; with divisor 100, base 1200 and
         // parsed 34, unadjustValue gives 1200 - 0 + 34 = 1234, returned as a Long because it is
         // whole.
         if (parsePosition.getIndex() != 0) {
            double value = this.unadjustValue(result.doubleValue(), baseValue);
            long longValue = (long) value;
            if (value == longValue) {
               return longValue;
            } else {
               return new Double(value);
            }
         } else {
            // An index of 0 means nothing matched, so the delegate's result passes through
            // unadjusted.
            return result;
         }
      }
   }

   @Override
   public final void format(double number, StringBuilder builder, int pos, int recursionCount) {
      if (this.modulusSubstitution == null) {
         super.format(number, builder, pos, recursionCount);
      } else {
         number = this.preprocess(number);
         // The delegate writes at pos shifted by this substitution's position; with divisor 100,
         // 1234.7 is formatted as floor(34.7) = 34.
         this.modulusSubstitution.a(number, builder, pos + this.position, recursionCount);
      }
   }

   @Override
   public final void formatLong(long number, StringBuilder builder, int pos, int recursionCount) {
      if (this.modulusSubstitution == null) {
         super.formatLong(number, builder, pos, recursionCount);
      } else {
         // Java's % keeps the sign of the dividend, so -7 with divisor 5 gives -2.
         this.modulusSubstitution.b(number % this.divisor, builder, pos + this.position, recursionCount);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean superEquals = super.equals(other);
      boolean result = false;
      // The cast is reached only when super.equals is true, and equal objects must also share the
      // divisor.
      if (superEquals && this.divisor == ((ModulusSubstitution) other).divisor) {
         result = true;
      }

      return result;
   }

   @Override
   public final char tokenChar() {
      // 62 is the character '>'.
      return 62;
   }

   @Override
   public final void applyFlags(int radix, short exponent) {
      this.divisor = com.ibm.icu.text.a.i(radix, exponent);
      if (this.divisor == 0L) {
         throw new IllegalStateException("Substitution with bad divisor");
      }
   }

   @Override
   public final long adjustLongValue(long number) {
      return number % this.divisor;
   }

   @Override
   public final double adjustValue(double upperBound) {
      // Ignores its argument and always reports the divisor.
      return (double) this.divisor;
   }

   @Override
   public final double preprocess(double number) {
      return Math.floor(number % (double) this.divisor);
   }

   @Override
   public final double unadjustValue(double newValue, double oldValue) {
      // Keeps the part of oldValue above the divisor and adds newValue, which undoes the modulus.
      return oldValue - oldValue % (double) this.divisor + newValue;
   }
}
