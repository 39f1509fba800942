/*
 * Returns the bitmap untouched when it already has the requested size. Otherwise it draws the
 * bitmap into a pooled bitmap of exactly outWidth by outHeight, using one uniform scale and a
 * centering translation. All instances are equal, share one hash and write the same ID_BYTES into
 * the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Scales a bitmap so that it fills the requested bounds and crops the overflow evenly on both
 * sides, keeping the aspect ratio.
 */
public final class CenterCropTransformation extends BitmapTransformation {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

  @Override
  public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                                 int outHeight) {
    Paint defaultPaint = BitmapUtils.DEFAULT_PAINT;
    if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
      Matrix matrix = new Matrix();
      // Cross-multiplying compares aspect ratios without dividing. For a 200x100 source going into
      // 100x100, 200*100=20000 exceeds 100*100=10000, so the height sets scale=1.0 and
      // dx=(100-200)*0.5=-50 crops 50 columns from each side.
      int scaledWidth = toTransform.getWidth() * outHeight;
      int scaledHeight = toTransform.getHeight() * outWidth;
      float dx = 0.0F;
      float scale;
      float dy;
      if (scaledWidth > scaledHeight) {
        scale = (float) outHeight / toTransform.getHeight();
        dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
        dy = 0.0F;
      } else {
        scale = (float) outWidth / toTransform.getWidth();
        dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
      }
      matrix.setScale(scale, scale);
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
      // A null config falls back to ARGB_8888, and copying hasAlpha keeps transparent sources
      // transparent.
      Bitmap result = pool.get(outWidth, outHeight,
          toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
      result.setHasAlpha(toTransform.hasAlpha());
      BitmapUtils.applyMatrix(toTransform, result, matrix);
      toTransform = result;
    }
    return toTransform;
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public final int hashCode() {
    return -599754482;
  }
}
