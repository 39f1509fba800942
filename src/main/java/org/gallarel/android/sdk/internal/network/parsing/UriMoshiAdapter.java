/*
 * Lets Moshi read and write android.net.Uri values as JSON strings, parsing with Uri.parse and
 * writing the Uri's string form.
 */
package org.gallarel.android.sdk.internal.network.parsing;

import android.net.Uri;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class UriMoshiAdapter {
   @FromJson

   public final Uri fromJson(String uriString) {
      Uri uri = Uri.parse(uriString);
      return uri;
   }

   @ToJson
   public final String toJson(Uri uri) {
      String uriText = uri.toString();
      return uriText;
   }
}
