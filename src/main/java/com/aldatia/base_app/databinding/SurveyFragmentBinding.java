package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the survey screen, holding twenty-three child views plus the root. Each is a final,
 * non-null field set once. The class does no lookup, layout or state handling of its own.
 */
public final class SurveyFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final MaterialButton optionOneButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final MaterialButton optionTwoButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final LinearLayout choicesLayout;

  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final MaterialButton optionThreeButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView counterText;

  /**
   * Twenty-four positional arguments, with heavy type repetition: seven MaterialButtons, five
   * RelativeLayouts counting the root, three LinearLayouts, and two each of ProgressBar, TextView
   * and plain View. A reordered call still compiles and quietly stores one button's view in
   * another button's field. Keep the argument list aligned with the assignments below.
   */
  public SurveyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
      @NonNull ImageView illustrationImage, @NonNull RelativeLayout questionLayout,
      @NonNull FrameLayout answerContainer, @NonNull MaterialButton optionOneButton,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout resultLayout,
      @NonNull MaterialButton optionTwoButton, @NonNull ScrollView contentScroll,
      @NonNull LinearLayout choicesLayout, @NonNull RelativeLayout navigationLayout,
      @NonNull MaterialButton optionThreeButton, @NonNull MaterialButton skipButton,
      @NonNull TextView questionText, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout emptyStateLayout,
      @NonNull ProgressBar bottomProgress, @NonNull LinearLayout buttonsLayout,
      @NonNull View dividerView, @NonNull View spacerView, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.illustrationImage = illustrationImage;
    this.questionLayout = questionLayout;
    this.answerContainer = answerContainer;
    this.optionOneButton = optionOneButton;
    this.loadingProgress = loadingProgress;
    this.resultLayout = resultLayout;
    this.optionTwoButton = optionTwoButton;
    this.contentScroll = contentScroll;
    this.choicesLayout = choicesLayout;
    this.navigationLayout = navigationLayout;
    this.optionThreeButton = optionThreeButton;
    this.skipButton = skipButton;
    this.questionText = questionText;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.bottomProgress = bottomProgress;
    this.buttonsLayout = buttonsLayout;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.counterText = counterText;
  }

  /**
   * Returns the root RelativeLayout, not questionLayout or any other RelativeLayout field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
