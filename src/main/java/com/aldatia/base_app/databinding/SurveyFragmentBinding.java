/*
 * Lets the survey screen reach its buttons, texts, progress bars and containers through one
 * object. bind searches the inflated view for each child by ID, in the same order as the
 * constructor's parameters. It stops at the first miss by breaking out of a labeled block, then
 * throws a NullPointerException naming that ID. When every child is found it casts the root to
 * RelativeLayout and builds the binding, and getRoot hands that root back.
 */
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
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the survey screen, holding twenty-three child views plus the root. Each is a final,
 * non-null field set once; bind looks them up in an inflated survey_fragment.
 */
public final class SurveyFragmentBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it.
   */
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
   * Parameter order matches both the field order and the lookup order in bind; seven
   * MaterialButtons and four RelativeLayouts besides the root share types, so a swap compiles and
   * binds views under the wrong names.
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
   * Binds an inflated survey_fragment layout; every view must be present.
   */
  @NonNull
  public static SurveyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can read the last ID tried.
    int id;
    // A labeled block: any break jumps past the return to the error path, so the return runs only
    // when every lookup found its view.
    missingId: {
      // Each step sets id before its lookup, which is what lets the error message name exactly the
      // view that failed.
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The order of the lookups is fixed (back, next, illustration, then containers and options),
      // so when several views are missing only the first in this order is reported.
      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.illustrationImage;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.answerContainer;
      FrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.optionOneButton;
      MaterialButton optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      // loadingProgress and bottomProgress are both ProgressBars found under different IDs, and
      // each is checked on its own.
      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.optionTwoButton;
      MaterialButton optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.choicesLayout;
      LinearLayout choicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicesLayout == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      RelativeLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.optionThreeButton;
      MaterialButton optionThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // questionText and counterText are the only two TextViews bound, and both are required.
      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.bottomProgress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // dividerView and spacerView are looked up as plain View, so a view of any type with these
      // IDs passes.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The last lookup; a null here, after twenty-two successes, still discards every view found
      // so far and throws.
      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new SurveyFragmentBinding((RelativeLayout) rootView, backButton, nextButton, illustrationImage, questionLayout, answerContainer, optionOneButton, loadingProgress, resultLayout, optionTwoButton, contentScroll, choicesLayout, navigationLayout, optionThreeButton, skipButton, questionText, submitButton, footerLayout, emptyStateLayout, bottomProgress, buttonsLayout, dividerView, spacerView, counterText);
    }
    // For example, with choicesLayout absent, the first ten lookups succeed and the eleventh
    // breaks with id equal to R.id.choicesLayout; getResourceName turns that into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an IllegalStateException, for a missing view, and
    // any catching code must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root typed as View even though the field is a RelativeLayout; use rootView
   * directly for the narrower type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
