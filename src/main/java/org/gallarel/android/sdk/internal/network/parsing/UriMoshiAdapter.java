package org.gallarel.android.sdk.internal.network.parsing;

import android.net.Uri;

import unnamed.de0;
import unnamed.pk2;

public final class UriMoshiAdapter {
   @de0

   public final Uri fromJson(String uriString) {
      // Uri.parse does not validate its input, so any non-null string yields a Uri.
      Uri uri = Uri.parse(uriString);
      return uri;
   }

   @pk2
   public final String toJson(Uri uri) {
      String uriText = uri.toString();
      return uriText;
   }
}
