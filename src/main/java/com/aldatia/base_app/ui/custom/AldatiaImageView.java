/*
 * Draws an image clipped to a rounded rectangle, with a soft drop shadow around it. setFrame
 * derives the geometry from the view size, the shadow sizes and the corner radius: the inset
 * content rectangle, a quarter-ring path for one corner, the gradient shaders for corners and
 * edges, and the mask bounds. onDraw reuses that one corner path four times by rotating the
 * canvas. It then renders the image into an offscreen bitmap masked by a black rounded rectangle
 * and copies the bitmap onto the view. setShadowSize and setRadius change the inputs, but the
 * path, shaders and mask bounds are rebuilt only when setFrame runs.
 */
package com.aldatia.base_app.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.GlideProvider;
import com.aldatia.base_app.tools.GlideRequestListener;
import com.aldatia.base_app.ui.utility.ViewUtils;

public class AldatiaImageView extends AppCompatImageView {

    public int radius; //图片透明区域半径
    public GradientDrawable background;
    public int shadowStartColor;
    /**
     * Size of buffer, compared in onDraw so the bitmap is reallocated only when the view size
     * changes.
     */
    public int cachedWidth, cachedHeight;
    public int shadowEndColor;
    /**
     * maxShadowSize sets how far contentRect is inset from the view edges; minShadowSize sets
     * shadowOffset and the downward shift of shadow and image by half its value; setShadowSize
     * keeps min no larger than max.
     */
    public float maxShadowSize, minShadowSize;
    /**
     * Thickness of the shadow band outside the rounded outline, 1.5 times minShadowSize rounded to
     * a whole pixel.
     */
    public float shadowOffset;
    /**
     * Corner radius used for the shadow geometry; radius itself goes to the mask drawable.
     */
    public float arcRadius;
    /**
     * Quarter ring for the top-left corner, centred on the origin; onDraw rotates the canvas to
     * reuse it for the other three corners.
     */
    public Path shadowPath;
    public final RectF drawBounds = new RectF();
    /**
     * View rectangle inset by the shadow allowance; the shadow is drawn around it and the mask
     * covers it.
     */
    public final Rect contentRect = new Rect();
    public Paint cornerPaint;
    public Paint edgePaint;
    public final Rect bounds = new Rect();
    /**
     * SRC_IN layer paint: when the layer is restored, image pixels are kept only where the mask is
     * already opaque.
     */
    public Paint layerPaint;
    /**
     * Starts at 1x1 so onDraw always has a bitmap to recycle before allocating one at the view
     * size.
     */
    public Bitmap buffer;


    public AldatiaImageView(@NonNull Context context) {
        this(context, null);
    }

    public AldatiaImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AldatiaImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.getResources();


        radius = getResources().getDimensionPixelSize(R.dimen.border_radius);

        // Only the alpha of this black fill matters: it is the opaque shape the SRC_IN layer keeps
        // the image inside.
        background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.BLACK);
        background.setCornerRadius(radius);

        // draw
        layerPaint = new Paint();
        layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        layerPaint.setAntiAlias(true);

        // cache
        buffer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        //draw
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.WHITE);
        //shadow color
        shadowStartColor = Color.parseColor("#37000000");
        shadowEndColor = Color.parseColor("#03000000");

        // Since radius is an int, adding 0.5 before truncation leaves it unchanged, e.g. 12 gives
        // 12.
        arcRadius = (int) (radius + 0.5F);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setAntiAlias(true);

        // The copy takes cornerPaint's flags and fill style; each paint gets its own shader in
        // setFrame.
        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(true);
        // Sets shadowOffset before the first layout; the first argument is the minimum size, the
        // second the maximum.
        setShadowSize(ViewUtils.dpToPx(3), getResources().getDimensionPixelOffset(R.dimen.size_small));

    }

    /**
     * Loads path through the shared Glide instance into this view; on failure the drawable is
     * cleared so an earlier image does not stay on screen.
     */
    public final void loadImage(String path) {
        GlideProvider.Companion.getInstance().loadImage(path)
                .listener(new GlideRequestListener(new GlideRequestListener.GlideResult() {
                    @Override
                    public boolean logLoadFailure(@Nullable GlideException e) {
                        super.logLoadFailure(e);
                        setImageDrawable(null);
                        return true;
                    }
                })).into(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Moves both shadow and image down by half minShadowSize; the mask bounds set in setFrame
        // carry the same shift.
        canvas.translate(0, minShadowSize / 2);

        final float roundedCornerRadius = arcRadius;
        // Edge strips span from verticalOffset to -roundedCornerRadius, the same band the corner
        // ring covers just outside the rounded outline.
        final float verticalOffset = -roundedCornerRadius - shadowOffset;
        // Each corner centre sits xOffset inside contentRect, e.g. min 6 and arcRadius 12 give
        // xOffset 15, so a 180-wide contentRect gets a 150-long top strip.
        final float xOffset = minShadowSize / 2 + roundedCornerRadius;
        // Strips are skipped once the corners meet, e.g. width 30 with xOffset 15 leaves a length
        // of 0.
        final boolean drawHorizontalEdges = (contentRect.width() - 2 * xOffset) > 0;
        final boolean drawVerticalEdges = (contentRect.height() - 2 * xOffset) > 0;

        int saved = canvas.save();
        // Top-left: the corner path unrotated, plus the top strip running right from the corner
        // centre.
        canvas.translate(contentRect.left + xOffset, contentRect.top + xOffset);
        if (drawHorizontalEdges) {
            canvas.drawRect(0, verticalOffset, contentRect.width() - 2 * xOffset, -roundedCornerRadius, edgePaint);
        }
        canvas.drawPath(shadowPath, cornerPaint);
        canvas.restoreToCount(saved);

        saved = canvas.save();
        canvas.translate(contentRect.left + xOffset, contentRect.bottom - xOffset);
        // Rotating by 270 turns the upper-left ring into the lower-left one and sends the strip up
        // the left side, with its shadow facing left.
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0, verticalOffset, contentRect.height() - 2 * xOffset, -roundedCornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);

        saved = canvas.save();
        canvas.translate(contentRect.right - xOffset, contentRect.top + xOffset);
        // Rotating by 90 gives the upper-right corner, with the strip running down the right side.
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0, verticalOffset, contentRect.height() - 2 * xOffset, -roundedCornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);

        saved = canvas.save();
        canvas.translate(contentRect.right - xOffset, contentRect.bottom - xOffset);
        // Rotating by 180 gives the lower-right corner, with the strip running left along the
        // bottom.
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            // The bottom strip also extends shadowOffset inward past the outline, under the area
            // the image later covers.
            canvas.drawRect(0, verticalOffset, contentRect.width() - 2 * xOffset, -roundedCornerRadius + shadowOffset, edgePaint);
        }
        canvas.restoreToCount(saved);

        canvas.translate(0, 0);

        if (bounds == null) {
            return;
        }
        int width = bounds.width();
        int height = bounds.height();
        // A zero-sized bitmap cannot be created, so drawing stops after the shadow.
        if (width == 0 || height == 0) {
            return;
        }
        // Reallocates only on a size change; otherwise the reused bitmap is cleared so the
        // previous frame does not show through.
        if (width != cachedWidth || height != cachedHeight) {
            buffer.recycle();
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            cachedWidth = width;
            cachedHeight = height;
        } else {
            buffer.eraseColor(Color.TRANSPARENT);
        }
        Canvas bufferCanvas = new Canvas(buffer);
        if (background != null) {
            int saveCount = bufferCanvas.save();
            // Cancels the half-minShadowSize shift in the mask bounds, so the mask lies on
            // contentRect in buffer space; the main canvas translation reapplies the shift when
            // the buffer is drawn.
            bufferCanvas.translate(0, -minShadowSize / 2);
            background.draw(bufferCanvas);
            // The image is drawn into this layer; restoring the layer composites it with SRC_IN
            // onto the black mask, cutting it to the rounded rectangle.
            bufferCanvas.saveLayer(drawBounds, layerPaint, Canvas.ALL_SAVE_FLAG);
            super.onDraw(bufferCanvas);
            // Pops both the layer and the translation in one call.
            bufferCanvas.restoreToCount(saveCount);
        }
        canvas.drawBitmap(buffer, bounds.left, bounds.top, null);
    }


    /**
     * Recomputes all size-dependent geometry whenever the frame is set, before the next draw.
     */
    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean successful = super.setFrame(l, t, r, b);

        int width = r - l;
        int height = b - t;
        bounds.set(0, 0, width, height);
        drawBounds.set(0f, 0f, width, height);
        // The inset is maxShadowSize horizontally and 1.5 times it vertically, e.g. 200x100 with
        // max 10 gives contentRect (10, 15, 190, 85).
        int horizontalInset = (int) maxShadowSize;
        int verticalInset = (int) (1.5F * maxShadowSize);
        contentRect.set(horizontalInset, verticalInset, width - horizontalInset, height - verticalInset);

        final RectF innerBounds = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
        final RectF outerBounds = new RectF(innerBounds);
        // The outer arc radius is arcRadius plus shadowOffset, so the ring is shadowOffset thick.
        outerBounds.inset(-shadowOffset, -shadowOffset);

        if (shadowPath == null) {
            shadowPath = new Path();
        } else {
            shadowPath.reset();
        }
        // Path trace: start on the inner circle at 180 degrees, step out to the outer circle,
        // sweep the outer arc to 270, and return along the inner arc to 180; closed, this is the
        // upper-left quarter ring.
        shadowPath.setFillType(Path.FillType.EVEN_ODD);
        shadowPath.moveTo(-arcRadius, 0);
        shadowPath.rLineTo(-shadowOffset, 0);
        shadowPath.arcTo(outerBounds, 180, 90, false);
        shadowPath.arcTo(innerBounds, 270, -90, false);
        shadowPath.close();


        // The start colour holds up to the inner radius and then fades to the end colour at the
        // outer one, e.g. arcRadius 12 and offset 9 give a startRatio of 12/21, about 0.57.
        final float startRatio = arcRadius / (arcRadius + shadowOffset);
        cornerPaint.setShader(new RadialGradient(0, 0, arcRadius + shadowOffset,
                new int[]{shadowStartColor, shadowStartColor, shadowEndColor},
                new float[]{0f, startRatio, 1f}, Shader.TileMode.CLAMP));

        // The gradient runs from shadowOffset inside the outline to shadowOffset outside it,
        // holding the start colour up to the outline at the midpoint so the strips match the
        // corner fade.
        edgePaint.setShader(new LinearGradient(0, -arcRadius + shadowOffset, 0, -arcRadius - shadowOffset,
                new int[]{shadowStartColor, shadowStartColor, shadowEndColor},
                new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));

        edgePaint.setAntiAlias(true);

        // Mask bounds are contentRect shifted down by the same half minShadowSize that onDraw
        // undoes inside the buffer.
        background.setBounds(contentRect.left, contentRect.top + (int) (minShadowSize / 2), contentRect.right, contentRect.bottom + (int) (minShadowSize / 2));


        return successful;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    /**
     * The mask corner changes at once, but arcRadius feeds shadowPath and the shaders, which are
     * rebuilt only in setFrame.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        arcRadius = (int) (radius + 0.5F);
        background.setCornerRadius(radius);
        invalidate();
    }

    /**
     * Negative sizes throw; a min above max is clamped, e.g. (12, 8) becomes (8, 8); shadowOffset
     * is 1.5 times min rounded, e.g. min 5 gives 8; contentRect and the path follow only at the
     * next setFrame.
     */
    public void setShadowSize(float minShadowSize, float maxShadowSize) {
        if (minShadowSize < 0 || maxShadowSize < 0) {
            throw new IllegalArgumentException("invalid shadow size");
        }
        if (minShadowSize > maxShadowSize) {
            minShadowSize = maxShadowSize;
        }
        this.minShadowSize = minShadowSize;
        this.maxShadowSize = maxShadowSize;
        shadowOffset = (int) (1.5f * minShadowSize + 0 + .5f);

        invalidate();
    }
}
