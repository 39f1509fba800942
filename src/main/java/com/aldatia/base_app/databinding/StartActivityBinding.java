/*
 * Gives the start screen typed access to its views, with nothing here looking them up. The
 * constructor is the only place the fields are filled, and getRoot returns the RelativeLayout
 * passed in.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the start screen: background image, consumer and study names, the two login and two
 * signup buttons with their containers, a progress bar and the transparency layer, rooted in a RelativeLayout.
 */
public final class StartActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final TextView consumerName;

  @NonNull
  public final LinearLayout genericLayoutContainer;

  @NonNull
  public final MaterialButton login1;

  @NonNull
  public final MaterialButton login2;

  @NonNull
  public final MaterialButton signup1;

  @NonNull
  public final MaterialButton signup2;

  @NonNull
  public final LinearLayout studyInfoContainer;

  @NonNull
  public final ProgressBar studyLoadingProgressbar;

  @NonNull
  public final TextView studyName;

  @NonNull
  public final View transparencyLayer;

  @NonNull
  public final TextView welcomeText;

  /**
   * Parameters come in the same order as the fields, alphabetical by name; a caller must keep that
   * order, since login1 and login2, or signup1 and signup2, share a type and a swap would still
   * compile.
   */
  public StartActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull TextView consumerName, @NonNull LinearLayout genericLayoutContainer,
      @NonNull MaterialButton login1, @NonNull MaterialButton login2,
      @NonNull MaterialButton signup1, @NonNull MaterialButton signup2,
      @NonNull LinearLayout studyInfoContainer, @NonNull ProgressBar studyLoadingProgressbar,
      @NonNull TextView studyName, @NonNull View transparencyLayer, @NonNull TextView welcomeText) {
    // Each field is final and assigned once, so the binding keeps these exact view objects for its
    // whole life.
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.consumerName = consumerName;
    this.genericLayoutContainer = genericLayoutContainer;
    this.login1 = login1;
    this.login2 = login2;
    this.signup1 = signup1;
    this.signup2 = signup2;
    this.studyInfoContainer = studyInfoContainer;
    this.studyLoadingProgressbar = studyLoadingProgressbar;
    this.studyName = studyName;
    this.transparencyLayer = transparencyLayer;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
