/*
 * Converts okhttp3 CipherSuite values to and from JSON strings using the suite's Java name, so
 * Moshi can treat cipher suites as plain strings.
 */
package org.gallarel.android.sdk.internal.network.parsing;

import com.squareup.moshi.FromJson;
import okhttp3.CipherSuite;
import com.squareup.moshi.ToJson;

public final class CipherSuiteMoshiAdapter {
   @FromJson

   public final CipherSuite fromJson(String cipherSuiteString) {
      return CipherSuite.forJavaName(cipherSuiteString);
   }

   @ToJson
   public final String toJson(CipherSuite cipherSuite) {
      return cipherSuite.javaName();
   }
}
