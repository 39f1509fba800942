/*
 * Builds one selectable choice row for a multiple-choice question, showing either a text label or
 * an image beside a checkbox, and keeps the question's selection in step with it. The Answer is
 * kept in the view tag, and setSelected reads it to call select or deselect on the question, so
 * setAnswer must come before any setSelected. setText and setImage choose which content is
 * visible. setImage also sizes the view as one cell of an image grid, using the shared static
 * counter that setText resets to 1.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.aldatia.base_app.ui.custom.AldatiaImageView;
import com.aldatia.base_app.ui.custom.SquareFrameLayout;
import com.aldatia.base_app.ui.utility.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import im.vector.app.VectorApplication;

import java.util.concurrent.atomic.AtomicInteger;

public class MultipleChoiceCheckboxQuestionView extends FrameLayout implements MultipleChoiceItem {

    public CheckBox checkBox;
    public TextView textView;
    public AldatiaImageView imageView;
    public SquareFrameLayout imageContainer;
    public View decorativeView;

    // Position of the next image choice, used to lay image choices out in columns
    public static final AtomicInteger imageCounter = new AtomicInteger(1);

    public MultipleChoiceCheckboxQuestionView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MultipleChoiceCheckboxQuestionView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    /**
     * Builds the child tree once per instance: a horizontal row holding the decorative strip, the
     * checkbox, the text label and the square image container, in that order. Both the text and
     * the image views are created here, and setText or setImage later hides the one not in use.
     */
    public final void init(Context context) {
        final int smallSpacing = getResources().getDimensionPixelSize(R.dimen.size_small);
        final int mediumSpacing = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);
        final int largeSpacing = getResources().getDimensionPixelSize(R.dimen.size_medium);
        final boolean isRtl = VectorApplication.Companion.isRTL();

        // Main container
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        final FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Decorative view, hidden while the choice is selected
        decorativeView = new View(context);
        decorativeView.setBackground(ContextCompat.getDrawable(context, R.drawable.question_choice_decorative_background));
        final int radiusDp = getResources().getDimensionPixelSize(R.dimen.border_radius);
        // The strip's width is the border_radius dimension and its height fills the row.
        contentLayout.addView(decorativeView, new LayoutParams(radiusDp, ViewGroup.LayoutParams.MATCH_PARENT));

        // CheckBox
        checkBox = new CheckBox(context);
        // The checkbox takes no focus or clicks, so taps land on this view and its checked state
        // changes only through setSelected.
        checkBox.setDuplicateParentStateEnabled(false);
        checkBox.setFocusable(false);
        checkBox.setFocusableInTouchMode(false);
        checkBox.setClickable(false);
        checkBox.setTextColor(ContextCompat.getColorStateList(context, R.color.question_choice_radio_text_color));
        checkBox.setPaddingRelative(0, 0, 0, 0);
        checkBox.setCompoundDrawablePadding(0);
        checkBox.setGravity(Gravity.START | Gravity.TOP);
        checkBox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.question_checkbox));
        final LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // setMargins takes absolute left and right, so the small gap moves to the right in
        // right-to-left layouts and stays on the start side. The top gets the medium spacing while
        // the bottom gets the small one.
        checkBoxParams.setMargins(isRtl ? 0 : smallSpacing, mediumSpacing, isRtl ? smallSpacing : 0, smallSpacing);
        checkBoxParams.gravity = Gravity.START | Gravity.TOP;
        contentLayout.addView(checkBox, checkBoxParams);

        // TextView
        textView = new TextView(context);
        textView.setId(R.id.question_multiple_choice_check_text);
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.question_choice_radio_text_color));
        textView.setGravity(Gravity.START | Gravity.TOP);
        final LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textViewParams.setMargins(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
        textViewParams.gravity = Gravity.START | Gravity.TOP;
        contentLayout.addView(textView, textViewParams);

        // Image container
        imageContainer = new SquareFrameLayout(context);
        final LinearLayout.LayoutParams imageContainerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        imageContainerParams.setMargins(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
        contentLayout.addView(imageContainer, imageContainerParams);

        // Image view
        imageView = new AldatiaImageView(context);
        imageView.setId(R.id.question_multiple_choice_check_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription(context.getString(R.string.content_description_question_img_option));
        imageView.setShadowSize(0, 0);
        imageContainer.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        setId(R.id.question_multiple_choice_check_view);

        // Add content layout to base view
        addView(contentLayout, containerParams);

        // Configuration
        setBackground(ContextCompat.getDrawable(context, R.drawable.question_choice_background));

        // Default params for a full-width row with a large bottom gap. They are of the
        // FlexboxLayout type so they suit a flexbox parent such as MultipleChoiceControllerLayout,
        // and setImage replaces them with a grid-cell size.
        final ViewGroup.MarginLayoutParams marginLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(0, 0, 0, largeSpacing);
        setLayoutParams(marginLayoutParams);
    }

    @Override
    public Answer getAnswer() {
        return (Answer) getTag();
    }

    public void setAnswer(Answer answer) {
        setTag(answer);
    }

    /**
     * Selection is read from the checkbox rather than from the view's own selected flag, so the
     * two must be set together, as setSelected does.
     */
    @Override
    public final boolean isSelected() {
        return checkBox.isChecked();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        checkBox.setChecked(selected);
        decorativeView.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        // The Answer tag must already be set, since it is cast and read here. The question is told
        // of the change through select or deselect with this choice's answerId, which keeps the
        // view and the question's current answers aligned.
        final MultipleChoiceQuestion question = (MultipleChoiceQuestion) getAnswer().question;
        final int choiceId = getAnswer().answerId;
        if (isSelected()) {
            question.select(choiceId);
        } else {
            question.deselect(choiceId);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled choices are drawn at half opacity. MultipleChoiceControllerLayout disables the
        // unselected items once the choice limit is reached.
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setText(String text) {
        imageContainer.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);

        // Resetting here means the next setImage call counts from 1 again.
        imageCounter.set(1);
    }

    /**
     * Each call moves the shared static counter forward, so the calls must follow the order the
     * choices are laid out. The question's builder resets the counter to 1 before it lays out a
     * question's choices.
     */
    public void setImage(String image) {
        textView.setVisibility(View.GONE);
        imageContainer.setVisibility(View.VISIBLE);
        imageView.loadImage(image);

        // Holds the size_medium dimension, which serves both as the gap between columns and as
        // each cell's bottom gap.
        final int smallSpacing = getResources().getDimensionPixelSize(R.dimen.size_medium);
        final int choiceminimumSpacing = getResources().getDimensionPixelSize(R.dimen.size_semi_xx_large);

        final int columns = getResources().getInteger(R.integer.choice_image_columns_count);

        // Example with 2 columns: counter 1 gives 1 % 2 = 1 and a gap, counter 2 gives 0 and no
        // gap, and counter 3 gives a gap again. The gaps therefore sit between the cells of a row.
        int startMargin = 0;

        // The last image of each row gets no end margin
        if (imageCounter.getAndIncrement() % columns != 0) {
            startMargin = smallSpacing;
        }

        final boolean isRtl = VectorApplication.Companion.isRTL();
        // The cell width is the screen width, less the two outer spacings and the gaps between
        // columns, split evenly. With a 1080 px screen, 48 px outer spacing, 32 px gaps and 2
        // columns it is (1080 - 96 - 32) / 2 = 476 px, and integer division drops any remainder.
        final ViewGroup.MarginLayoutParams marginLayoutParams = new FlexboxLayout.LayoutParams(
                (ViewUtils.getScreenWidth(getContext()) - choiceminimumSpacing * 2 - (columns - 1) * smallSpacing) / columns, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The gap goes on the right in left-to-right layouts and on the left in right-to-left
        // ones, so it falls on the end side either way. Every cell gets the same bottom gap.
        marginLayoutParams.setMargins(isRtl ? startMargin : 0, 0, isRtl ? 0 : startMargin, smallSpacing);
        setLayoutParams(marginLayoutParams);
    }
}
