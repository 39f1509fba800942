/*
 * Wraps a decoded bitmap resource as a BitmapDrawable resource built with the Resources given at
 * construction. A null input resource gives null instead of a wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        Resources resources = this.resources;
        // The wrapper keeps the incoming resource rather than copying its bitmap.
        return resource == null ? null : new BitmapToDrawableResource(resources, resource);
    }
}
