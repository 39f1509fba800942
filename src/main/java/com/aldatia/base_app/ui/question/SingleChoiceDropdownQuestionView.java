/*
 * Builds a collapsible single-choice question on top of ExpandableLayout. The header row shows a
 * prompt or the chosen answer's text next to an arrow, and the content is a vertical list of
 * DropDownItem rows, one per enabled answer. create fills the list and pre-fills the header from
 * the question's current answer. It also gives every row a DropdownItemClickListener, which on a
 * tap calls setSelectedText and records the answer on the question. setSelectedText bolds and
 * enables the header and collapses the list if it is open. The onExpandStart and onCollapseStart
 * overrides rotate the arrow in step with the content.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.question.SingleChoiceQuestion;
import com.aldatia.base_app.ui.custom.ExpandableLayout;

import java.util.ArrayList;

public class SingleChoiceDropdownQuestionView extends ExpandableLayout {

    /**
     * Each view has its own animations, created by its init.
     */
    public RotateAnimation collapseArrowAnimation;
    /**
     * Turns the arrow from 180 to 360 degrees, while the collapse animation turns it from 0 to
     * 180, so each animation starts where the other one ends and the arrow never jumps.
     */
    public RotateAnimation expandArrowAnimation;
    /**
     * The header and content views built in init are handed to setHeaderView and setContentView.
     */
    public LinearLayout headerLayout2;
    public LinearLayout contentLayout2;
    public TextView headerText;
    public ImageView arrowView;

    /**
     * Answers whose enabled flag is false get no row at all. With a null current answer the header
     * keeps the no-selection prompt. Matching is by answerId, so if several enabled answers share
     * the current id, the last one's text stays in the header.
     */
    public static SingleChoiceDropdownQuestionView create(final Context context, final SingleChoiceQuestion question, final ArrayList<Answer> answers) {

        SingleChoiceDropdownQuestionView dropdownView = new SingleChoiceDropdownQuestionView(context);
        Answer currentAnswer = question.getCurrentAnswer();

        for (Answer answer : answers) {
            if (!answer.enabled) {
                continue;
            }

            SingleChoiceDropdownQuestionView.DropDownItem item = new SingleChoiceDropdownQuestionView.DropDownItem(context);
            item.answer = answer;
            item.textView.setText(answer.getContentText());
            dropdownView.contentLayout2.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            
            if (currentAnswer != null && currentAnswer.answerId == answer.answerId) {
                dropdownView.setSelectedText(currentAnswer.getContentText());
            }

            // Every row gets its own listener, but all of them share this dropdown and the same
            // question object.
            item.setOnClickListener(new DropdownItemClickListener(dropdownView, question));
        }

        return dropdownView;
    }

    public SingleChoiceDropdownQuestionView(final Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleChoiceDropdownQuestionView(final Context context) {
        super(context);
        init(context);
    }

    /**
     * Runs from both constructors right after super, and calls super.init first so the base layout
     * is ready before the header and content are attached.
     */
    @Override
    public final void init(final Context context) {
        super.init(context);

        final int xsmallSize = getResources().getDimensionPixelSize(R.dimen.size_x_small);
        final int smallSize = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);
        final int mediumSize = getResources().getDimensionPixelSize(R.dimen.size_medium);

        headerText = new TextView(context);
        headerText.setId(R.id.question_single_choice_dropdown_text);
        headerText.setText(context.getText(R.string.dropdown_no_selection));
        // The header starts disabled, and the prompt look comes from the disabled state of this
        // color state list; setSelectedText enables the header to switch to the chosen-answer
        // look.
        headerText.setTextColor(ContextCompat.getColorStateList(context, R.color.question_dropdown_prompt_text_color));
        headerText.setEnabled(false);
        headerText.setGravity(Gravity.START);
        headerText.setSingleLine(true);
        headerText.setMaxLines(1);
        headerText.setEllipsize(TextUtils.TruncateAt.END);
        setPaddingRelative(0, smallSize, mediumSize, smallSize);


        arrowView = new ImageView(context);
        arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
        arrowView.setPadding(xsmallSize, xsmallSize, xsmallSize, xsmallSize);
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        headerLayout2 = new LinearLayout(context);
        headerLayout2.setId(R.id.question_single_choice_dropdown_header_view);
        headerLayout2.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout2.setGravity(Gravity.CENTER_VERTICAL);
        headerLayout2.setPaddingRelative(0, 0, 0, smallSize);
        // Width 0 with weight 1 makes the text take all space left beside the fixed
        // mediumSize-square arrow, and long answers are cut with an ellipsis.
        headerLayout2.addView(headerText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        headerLayout2.addView(arrowView, new LinearLayout.LayoutParams(mediumSize, mediumSize));

        contentLayout2 = new LinearLayout(context);
        contentLayout2.setId(R.id.question_single_choice_dropdown_content_view);
        contentLayout2.setOrientation(LinearLayout.VERTICAL);

        setId(R.id.question_single_choice_dropdown_view);
        setHeaderView(headerLayout2);
        setContentView(contentLayout2);
        // The expand and collapse time matches the 200 ms of both arrow animations, so the arrow
        // finishes turning when the content finishes moving.
        setDuration(200);
        setPaddingRelative(mediumSize, smallSize, mediumSize, 0);
        setBackground(ContextCompat.getDrawable(context, R.drawable.question_dropdown_background));

        // init runs from the constructor, so the fields are null on the first call, and this check
        // keeps existing animations if init runs again.
        if (null == collapseArrowAnimation) {
            // Pivot 0.5 relative to self spins the arrow about its own center. fillAfter keeps the
            // final angle once the animation ends, so the arrow stays turned.
            collapseArrowAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            collapseArrowAnimation.setDuration(200);
            collapseArrowAnimation.setFillEnabled(true);
            collapseArrowAnimation.setFillAfter(true);
        }

        if (null == expandArrowAnimation) {
            expandArrowAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            expandArrowAnimation.setDuration(200);
            expandArrowAnimation.setFillEnabled(true);
            expandArrowAnimation.setFillAfter(true);
        }
    }

    @Override
    public final void onExpandStart() {
        arrowView.startAnimation(expandArrowAnimation);
    }

    @Override
    public final void onCollapseStart() {
        arrowView.startAnimation(collapseArrowAnimation);
    }

    public final void setSelectedText(final String text) {
        headerText.setText(text);
        headerText.setEnabled(true);
        headerText.setTypeface(headerText.getTypeface(), Typeface.BOLD);

        // The list collapses only when it is open and no earlier collapse is still running, so
        // quick repeated selections start just one collapse. Passing the same typeface with BOLD
        // keeps the font family, and calling this again leaves the text bold.
        if (!animating && expanded) {
            collapse(contentLayout);
            animating = true;
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, normally the main thread. The flag clears after duration
            // milliseconds.
            new Handler().postDelayed(() -> animating = false, duration);
        }
    }

    /**
     * A list row that shows a thin divider above one line of answer text. It holds the Answer that
     * the click listener reads.
     */
    public static class DropDownItem extends LinearLayout {
        public TextView textView;
        public View divider;
        public Answer answer;

        public DropDownItem(final Context context) {
            super(context);
            initViews(context);
        }

        public DropDownItem(final Context context, @Nullable final AttributeSet attrs) {
            super(context, attrs);
            initViews(context);
        }

        public final void initViews(final Context context) {
            final int smallSize = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);
            final int mediumSize = getResources().getDimensionPixelSize(R.dimen.size_medium);
            final int onepxSize = getResources().getDimensionPixelSize(R.dimen.border_width_small);

            divider = new View(context);
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.question_dropdown_divider));
            divider.setPaddingRelative(mediumSize, 0, mediumSize, 0);

            textView = new TextView(context);
            textView.setId(R.id.question_single_choice_dropdown_item_text);
            textView.setTextColor(ContextCompat.getColor(context, R.color.black_1));
            textView.setGravity(Gravity.START);
            textView.setPaddingRelative(0, smallSize, 0, smallSize);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            setId(R.id.question_single_choice_dropdown_item_view);
            setOrientation(LinearLayout.VERTICAL);
            addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, onepxSize));
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * A disabled row is drawn at half opacity.
         */
        @Override
        public final void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            this.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }
}
