/*
 * Image target that shows a Bitmap resource by casting the received object and setting it on the
 * wrapped ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageTarget {
    @Override
    public final void setResource(Object obj) {
        ((ImageView) this.view).setImageBitmap((Bitmap) obj);
    }

    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }
}
