/*
 * An EditText for large, centred, signed decimal numbers whose underline tint shows whether it
 * holds text. setupAppearance runs from both constructors and sets the look, the number keyboard
 * with a Done action, and an input filter. The filter rejects any edit whose result would not be
 * an optional minus, digits and at most three decimals. onEditorAction clears focus on Done, and
 * moveCursorToEndIfFocused lets owners keep the cursor at the end after replacing the text.
 */
package com.aldatia.base_app.ui.question.number;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.aldatia.base_app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberEditText extends AppCompatEditText implements TextView.OnEditorActionListener {

    /**
     * Background tints for the empty and the filled state; the filled tint is the transparent
     * colour, so the underline disappears once a number is entered.
     */
    public @ColorInt int emptyTintColor, filledTintColor;

    public NumberEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupAppearance(context);
    }

    public NumberEditText(@NonNull Context context) {
        super(context);
        setupAppearance(context);
    }

    public final void setupAppearance(Context context) {
        // Half of question_number_width serves as the minimum width, so an empty field still keeps
        // that width.
        int questionBorderWidth = (getResources().getDimensionPixelSize(R.dimen.question_number_width) >> 1);
        emptyTintColor = ContextCompat.getColor(context, R.color.question_number_default_color);
        filledTintColor = ContextCompat.getColor(context, R.color.transparent);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        setHintTextColor(emptyTintColor);
        setTextColor(ContextCompat.getColor(context, R.color.black_1));
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding(0);
        setPaddingRelative(getResources().getDimensionPixelSize(R.dimen.size_x_small), 0,
                getResources().getDimensionPixelSize(R.dimen.size_x_small), 0);
        setMaxLines(1);
        clearFocus();
        setMinWidth(questionBorderWidth);
        setMinimumWidth(questionBorderWidth);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // setFilters replaces the whole filter list, so this digit filter is the only one.
        setFilters(new InputFilter[]{new DigitsInputFilter()});
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs on each change, typed or set by code, so the tint also follows setText calls from
        // the question views.
        if (TextUtils.isEmpty(text.toString())) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(emptyTintColor));
        } else {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(filledTintColor));
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done clears focus and consumes the action; other actions return false and get default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus();
            return true;
        }
        return false;
    }

    public final void moveCursorToEndIfFocused() {
        try {
            // Acts only when focused and with no selection, so a range the user selected is kept;
            // any exception from setSelection is swallowed.
            if (hasFocus() && !hasSelection()) {
                setSelection(getText().length());
            }
        } catch (Exception ignored) {
        }
    }

    public static final class DigitsInputFilter implements InputFilter {

        public Pattern pattern;

        DigitsInputFilter() {
            // Matches an optional minus, digits, and a dot with at most three digits, as many as
            // the questions' display formats write, e.g. "-12.5" or "12.". It also matches the
            // empty string or a lone dot. "12.5555" fails.
            pattern = Pattern.compile("[-]?[0-9]*+((\\.[0-9]{0,3})?)||(\\.)?");
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Tests the text as it would be after the edit: dest with source[start, end) in place
            // of dest[dstart, dend). Returning "" drops the insertion, and null accepts it
            // unchanged.
            Matcher matcher = pattern.matcher(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()));
            // A rejected edit is dropped whole, not trimmed: with "12.345" in the field, typing
            // "6" would give "12.3456", so nothing is inserted and the text stays "12.345".
            if (!matcher.matches()) return "";
            return null;
        }
    }

}
