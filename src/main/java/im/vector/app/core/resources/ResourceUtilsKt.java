/*
 * Opens a content URI as an input stream and pairs it with a MIME type, returning null and logging
 * if any step throws.
 */
package im.vector.app.core.resources;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import im.vector.app.core.utils.FileUtilsKt;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ResourceUtilsKt {
  /**
   * Opens a resource input stream for the specified [uri]
   * @param context the context
   * @param uri the content uri
   * @return the [Resource] containing the input stream and the mimetype
   */
  @Nullable
  public static final Resource openResource(Context context, Uri uri,
      @Nullable String mimeType) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uri, "uri");
    try {
      // The type is chosen in this order: the caller's non-empty mimeType, then the
      // ContentResolver's type, then a MimeTypeMap lookup of the URI's file extension; if all of
      // these fail it stays null.
      String resolvedMimeType = mimeType;
      if (resolvedMimeType == null || resolvedMimeType.length() == 0) {
        resolvedMimeType = context.getContentResolver().getType(uri);
        if (resolvedMimeType == null) {
          String uriString = uri.toString();
          Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
          String fileExtension = FileUtilsKt.getFileExtension(uriString);
          if (fileExtension != null) {
            resolvedMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
          }
        }
      }

      // The stream is opened here but never closed here, so whoever receives the Resource owns it.
      InputStream inputStream = context.getContentResolver().openInputStream(uri);
      return new Resource(inputStream, resolvedMimeType);
    }
    catch (Exception e) {
      // Any failure, such as a missing file or a SecurityException, is swallowed after logging,
      // and the caller only sees null.
      Timber.Forest.e(e, "Failed to open resource input stream");
      return null;
    }
  }
}
