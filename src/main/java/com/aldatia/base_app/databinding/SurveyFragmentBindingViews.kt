package com.aldatia.base_app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/*
 * The names SurveyFragment and its listeners give the views of survey_fragment, mapped to the
 * binding's fields.
 */

/** Survey header: closes the survey. */
val SurveyFragmentBinding.back: MaterialButton get() = submitButton

/** Header: deletes the response of an editable required survey. */
val SurveyFragmentBinding.delete: MaterialButton get() = optionThreeButton

/** Header: skips an optional question. */
val SurveyFragmentBinding.skip: MaterialButton get() = skipButton

/** Header title: the triggering logic's title, empty while the progress bar shows. */
val SurveyFragmentBinding.surveyTitle: TextView get() = questionText

/** Horizontal bar whose weight sum is the question count, split into completed and remaining. */
val SurveyFragmentBinding.surveyProgress: LinearLayout get() = buttonsLayout
val SurveyFragmentBinding.surveyProgressCompleted: View get() = dividerView
val SurveyFragmentBinding.surveyProgressRemaining: View get() = spacerView

/** Everything of a loaded survey: questions and navigation. */
val SurveyFragmentBinding.surveyContainer: RelativeLayout get() = emptyStateLayout
val SurveyFragmentBinding.questionsScrollView: ScrollView get() = contentScroll
val SurveyFragmentBinding.questionsUiContainer: LinearLayout get() = choicesLayout
val SurveyFragmentBinding.surveyButtonContainer: RelativeLayout get() = navigationLayout
val SurveyFragmentBinding.prevButton: MaterialButton get() = backButton
val SurveyFragmentBinding.fwdButton: MaterialButton get() = nextButton

/** Shown while the surveys load. */
val SurveyFragmentBinding.surveyLoadingProgressBar: ProgressBar get() = bottomProgress

/** Asks whether to go on with the surveys still queued. */
val SurveyFragmentBinding.remainingSurveyConfirmation: RelativeLayout get() = resultLayout
val SurveyFragmentBinding.remainingSurveysMsg: TextView get() = counterText
val SurveyFragmentBinding.remainingSurveyYes: MaterialButton get() = optionOneButton
val SurveyFragmentBinding.remainingSurveyNo: MaterialButton get() = optionTwoButton

/** A question image shown over the survey; a tap on the dimmed area closes it. */
val SurveyFragmentBinding.expandedImgContainer: RelativeLayout get() = questionLayout
val SurveyFragmentBinding.expandedImg: ImageView get() = illustrationImage
val SurveyFragmentBinding.imgLoadingProgressbar: ProgressBar get() = loadingProgress

/** Holds a question's own full screen view, e.g. a playing video. */
val SurveyFragmentBinding.fullScreenViewContainer: FrameLayout get() = answerContainer
