/*
 * Opens a content URI read-only as an AssetFileDescriptor through a ContentResolver, reports that
 * type as its data class, and closes such a descriptor when one is handed back to a.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends l01 {
    @Override
    public final void a(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public final Object b(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing. That case becomes a
        // FileNotFoundException naming the URI, so b never returns null.
        if (descriptor != null) {
            return descriptor;
        }
        throw new FileNotFoundException(StringAndHashOutlines.concat("FileDescriptor is null for: ", uri));
    }

    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
