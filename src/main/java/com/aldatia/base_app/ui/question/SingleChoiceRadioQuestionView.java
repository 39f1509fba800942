/*
 * Draws one choice of a single-choice question: a decorative strip, a radio button and either a
 * text label or an image tile. setChecked keeps the radio button, the view's selected state and
 * the strip in step. setText and setImage switch between text and image mode. setImage also sizes
 * the view as one tile of a grid in a FlexboxLayout, using the shared column counter to decide
 * which tiles get a gap after them. The radio button takes no taps or focus, so only setChecked
 * changes it.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.custom.AldatiaImageView;
import com.aldatia.base_app.ui.custom.SquareFrameLayout;
import com.aldatia.base_app.ui.utility.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import im.vector.app.VectorApplication;

import java.util.concurrent.atomic.AtomicInteger;

public class SingleChoiceRadioQuestionView extends FrameLayout {

    /**
     * Shared by all instances. setImage reads and increments it to place image tiles in rows, and
     * setText and the question's builder, before it lays out a question's choices, reset it to 1,
     * so tiles must be sized in display order.
     */
    public static final AtomicInteger columnCounter = new AtomicInteger(1);

    public View decorativeView;
    public RadioButton radioButton;
    public TextView textView;
    public SquareFrameLayout imageContainer;
    public AldatiaImageView image;

    public SingleChoiceRadioQuestionView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public SingleChoiceRadioQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(final Context context) {

        final int paddingDefaultSize = getResources().getDimensionPixelSize(R.dimen.size_small);
        final int paddingSmallSize = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);
        final int paddingMediumSize = getResources().getDimensionPixelSize(R.dimen.size_medium);
        // The start-side margins below are chosen by hand from this flag because setMargins takes
        // left and right, not start and end.
        final boolean isRTL = VectorApplication.Companion.isRTL();

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        decorativeView = new View(context);
        decorativeView.setBackground(ContextCompat.getDrawable(context, R.drawable.question_choice_decorative_background));
        // The strip is border_radius wide and as tall as the row.
        linearLayout.addView(decorativeView, new LayoutParams(getResources().getDimensionPixelSize(R.dimen.border_radius), ViewGroup.LayoutParams.MATCH_PARENT));

        radioButton = new RadioButton(context);
        // The button does not copy the parent's pressed or selected state, so its look follows
        // only setChecked.
        radioButton.setDuplicateParentStateEnabled(false);
        radioButton.setFocusable(false);
        radioButton.setFocusableInTouchMode(false);
        radioButton.setClickable(false);
        radioButton.setCompoundDrawablePadding(0);
        radioButton.setPaddingRelative(0, 0, 0, 0);
        radioButton.setGravity(Gravity.TOP | Gravity.START);
        radioButton.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.question_radio_button));

        LinearLayout.LayoutParams radioButtonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // In left-to-right layouts the button gets paddingDefaultSize on the left and 0 on the
        // right, and right-to-left swaps them; top is paddingSmallSize and bottom
        // paddingDefaultSize.
        radioButtonLayoutParams.setMargins(isRTL ? 0 : paddingDefaultSize, paddingSmallSize, isRTL ? paddingDefaultSize : 0, paddingDefaultSize);
        radioButtonLayoutParams.gravity = Gravity.TOP | Gravity.START;
        linearLayout.addView(radioButton, radioButtonLayoutParams);

        textView = new TextView(context);
        textView.setId(R.id.question_single_choice_radio_text);
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.question_choice_radio_text_color));
        textView.setGravity(Gravity.TOP | Gravity.START);

        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(paddingDefaultSize, paddingDefaultSize, paddingDefaultSize, paddingDefaultSize);
        textLayoutParams.gravity = Gravity.TOP | Gravity.START;
        linearLayout.addView(textView, textLayoutParams);

        // Both the text and the image container are visible until setText or setImage hides one of
        // them.
        imageContainer = new SquareFrameLayout(context);
        final ViewGroup.MarginLayoutParams layoutParamsImageContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsImageContainer.setMargins(paddingDefaultSize, paddingDefaultSize, paddingDefaultSize, paddingDefaultSize);
        linearLayout.addView(imageContainer, layoutParamsImageContainer);

        image = new AldatiaImageView(context);
        image.setId(R.id.question_single_choice_radio_image);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setContentDescription(context.getString(R.string.content_description_question_img_option));
        image.setShadowSize(0, 0);
        imageContainer.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setId(R.id.question_single_choice_radio_view);
        addView(linearLayout, layoutParams);
        setBackground(ContextCompat.getDrawable(context, R.drawable.question_choice_background));

        // The view sets its own FlexboxLayout params with a bottom gap between choices; setImage
        // replaces them with tile-sized params.
        ViewGroup.MarginLayoutParams flexBoxLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flexBoxLayoutParams.setMargins(0, 0, 0, paddingMediumSize);
        setLayoutParams(flexBoxLayoutParams);
    }

    public void setChecked(final boolean checked) {
        radioButton.setChecked(checked);
        setSelected(checked);
        // INVISIBLE rather than GONE keeps the strip's width, so the row's content does not shift
        // when it is checked.
        decorativeView.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled choice is drawn at half opacity.
        this.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setImage(final String imageName) {
        textView.setVisibility(GONE);
        imageContainer.setVisibility(VISIBLE);
        image.loadImage(imageName);

        int spacing = getResources().getDimensionPixelSize(R.dimen.size_medium);
        int horizontalParentPadding = getResources().getDimensionPixelSize(R.dimen.size_semi_xx_large);
        // With 2 columns the counter hands out 1, 2, 3, 4, and 1%2, 2%2, 3%2, 4%2 give a gap,
        // none, a gap, none, so gaps fall only between tiles. A column count of 0 would make the
        // modulo throw ArithmeticException.
        int maxColumns = getResources().getInteger(R.integer.choice_image_columns_count);
        // The last item of each row gets no side margin
        int sideMargin = columnCounter.getAndIncrement() % maxColumns == 0 ? 0 : spacing;

        boolean isRTL = VectorApplication.Companion.isRTL();
        // Each tile takes an equal share of the screen width left after both parent paddings and
        // the gaps between columns. For example, a width of 1080, padding 48, spacing 24 and 2
        // columns give (1080 - 96 - 24) / 2 = 480, and integer division drops any remainder.
        int width = (ViewUtils.getScreenWidth(getContext()) - (2 * horizontalParentPadding) - ((maxColumns - 1) * spacing)) / maxColumns;
        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gap goes on the right in left-to-right layouts and on the left in right-to-left
        // layouts, and spacing below separates the rows.
        layoutParams.setMargins(isRTL ? sideMargin : 0, 0, isRTL ? 0 : sideMargin, spacing);
        setLayoutParams(layoutParams);
    }

    public void setText(final String text) {
        imageContainer.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        textView.setText(text);
        // Resetting to 1 makes the next run of image tiles start counting a fresh row.
        columnCounter.set(1);
    }

}
