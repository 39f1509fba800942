/*
 * Builds and caches one UnicodeSet per binary property number 0 to 71. getBinaryProperty checks
 * the number, then, holding the cache array's lock, returns the stored set or builds one with
 * createPropertySet and stores it. Properties 65 to 71 draw members from a names table; only 65
 * and 71 go on to the code-point scan.
 */
package unnamed;

import com.ibm.icu.text.UnicodeSet;

public final class UnicodePropertySets {
   public static final UnicodeSet[] cache = new UnicodeSet[72];

   public static final UnicodeSet getBinaryProperty(int property) {
      // Example: -3 gives "-3 is not a constant for a UProperty binary property".
      if (property < 0 || 72 <= property) {
         throw new IllegalArgumentException(new StringBuilder().append("").append(property).append(" is not a constant for a UProperty binary property").toString());
      }
      UnicodeSet[] sets = cache;
      synchronized (sets) {
         UnicodeSet set = sets[property];
         if (set == null) {
            set = createPropertySet(property);
            sets[property] = set;
         }
         return set;
      }
   }

   public static UnicodeSet createPropertySet(int property) {
      UnicodeSet set = new UnicodeSet();
      if (65 <= property && property <= 71) {
         com.ibm.icu.impl.b names = com.ibm.icu.impl.b.a_4;
         names.getClass();
         if (property >= 65 && 71 >= property) {
            int end;
            int start;
            // Property 71 covers the whole range 65..70.
            if (property == 71) {
               end = 70;
               start = 65;
            } else {
               end = property;
               start = end;
            }

            for(; start <= end; ++start) {
               // Slot start - 65, so 65 reads slot 0 and 71 reads slots 0 to 5; a null slot adds
               // nothing.
               String nameString = names.a_8[start - 65];
               if (nameString != null) {
                  com.ibm.icu.util.a.b iterator = new com.ibm.icu.util.a(0, nameString).iterator();
                  while(iterator.hasNext()) {
                     set.r0(iterator.next().a_4);
                  }
               }
            }
         }

         if (property != 65 && property != 71) {
            set.N0();
            return set;
         }
      }

      UnicodeSet inclusions = li.a(property);
      int rangeCount = inclusions.a_13 / 2;
      // First code point of an open run, or -1; it is not reset between ranges, so a run open at
      // one range's end spans the gap to the next.
      int startHasProperty = -1;

      for(int range = 0; range < rangeCount; ++range) {
         int rangeEnd = inclusions.O0(range);

         for(int codePoint = inclusions.P0(range); codePoint <= rangeEnd; ++codePoint) {
            com.ibm.icu.impl.p props = com.ibm.icu.impl.p.a;
            props.getClass();
            if (property >= 0 && 72 > property ? props.a_4[property].a(codePoint) : false) {
               if (startHasProperty < 0) {
                  startHasProperty = codePoint;
               }
            } else if (startHasProperty >= 0) {
               set.p0(startHasProperty, codePoint - 1);
               startHasProperty = -1;
            }
         }
      }

      if (startHasProperty >= 0) {
         // A run still open at the end reaches 1114111, the highest Unicode code point.
         set.p0(startHasProperty, 1114111);
      }

      set.N0();
      return set;
   }
}
