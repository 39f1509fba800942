package org.gallarel.android.sdk.internal.network.parsing;

import unnamed.de0;
import unnamed.ej;
import unnamed.pk2;

/**
 * Converts between a JSON string and an ej value in both directions.
 */
public final class CipherSuiteMoshiAdapter {
   @de0

   public final ej fromJson(String cipherSuiteString) {
      return ej.a.b(cipherSuiteString);
   }

   @pk2
   public final String toJson(ej cipherSuite) {
      return cipherSuite.a_8;
   }
}
