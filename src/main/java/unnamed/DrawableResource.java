/*
 * Wraps a Drawable as a resource whose class is the drawable's runtime class, whose recycle does
 * nothing and whose size is estimated from its intrinsic dimensions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource extends BaseDrawableResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final void recycle() { }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Counts 4 bytes per pixel, so 10 by 20 gives 800; a missing size such as -1 by 0 gives 0,
        // which is raised to the minimum of 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
