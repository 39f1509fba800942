package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

/**
 * The text field of a free form text question. What is typed becomes the question's response for
 * the current loop iteration of its section, with the time it was typed; the watcher set with
 * setTextWatcher gets every change, e.g. to filter the autocomplete options.
 */
public class FreeFormTextQuestionView extends TextInputLayout {
    /**
     * Told the text after every change.
     */
    public interface FreeFormTextWatcher {
        void onSearchTextChanged(String s);
    }

    public FreeFormTextQuestion question;
    public FreeFormTextWatcher textWatcher;

    public FreeFormTextQuestionView(Context context) {
        super(context);
        addView(new TextInputEditText(getContext()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A field showing the question's hint and current response. A single line question gets one
     * line, a multi-line one its height in lines. With focusNow (the full screen editor) the field
     * takes the focus at once.
     */
    public static FreeFormTextQuestionView create(Context context, FreeFormTextQuestion question, boolean focusNow) {
        FreeFormTextQuestionView view = new FreeFormTextQuestionView(context);
        view.question = question;
        String hint = question.hint.toString();
        if (!TextUtils.isEmpty(hint)) {
            view.setHint(hint);
        }
        EditText editText = view.getEditText();
        if (question.multiLine) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setMinLines(question.heightLines);
            editText.setGravity(Gravity.TOP | Gravity.START);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setSingleLine(true);
        }
        editText.setText(question.getResponse(question.surveySection.loopIndex));
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                view.onTextEdited(s.toString());
            }
        });
        if (focusNow) {
            editText.requestFocus();
        } else if (context instanceof SurveyPresentingActivity) {
            // In a survey the field is not typed into: a tap opens the full screen editor.
            editText.setFocusable(false);
            editText.setOnClickListener(v -> {
                SurveyFragment fragment = ((SurveyPresentingActivity) context).fragment;
                if (fragment != null) {
                    fragment.openFftFragment(question);
                }
            });
        }
        return view;
    }

    public final void setTextWatcher(FreeFormTextWatcher watcher) {
        this.textWatcher = watcher;
    }

    /**
     * Stores text as the response of the current iteration, answered now; empty text clears the
     * answer time.
     */
    public final void onTextEdited(String text) {
        FreeFormTextQuestion q = question;
        if (q != null) {
            int index = q.surveySection.loopIndex;
            q.ensureSize(index);
            q.userResponses.set(index, text);
            q.answers.set(index, TextUtils.isEmpty(text) ? null : Calendar.getInstance());
            BaseQuestion.broadcastAnswerChanged();
        }
        if (textWatcher != null) {
            textWatcher.onSearchTextChanged(text);
        }
    }
}
