/*
 * Shows a multiple-choice question as a collapsible dropdown: a header with a one-line summary of
 * the chosen labels and an arrow, above a vertical list of choice items. create builds the
 * dropdown and one DropDownItem for each enabled answer. Each item points back to its dropdown, so
 * selecting it updates the header summary, the dropdown's selectedLabels list and the question
 * together. A click toggles the item and then asks the enclosing MultipleChoiceControllerLayout to
 * refresh all items against the choice limit and the exclusive-answer rule.
 */
package com.aldatia.base_app.ui.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.aldatia.base_app.ui.custom.ExpandableLayout;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class MultipleChoiceDropdownQuestionView extends ExpandableLayout {

    public TextView selectionText;
    public HorizontalScrollView scrollView;
    public ImageView arrowView;
    public LinearLayout contentView;
    public LinearLayout headerView;

    /**
     * Each dropdown has its own animations, created by its init.
     */
    public RotateAnimation rotateForwardAnimation;
    public RotateAnimation rotateBackAnimation;

    /**
     * Created by the first dropdown that runs init and shared by all later ones. Its listener
     * reports only single taps as handled.
     */
    public static GestureDetector gestureDetector;

    /**
     * Labels of the selected items in the order they were selected. When an item is deselected,
     * the header text is rebuilt from this list.
     */
    public final ArrayList<String> selectedLabels = new ArrayList<>();

    public MultipleChoiceDropdownQuestionView(Context context) {
        super(context);
        init(context);
    }

    public MultipleChoiceDropdownQuestionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        super.init(context);

        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(context, new SingleTapListener());
        }

        final int smallSpacing = getResources().getDimensionPixelSize(R.dimen.size_x_small);
        final int mediumSpacing = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);
        final int largeSpacing = getResources().getDimensionPixelSize(R.dimen.size_medium);

        // TextView
        selectionText = new TextView(context);
        selectionText.setId(R.id.question_multiple_choice_dropdown_text);
        selectionText.setText(context.getText(R.string.dropdown_no_selection));
        selectionText.setTextColor(ContextCompat.getColorStateList(context, R.color.question_dropdown_prompt_text_color));
        // The header text's enabled flag shows whether real labels are displayed. It is disabled
        // while the no-selection prompt is shown and enabled once a label is added, and
        // DropDownItem.setSelected checks it before appending.
        selectionText.setEnabled(false);
        selectionText.setGravity(Gravity.START);
        selectionText.setSingleLine(true);
        selectionText.setMaxLines(1);
        // Long summaries stay on one line and scroll sideways inside the scroll view instead of
        // wrapping.
        selectionText.setHorizontallyScrolling(true);

        // Scroll view
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setPaddingRelative(0, 0, largeSpacing, 0);
        scrollView.addView(selectionText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // The detector's result becomes the touch listener's result, and SingleTapListener reports
        // true for the up event of a single tap.
        scrollView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        // ImageView
        arrowView = new ImageView(context);
        arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
        arrowView.setPadding(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Header view
        headerView = new LinearLayout(context);
        headerView.setId(R.id.question_multiple_choice_dropdown_header_view);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setPaddingRelative(0, 0, 0, mediumSpacing);
        // Zero width with weight 1 gives the scroll view all of the header width left over after
        // the fixed-size arrow.
        headerView.addView(scrollView, new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0F
        ));
        headerView.addView(arrowView, new LinearLayout.LayoutParams(largeSpacing, largeSpacing));

        // Content view
        contentView = new LinearLayout(context);
        contentView.setId(R.id.question_multiple_choice_dropdown_content_view);
        contentView.setOrientation(LinearLayout.VERTICAL);

        // Configuration
        setId(R.id.question_multiple_choice_dropdown_view);
        setHeaderView(headerView);
        setContentView(contentView);
        // Uses the same value of 200 as the arrow animations below, so the arrow turns while the
        // list opens or closes.
        setDuration(200);
        setPaddingRelative(largeSpacing, mediumSpacing, largeSpacing, 0);
        setBackground(ContextCompat.getDrawable(context, R.drawable.question_dropdown_background));

        setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both rotations pivot on the arrow's centre and keep their end angle after they finish.
        // The forward one turns from 0 to 180 degrees and the back one from 180 to 360, which ends
        // at the starting orientation.
        if (rotateForwardAnimation == null) {
            rotateForwardAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateForwardAnimation.setDuration(200);
            rotateForwardAnimation.setFillEnabled(true);
            rotateForwardAnimation.setFillAfter(true);
        }
        if (rotateBackAnimation == null) {
            rotateBackAnimation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateBackAnimation.setDuration(200);
            rotateBackAnimation.setFillEnabled(true);
            rotateBackAnimation.setFillAfter(true);
        }
    }

    /**
     * Answers whose enabled flag is false get no item. The owner is set before setSelected because
     * that call writes the label into the owner's selectedLabels and header. Each item's starting
     * state comes from question.isSelected, and setSelected reports that state back through select
     * or deselect.
     */
    public static MultipleChoiceDropdownQuestionView create(Context context, MultipleChoiceQuestion question, ArrayList<Answer> answers) {
        final MultipleChoiceDropdownQuestionView dropdown = new MultipleChoiceDropdownQuestionView(context);

        for (Answer answer : answers) {
            if (!answer.enabled) continue;
            final DropDownItem item = new DropDownItem(context);
            item.answer = answer;
            item.labelView.setText(answer.getContentText());
            item.owner = dropdown;
            item.owner.contentView.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setSelected(question.isSelected(answer.answerId));
            item.setOnClickListener((v) -> MultipleChoiceDropdownQuestionView.onItemClick(dropdown, v));
        }

        return dropdown;
    }

    @Override
    public final void onExpandStart() {
        arrowView.startAnimation(rotateBackAnimation);
    }

    @Override
    public final void onCollapseStart() {
        arrowView.startAnimation(rotateForwardAnimation);
    }

    /**
     * Clicks on disabled items do nothing. The dropdown's parent must be a
     * MultipleChoiceControllerLayout, since it is cast to run refresh, which then finds the items
     * inside contentView.
     */
    public static void onItemClick(MultipleChoiceDropdownQuestionView dropdown, View v) {
        final DropDownItem item = (DropDownItem) v;
        if (item.isEnabled()) {
            item.setSelected(!item.isSelected());
            MultipleChoiceControllerLayout parent = (MultipleChoiceControllerLayout) dropdown.getParent();
            parent.refresh();
        }
    }

    /**
     * One selectable row: a divider on top, then a one-line label and a check icon that shows only
     * while the row is selected.
     */
    public static class DropDownItem extends LinearLayout implements MultipleChoiceItem {

        public TextView labelView;
        public ImageView checkIcon;

        public MultipleChoiceDropdownQuestionView owner;
        public Answer answer;

        public DropDownItem(Context context) {
            super(context);
            init(context);
        }

        public DropDownItem(Context context, @Nullable AttributeSet attributeSet) {
            super(context, attributeSet);
            init(context);
        }

        public final void init(Context context) {
            final int mediumSpacing = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);
            final int largeSpacing = getResources().getDimensionPixelSize(R.dimen.size_medium);
            final int borderWidth = getResources().getDimensionPixelSize(R.dimen.border_width_small);

            // Divider
            final View divider = new View(context);
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.question_dropdown_divider));
            divider.setPaddingRelative(largeSpacing, 0, largeSpacing, 0);

            // TextView
            labelView = new TextView(context);
            labelView.setId(R.id.question_multiple_choice_dropdown_item_text);
            labelView.setTextColor(ContextCompat.getColor(context, R.color.black_1));
            labelView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            labelView.setPaddingRelative(0, mediumSpacing, largeSpacing, mediumSpacing);
            labelView.setSingleLine(true);
            labelView.setMaxLines(1);
            labelView.setEllipsize(TextUtils.TruncateAt.END);

            // Icon
            checkIcon = new ImageView(context);
            checkIcon.setPaddingRelative(0, 0, 0, 0);
            checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_light));
            // Follows the selected state at construction, and setSelected keeps it in step
            // afterwards.
            checkIcon.setVisibility(isSelected() ? View.VISIBLE : View.GONE);

            // Item view
            final LinearLayout itemView = new LinearLayout(context);
            itemView.setOrientation(LinearLayout.HORIZONTAL);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.addView(labelView, new LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1.0F
            ));
            itemView.addView(checkIcon, new LayoutParams(largeSpacing, largeSpacing));

            setId(R.id.question_multiple_choice_dropdown_item_view);
            setOrientation(LinearLayout.VERTICAL);
            addView(divider, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    borderWidth
            ));
            addView(itemView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ));
        }

        @Override
        public final Answer getAnswer() {
            return answer;
        }

        @Override
        public final void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            // Disabled items are drawn at half opacity once the controller's choice limit is
            // reached.
            setAlpha(enabled ? 1.0f : 0.5f);
        }

        @Override
        public final void setSelected(boolean selected) {
            super.setSelected(selected);
            checkIcon.setVisibility(isSelected() ? View.VISIBLE : View.GONE);
            final Answer answer = getAnswer();
            final MultipleChoiceQuestion question = (MultipleChoiceQuestion) answer.question;
            // Example: selecting Red shows Red in place of the prompt, and then selecting Blue
            // shows Red, Blue. Labels that are blank after trimming are left out of the summary
            // but are still selected in the question.
            if (isSelected()) {
                final String label = answer.getContentText();
                if (!label.trim().isEmpty()) {
                    // Append the label to the header summary and show it in bold
                    owner.selectedLabels.add(label);
                    final TextView selectionText = owner.selectionText;
                    // While the text is still disabled it shows the prompt, so the label replaces
                    // the prompt instead of being appended after a comma.
                    selectionText.setText(selectionText.isEnabled()
                        ? selectionText.getText() + ", " + label
                        : label
                    );
                    selectionText.setEnabled(true);

                    selectionText.setTypeface(selectionText.getTypeface(), Typeface.BOLD);
                    selectionText.requestLayout();
                }
                question.select(answer.answerId);
            } else {
                final String label = answer.getContentText();
                if (!label.trim().isEmpty()) {
                    // Rebuild the header summary from the remaining labels
                    owner.selectedLabels.remove(label);
                    // Example: with Red and Blue chosen, deselecting Red rebuilds the text as
                    // Blue. Deselecting Blue as well leaves an empty string, so the prompt returns
                    // and the text is disabled.
                    String labelText = "";
                    for (String item : owner.selectedLabels) {
                        labelText = labelText.concat(labelText.isEmpty() ? item : ", " + item);
                    }
                    final TextView selectionText = owner.selectionText;
                    selectionText.setText(labelText.isEmpty() ? owner.getContext().getText(R.string.dropdown_no_selection) : labelText);
                    selectionText.setEnabled(!labelText.isEmpty());

                    // Creating a normal-style typeface first removes any bold, and bold is then
                    // reapplied only while real labels are still shown.
                    selectionText.setTypeface(
                        Typeface.create(selectionText.getTypeface(),
                        Typeface.NORMAL),
                        selectionText.isEnabled() ? Typeface.BOLD : Typeface.NORMAL
                    );
                    selectionText.requestLayout();
                }
                question.deselect(answer.answerId);
            }
        }
    }

    /**
     * Counts a completed single tap as handled and leaves the default results for every other
     * gesture.
     */
    public static final class SingleTapListener extends android.view.GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }
}
