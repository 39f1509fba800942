/*
 * Builds a two-segment question view: a tab strip on top switches between an audio answer view and
 * a free-form text answer view, both meant to sit in the frame container below it. initViews
 * creates only the tab strip and the empty contentContainer. The two answer views are public
 * fields that callers must assign before showTab runs, because showTab changes their visibility
 * directly or through AnimationUtils.fadeOut. The tab titles are kept in a static array that every
 * instance shares.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.custom.tablayout.SegmentTabLayout;
import com.aldatia.base_app.ui.utility.AnimationUtils;

import unnamed.ShowAudioViewCallback;
import unnamed.ShowTextViewCallback;

public class AudioTextQuestionView extends LinearLayout {

    /**
     * Static, so every instance shares this one array. Each initViews call overwrites both entries
     * with the current resources before handing the array to setTabData. Index 0 is the audio
     * title and index 1 is the text title, which matches the step values used by showTab.
     */
    public static final String[] tabTitles = new String[2];
    public SegmentTabLayout tabLayout;
    public FrameLayout contentContainer;

    public AudioQuestionView audioQuestionView;
    public FreeFormTextQuestionView textQuestionView;

    public AudioTextQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public AudioTextQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Views are added in a fixed order, tab strip first and container second, so the vertical
     * layout puts the tabs above the answer content.
     */
    public final void initViews(Context context) {
        tabTitles[0] = getResources().getString(R.string.survey_audio_text_options_audio);
        tabTitles[1] = getResources().getString(R.string.survey_audio_text_options_text);

        tabLayout = new SegmentTabLayout(context);
        tabLayout.setId(R.id.question_audio_text_tab_view);
        tabLayout.setTabData(tabTitles);
        tabLayout.setIndicatorCornerRadius(getResources().getDimensionPixelSize(R.dimen.border_radius));
        tabLayout.setTextBold(2);
        tabLayout.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_small));
        tabLayout.setTabSpaceEqual(true);
        tabLayout.setSegmentColor(ContextCompat.getColor(context, R.color.tab_background));
        tabLayout.setSegmentStrokeWidth(getResources().getDimensionPixelSize(R.dimen.border_width_small));
        tabLayout.setSegmentStokeColor(ContextCompat.getColor(context, R.color.tab_border));

        // The tab strip is question_tab_width wide and size_x_large tall. The same size_x_large
        // value is used as its bottom margin, which separates it from the content below.
        LayoutParams tabLayoutLayoutParam = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.question_tab_width),
                getResources().getDimensionPixelSize(R.dimen.size_x_large));
        tabLayoutLayoutParam.bottomMargin = getResources().getDimensionPixelSize(R.dimen.size_x_large);
        addView(tabLayout, tabLayoutLayoutParam);

        contentContainer = new FrameLayout(context);
        addView(contentContainer, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        // Orientation and gravity are set after the children are added. They apply at layout time,
        // so the order does not change the result.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Step 0 shows the audio view and step 1 shows the text view; any other value does nothing.
     * With animation, only the outgoing view is faded here, and the callback built with this view
     * is handed to fadeOut. Without animation both visibilities switch at once. Both answer fields
     * must be non-null.
     */
    public final void showTab(int step, boolean withAnimation) {
        if (step == 0) {
            if (withAnimation) {
                AnimationUtils.fadeOut(textQuestionView, new ShowAudioViewCallback(this));
            } else {
                textQuestionView.setVisibility(View.GONE);
                audioQuestionView.setVisibility(View.VISIBLE);
            }
        } else if (step == 1) {
            if (withAnimation) {
                AnimationUtils.fadeOut(audioQuestionView, new ShowTextViewCallback(this));
            } else {
                audioQuestionView.setVisibility(View.GONE);
                textQuestionView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the field as it is, which is null until a caller assigns it.
     */
    public AudioQuestionView getAudioQuestionView() {
        return audioQuestionView;
    }

    public FreeFormTextQuestionView getTextQuestionView() {
        return textQuestionView;
    }
}
