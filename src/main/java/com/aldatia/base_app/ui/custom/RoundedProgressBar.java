/*
 * Draws a determinate horizontal progress bar of fixed height with its current progress printed as
 * a label. The constructor pads the sides by twice edgeSpacing and the top by barHeight, and
 * onMeasure forces the height. onDraw draws the bar, mirrored in RTL, and then drawProgressText
 * places the label along the bar.
 */
package com.aldatia.base_app.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.utility.ViewUtils;

import im.vector.app.VectorApplication;

/**
 * Horizontal bar with a progress label drawn under it. In RTL the bar is mirrored horizontally so it
 * fills from the right.
 */
public class RoundedProgressBar extends ProgressBar {

  public int edgeSpacing = ViewUtils.dpToPx(8);
  public int barHeight = ViewUtils.dpToPx(32);

  public TextPaint progressTextPaint;
  public Rect textBounds;
  public boolean progressTextVisible;
  /**
   * Read once when the view is created.
   */
  public boolean rtl = VectorApplication.Companion.isRTL();

  public RoundedProgressBar(Context context) {
    this(context, null);
  }

  public RoundedProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }

  public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setIndeterminate(false);
    // Shifting left by one doubles the spacing, so each side gets 16dp and the top gets barHeight
    // (32dp).
    setPaddingRelative(edgeSpacing << 1, barHeight, edgeSpacing << 1, 0);
    setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corners_progress_bar));
    setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corners_progress_bar));
    setMinimumWidth(ViewUtils.dpToPx(160));
    
    progressTextPaint = new TextPaint();
    progressTextPaint.setColor(ContextCompat.getColor(context, R.color.secondary_3));
    progressTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_small));
    progressTextPaint.setTextAlign(Paint.Align.CENTER);

    textBounds = new Rect();
    progressTextVisible = true;
  }

  public void setProgressTextVisibility(boolean visible) {
    this.progressTextVisible = visible;
  }

  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int newHeightMeasureSpec;
    // COMPLEX_UNIT_PX returns the value unchanged, so the height is exactly edgeSpacing +
    // barHeight pixels (40dp worth); the width spec is passed through as given.
    int scaledPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, edgeSpacing + barHeight,
        getResources().getDisplayMetrics());

    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(scaledPadding, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
  }

  @Override
  public final synchronized void onDraw(Canvas canvas) {
    if (rtl) {
      canvas.save();
      canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
    }

    super.onDraw(canvas);

    // The mirroring is undone before the label is drawn, so the text is not reversed.
    if (rtl) canvas.restore();

    if (!isIndeterminate() && progressTextVisible) {
      drawProgressText(canvas);
    }
  }

  public final void drawProgressText(Canvas canvas) {
    String progressText = getContext().getString(R.string.data_sync_status_sync_cur_progress, getProgress());
    progressTextPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);

    int startX = getPaddingStart();
    int endX = getPaddingEnd();
    int usableWidth = getWidth() - startX - endX;
    // For example, progress 25 of 100 gives 0.25, or 0.75 in RTL, so the label follows the fill
    // edge of the mirrored bar.
    float progress = (float) getProgress() / getMax();
    if (rtl) progress = 1f - progress;

    // The label goes at the fraction times the usable width, plus the start padding, minus half
    // the text width; the next lines never place it left of twice the start padding.
    float position = (progress * usableWidth) + startX - textBounds.width() / 2f;
    // The baseline sits edgeSpacing plus the text's height above the bottom of the view.
    float y = getHeight() - edgeSpacing - textBounds.height();
    canvas.drawText(progressText, Math.max(startX << 1, position), y, progressTextPaint);
  }
}
