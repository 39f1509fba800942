/*
 * Draws the scale's seek bar, with a thumb hidden until setThumbVisibility(true) and an optional
 * number label by the thumb. realMin and realMax hold the scale's range, and only their difference
 * goes to the platform bar. Progress therefore runs from zero, and the label adds realMin back.
 * setVertical rotates the view and drawProgressLabel rotates the canvas back for its text.
 */
package com.aldatia.base_app.ui.question.vas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;

import im.vector.app.VectorApplication;

public class VisualAnalogScaleSeekBar extends AppCompatSeekBar {
    public boolean showProgress;
    public TextPaint textPaint;
    public float labelMargin;
    public Rect textBounds;
    public boolean rtl;

    // indicates if the layout should be drawn vertically
    public boolean vertical;

    // indicates if the thumb and its progress label should be visible
    public boolean isThumbVisible = true;
    /**
     * setMin and setMax each recompute the platform maximum from both stored values, so either
     * order works. For example, min 10 and max 110 give 100.
     */
    public int realMin = 0;
    public int realMax = 0;

    public VisualAnalogScaleSeekBar(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VisualAnalogScaleSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        int margin = getResources().getDimensionPixelSize(R.dimen.size_medium);
        labelMargin = getResources().getDimensionPixelSize(R.dimen.size_semi_large);
        rtl = VectorApplication.Companion.isRTL();
        vertical = false;

        setPaddingRelative(margin, margin*2, margin, margin*2);
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.design_vas_seekbar));
        setThumb(ContextCompat.getDrawable(context, R.drawable.design_vas_seekbar_thumb));
        setSplitTrack(false);

        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.gray_1));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_small));
        textPaint.setTextAlign(Paint.Align.CENTER);

        textBounds = new Rect();

        // Takes effect because isThumbVisible starts true; otherwise this call would change
        // nothing.
        setThumbVisibility(false);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showProgress && isThumbVisible) {
            drawProgressLabel(canvas);
        }
    }

    public void setShouldShowProgress(boolean shouldShowProgress) {
        this.showProgress = shouldShowProgress;
    }

    public final void drawProgressLabel(Canvas canvas) {
        int progress = getProgress();

        String progressLabel = String.valueOf(getRealMin() + progress);

        textPaint.getTextBounds(progressLabel, 0, progressLabel.length(), textBounds);

        if (vertical) {
            canvas.save();
            canvas.rotate(rtl ? -90.0f : 90.0f, getPivotX(), getPivotY());
        }

        int padding = getPaddingStart() - getThumbOffset();

        int availableWidth = getWidth() - padding - (getPaddingEnd() - getThumbOffset());

        float percent = (float)getProgress() / (float)getMax();

        // In a right-to-left horizontal bar progress grows leftward, so the fraction is mirrored.
        // Vertical bars skip this because setVertical already picks the rotation by direction.
        if (rtl && !vertical)
            percent = 1  -  percent;

        float thumbPos = padding + availableWidth * percent;

        // Pulls the label toward the middle by up to half a margin. With labelMargin 40 it moves
        // 20 right at progress 0, not at all halfway, and 20 left at full.
        float progressLabelX = thumbPos + (0.5f - percent) * labelMargin;
        float progressLabelY = (float)getHeight() / 2.0f - (float)textBounds.height() / 2.0f - labelMargin / 2;

        if (vertical) {
            // On the rotated canvas the horizontal position becomes the vertical one, and the
            // label moves beside the track.
            progressLabelY = (float)getHeight() / 2.0f + (float)getWidth() / 2.0f - progressLabelX + (float)textBounds.height() / 2.0f;
            progressLabelX = (float)getWidth() / 2.0f - (float)textBounds.width() - labelMargin / 2;
        }

        canvas.drawText(progressLabel, progressLabelX, progressLabelY, textPaint);

        if (vertical) {
            canvas.restore();
        }
    }

    public void setThumbVisibility(boolean visible) {
        // Only a real change touches the drawable. mutate keeps the alpha from reaching other
        // users of the same drawable.
        if (isThumbVisible != visible) {
            isThumbVisible = visible;
            if (getThumb() != null)
                getThumb().mutate().setAlpha(visible ? 255 : 0);
        }
    }

    public void setVertical() {
        vertical = true;
        // The 270-degree view turn plus the 90-degree canvas turn keeps the label upright;
        // right-to-left uses 90 and -90.
        setRotation(rtl ? 90 : 270);
    }

    @Override
    public void setMax(int max) {
        realMax = max;
        super.setMax(max - realMin);
    }

    @Override
    public void setMin(int min) {
        realMin = min;
        super.setMax(realMax - min);
    }

    public int getRealMax() {
        return realMax;
    }

    public int getRealMin() {
        return realMin;
    }
}
