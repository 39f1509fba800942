package org.gallarel.android.sdk.internal.network.parsing;

import okhttp3.TlsVersion;

import unnamed.de0;
import unnamed.pk2;

public final class TlsVersionMoshiAdapter {
   @de0

   public final TlsVersion fromJson(String tlsVersionString) {
      TlsVersion.Companion companion = TlsVersion.Companion;
      // forJavaName throws for a name OkHttp does not recognise, which fails the whole parse.
      return companion.forJavaName(tlsVersionString);
   }

   @pk2
   public final String toJson(TlsVersion tlsVersion) {
      return tlsVersion.javaName();
   }
}
