/*
 * Lets Moshi store okhttp3 TlsVersion values as their Java-name strings, reading through the
 * Kotlin companion's forJavaName lookup and writing the version's javaName.
 */
package org.gallarel.android.sdk.internal.network.parsing;

import okhttp3.TlsVersion;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class TlsVersionMoshiAdapter {
   @FromJson

   public final TlsVersion fromJson(String tlsVersionString) {
      TlsVersion.Companion companion = TlsVersion.Companion;
      return companion.forJavaName(tlsVersionString);
   }

   @ToJson
   public final String toJson(TlsVersion tlsVersion) {
      return tlsVersion.javaName();
   }
}
