package im.vector.app.features.home;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * Shows the avatar of a user, room or space in a round ImageView. While the picture loads, or when
 * the item has none, a circle in the item's color with its initials is shown instead.
 */
public final class AvatarRenderer {
    // Avatars are fetched as thumbnails of this size, whatever size the view has.
    public static final int THUMBNAIL_SIZE = 250;

    private final ActiveSessionHolder activeSessionHolder;
    private final MatrixItemColorProvider matrixItemColorProvider;
    private final DimensionConverter dimensionConverter;

    public AvatarRenderer(ActiveSessionHolder activeSessionHolder,
            MatrixItemColorProvider matrixItemColorProvider, DimensionConverter dimensionConverter) {
        Intrinsics.checkNotNullParameter(activeSessionHolder, "activeSessionHolder");
        Intrinsics.checkNotNullParameter(matrixItemColorProvider, "matrixItemColorProvider");
        Intrinsics.checkNotNullParameter(dimensionConverter, "dimensionConverter");
        this.activeSessionHolder = activeSessionHolder;
        this.matrixItemColorProvider = matrixItemColorProvider;
        this.dimensionConverter = dimensionConverter;
    }

    public final void render(PickerItem matrixItem, ImageView imageView) {
        Intrinsics.checkNotNullParameter(matrixItem, "matrixItem");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Drawable placeholder = getPlaceholderDrawable(matrixItem);
        String resolvedUrl = resolvedUrl(matrixItem.getAvatarUrl());
        if (resolvedUrl == null) {
            // Nothing to load: a pending request for a recycled view must not replace the letters.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(imageView)
                .load(resolvedUrl)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Stops a pending load, e.g. when an Epoxy row is unbound, also once its activity is destroyed.
     */
    public final void clear(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(imageView.getContext().getApplicationContext()).clear(imageView);
    }

    public final Drawable getPlaceholderDrawable(PickerItem matrixItem) {
        Intrinsics.checkNotNullParameter(matrixItem, "matrixItem");
        int avatarColor = matrixItemColorProvider.getColor(matrixItem);
        return new LetterDrawable(matrixItem.getInitials(), avatarColor, dimensionConverter.spToPx(16));
    }

    /**
     * Turns the item's content URI into a thumbnail URL of the signed-in homeserver. Without a
     * session or an avatar there is nothing to load, and null is returned.
     */
    private String resolvedUrl(String avatarUrl) {
        if (avatarUrl == null || avatarUrl.length() == 0) {
            return null;
        }
        Session session = activeSessionHolder.getSafeActiveSession();
        if (session == null) {
            return null;
        }
        return session.contentUrlResolver().resolveThumbnail(avatarUrl, THUMBNAIL_SIZE, THUMBNAIL_SIZE, ContentUrlResolver.ThumbnailMethod.SCALE);
    }

    /**
     * Colored circle with white letters centred in it, drawn at whatever bounds the view gives.
     */
    private static final class LetterDrawable extends Drawable {
        private final String letters;
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterDrawable(String letters, @ColorInt int color, int textSize) {
            this.letters = letters != null ? letters : "";
            circlePaint.setColor(color);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize((float) textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
            // The baseline sits below the centre by half the glyphs' height.
            float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(letters, bounds.exactCenterX(), baseline, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            circlePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circlePaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
