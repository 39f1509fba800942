/*
 * Shows one scale anchor as either a text label or an image, stacked in a frame that fills its
 * parent. The children are built in the three-argument constructor, which the other constructors
 * reach through the mask-based one. After that, setText and showImage switch which child is
 * visible. Gravity, alignment and line count apply to the text child only.
 */
package com.aldatia.base_app.ui.question.vas;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.custom.AldatiaImageView;

public final class AnchorView extends FrameLayout {
    public AppCompatTextView anchorTextView;
    public AldatiaImageView anchorImageView;
    public int textSize;
    public int padding;

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textSize = this.getResources().getDimensionPixelSize(R.dimen.text_small);
        this.padding = this.getResources().getDimensionPixelSize(R.dimen.size_xx_small);
        this.getResources().getDimensionPixelSize(R.dimen.size_large);
        this.anchorTextView = new AppCompatTextView(this.getContext());
        this.anchorTextView.setId(R.id.question_visual_analog_scale_anchor_text);
        this.anchorTextView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black_1));
        // The pixel dimension is not scaled a second time.
        this.anchorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        this.anchorTextView.setPaddingRelative(this.padding, this.padding, this.padding, this.padding);
        // Auto-sizing in 1sp steps between 7sp and 14sp fits long
        // labels; it relies on the fixed, match-parent size given below.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.anchorTextView, 7, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        this.anchorImageView = new AldatiaImageView(this.getContext());
        this.anchorImageView.setId(R.id.question_visual_analog_scale_anchor_image);
        this.anchorImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.anchorImageView.setShadowSize(0.0F, 0.0F);
        // The image is added first, so it sits beneath the text. Both match the parent, so
        // whichever child is visible fills the anchor.
        this.addView(this.anchorImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(this.anchorTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Bit 2 of mask drops the attribute set; the style attribute is always 0
    public AnchorView(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept.
        this(context, attrs, 4, 0);
    }

    public AnchorView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set passed on is null.
        this(context, null, 6, 0);
    }

    /**
     * Counts lines of the text child even while an image hides it.
     */
    public final int getLineCount() {
        return this.anchorTextView.getLineCount();
    }

    /**
     * Showing text hides the image, so the two are never both visible after this call.
     */
    public final void setText(String text) {
        this.anchorTextView.setText(text);
        this.anchorTextView.setVisibility(VISIBLE);
        this.anchorImageView.setVisibility(GONE);
    }

    /**
     * Hides the text child without clearing it; the next setText brings it back.
     */
    public final void showImage(String path) {
        this.anchorImageView.loadImage(path);
        this.anchorImageView.setVisibility(VISIBLE);
        this.anchorTextView.setVisibility(GONE);
    }

    /**
     * Only the text child takes gravity; the image keeps its fit-center scaling.
     */
    public final void setGravity(int gravity) {
        this.anchorTextView.setGravity(gravity);
    }

    public final void setAlignment(int alignment) {
        this.anchorTextView.setTextAlignment(alignment);
    }
}
