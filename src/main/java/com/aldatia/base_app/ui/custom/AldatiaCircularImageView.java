/*
 * Renders the view's image as a circle with a ring around it. onDraw gets a bitmap from
 * getBitmapResource, which prefers the bitmap field and otherwise rasterizes the current drawable.
 * It then crops a square from the top-left corner, scales it to the padded width, masks it through
 * a white disc with SRC_IN and strokes the ring with the Paint from getBoarderPaint. onMeasure,
 * through measureDimension, keeps the area inside the padding square, so the scaled square fits
 * both ways. The bitmap and border fields are read on every draw, and setting them does not
 * request a redraw by itself.
 */
package com.aldatia.base_app.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the image as a top-left square crop, scaled to the width inside the padding, masked to a
 * circle and outlined with a border ring.
 */
public class AldatiaCircularImageView extends AppCompatImageView {

    /**
     * When non-null, used in place of the drawable, both for drawing and for the unspecified
     * measure size.
     */
    public Bitmap bitmap;
    /**
     * Zero counts as unset and gives a 5 px stroke.
     */
    public int borderWidth;
    /**
     * Zero counts as unset and gives white, so Color.TRANSPARENT, whose value is 0, also draws
     * white.
     */
    public int borderColor;

    public AldatiaCircularImageView(Context context) {
        super(context);
    }

    public AldatiaCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when no image is set or until the view has a non-zero size, and onDraw then
     * draws nothing; only the bitmap field skips the size check.
     */
    private Bitmap getBitmapResource() {
        Drawable drawable;
        if (bitmap != null) {
            return bitmap;
        }
        if ((drawable = getDrawable()) == null) {
            return null;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // A vector has no fixed pixel size, so it is drawn at its intrinsic size only under
            // CENTER_INSIDE and otherwise at the view's full size.
            int width = getScaleType() == ScaleType.CENTER_INSIDE ? vectorDrawable.getIntrinsicWidth()
                    : getWidth();
            int height = getScaleType() == ScaleType.CENTER_INSIDE ? vectorDrawable.getIntrinsicHeight()
                    : getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }
        else {
            Bitmap bitmap = null;
            try {
                // createBitmap rejects a width or height of zero or less, such as the -1 a
                // drawable without intrinsic size reports; the exception is caught below and the
                // method returns null.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }
    }

    private Paint getBoarderPaint() {
        Paint paint = new Paint();
        if (borderColor != 0) {
            paint.setColor(borderColor);
        }
        else {
            paint.setColor(Color.WHITE);
        }
        if (borderWidth != 0) {
            paint.setStrokeWidth(borderWidth);
        }
        else {
            paint.setStrokeWidth(5);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Returns the spec's size unchanged for EXACTLY and AT_MOST.
     */
    public final int measureDimension(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result = MeasureSpec.getSize(measureSpec);
        // Without an exact or maximum size, fall back to the image's square size plus padding
        if (mode != MeasureSpec.EXACTLY && mode != MeasureSpec.AT_MOST) {
            Drawable drawable = getDrawable();
            int content = bitmap != null ? Math.min(bitmap.getWidth(), bitmap.getHeight())
                    : drawable != null ? Math.min(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                    : 0;
            // Example: an unspecified spec, a 100x80 drawable, horizontal padding 8+8 and vertical
            // 4+4 give 80 + max(16, 8) = 96. Math.max with 0 keeps a -1 intrinsic size from
            // shrinking the result.
            result = Math.max(content, 0) + Math.max(getPaddingStart() + getPaddingEnd(),
                    getPaddingTop() + getPaddingBottom());
        }
        return result;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBoarderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBoarderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmapResource();
        if (bitmap != null) {
            Bitmap image = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            Bitmap sBitmap;
            // The square side is the shorter edge, always cut from the top-left corner; a 300x200
            // image gives the 200x200 block at (0, 0).
            if (image.getWidth() >= image.getHeight()) {
                sBitmap = Bitmap.createBitmap(
                        image,
                        0,
                        0,
                        image.getHeight(),
                        image.getHeight()
                );
            }
            else {
                sBitmap = Bitmap.createBitmap(
                        image,
                        0,
                        0,
                        image.getWidth(),
                        image.getWidth()
                );
            }
            // Both sides are scaled to the width inside the padding. onMeasure keeps the area
            // inside the padding square, so the height matches.
            if (sBitmap.getWidth() != width || sBitmap.getHeight() != width) {
                // Continuing the example with a view 120 px wide and 10 px padding on each side:
                // width is 100, so the 200x200 crop is scaled to 100x100 without filtering.
                sBitmap = Bitmap.createScaledBitmap(sBitmap, width, width, false);
            }

            Bitmap output = Bitmap.createBitmap(
                    sBitmap.getWidth(),
                    sBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas outputCanvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, sBitmap.getWidth(), sBitmap.getHeight());

            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            // The output starts fully transparent, so pixels outside the disc stay clear.
            outputCanvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            // The white disc is the mask; for a 100 px square its centre is (50.7, 50.7) and its
            // radius 49.9. getWidth() / 2 is integer division, so a 101 px square also centres at
            // 50.7.
            outputCanvas.drawCircle(sBitmap.getWidth() / 2 + 0.7f, sBitmap.getHeight() / 2 + 0.7f,
                    sBitmap.getWidth() / 2 - 0.1f, paint);
            // SRC_IN keeps the image only where the disc was painted and takes its alpha from the
            // disc.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            outputCanvas.drawBitmap(sBitmap, rect, rect, paint);
            // The stroke is centred on a radius 2.5 px smaller than the mask, so with the default
            // 5 px width the ring reaches out to about the mask's edge (47.5 + 2.5 = 50).
            outputCanvas.drawCircle(sBitmap.getWidth() / 2 + 0.7f, sBitmap.getHeight() / 2 + 0.7f,
                    sBitmap.getWidth() / 2 - 2.5f, getBoarderPaint());
            // Placed at the left and top padding, which matches the inside width used for scaling.
            canvas.drawBitmap(output, getPaddingLeft(), getPaddingTop(), null);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(widthMeasureSpec);
        // The side of the square inside the padding is the smaller of the two sizes less their
        // padding, and the padding is added back around it. Example: a 200x150 spec with 10 px
        // padding per side gives min(180, 130) = 130 inside, so the view measures 150x150.
        width = Math.min(width - (getPaddingStart() + getPaddingEnd()),
                measureDimension(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom()));
        setMeasuredDimension(width + getPaddingStart() + getPaddingEnd(), width + getPaddingTop() + getPaddingBottom());
    }
}
