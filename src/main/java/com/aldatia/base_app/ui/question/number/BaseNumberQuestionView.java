/*
 * Builds a vertical number-entry control: an increment button on top, a content view supplied by
 * the subclass in the middle, and a decrement button below, all centred. Each button click runs
 * the subclass's incrementValue or decrementValue and then re-enables or disables both buttons
 * against the question's bounds. The view is also a TextWatcher, so each text change in a field it
 * watches is parsed by the subclass through updateValueFromText before the buttons are refreshed.
 * The question must be set through setQuestion before any click or watched edit, since both paths
 * read it.
 */
package com.aldatia.base_app.ui.question.number;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.NumberQuestion;

public abstract class BaseNumberQuestionView<Question extends NumberQuestion> extends LinearLayout implements TextWatcher {

    public Question question;
    public DecrementButton decrementButton;
    public IncrementButton incrementButton;

    public BaseNumberQuestionView(Context context) {
        super(context);
        setupViews(context);
    }

    public BaseNumberQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public abstract void incrementValue();

    public abstract void decrementValue();

    public abstract void updateValueFromText(String text);

    public abstract LinearLayout createContentView(Context context);

    /**
     * Runs from both constructors, so createContentView is called before the subclass constructor
     * body runs; subclass fields assigned there must stay free of initializers, or those would
     * overwrite the assigned views once the subclass constructor continues.
     */
    public final void setupViews(Context context) {
        int sizeXLarge = getResources().getDimensionPixelSize(R.dimen.size_x_large);
        int tabWidth = getResources().getDimensionPixelSize(R.dimen.question_tab_width);
        // The step buttons are as wide as a tab and half as tall, e.g. a 200 px tab width gives
        // 200 by 100 px buttons.
        int incrementDecrementHeight = tabWidth >> 1;
        // Add the increment button.
        incrementButton = new IncrementButton(context);
        incrementButton.setId(R.id.question_number_increment_button);
        incrementButton.setOnClickListener(view -> {
            incrementValue();
            updateButtonStates();
        });
        addView(incrementButton, new LinearLayout.LayoutParams(tabWidth, incrementDecrementHeight));
        // Add the content view.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(0, sizeXLarge, 0, sizeXLarge);
        addView(createContentView(context), contentParams);
        // Add the decrement button.
        decrementButton = new DecrementButton(context);
        decrementButton.setId(R.id.question_number_decrement_button);
        decrementButton.setOnClickListener(view -> {
            decrementValue();
            updateButtonStates();
        });
        addView(decrementButton, new LinearLayout.LayoutParams(tabWidth, incrementDecrementHeight));
        // Set up the layout.
        setId(R.id.question_number_base_view);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void updateButtonStates() {
        // Rounds all three values to two decimals before comparing, so float drift does not leave
        // a button on at a bound: 0.1 + 0.2 gives 0.30000000000000004, which rounds to 0.3 and,
        // against a maximum of 0.3, disables the increment button.
        double currentNumber = Math.round(question.getCurrentNumber() * 100.0) / 100.0,
                minimumValue = Math.round(question.getMinValue() * 100.0) / 100.0,
                maximumValue = Math.round(question.getMaxValue() * 100.0) / 100.0;
        incrementButton.setEnabled(currentNumber < maximumValue);
        decrementButton.setEnabled(currentNumber > minimumValue);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        updateValueFromText(s.toString());
        updateButtonStates();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
