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
 * Binding for the start screen: logo, title, subtitle, four action buttons, a footer, a divider
 * and a progress bar, rooted in a RelativeLayout.
 */
public final class StartActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final MaterialButton guestButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerText;

  /**
   * There are thirteen positional arguments with repeated types: four MaterialButtons, three
   * TextViews and two LinearLayouts. The call must keep this exact order, since a swap compiles
   * and binds the wrong view.
   */
  public StartActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull LinearLayout buttonsLayout,
      @NonNull MaterialButton loginButton, @NonNull MaterialButton signupButton,
      @NonNull MaterialButton guestButton, @NonNull MaterialButton helpButton,
      @NonNull LinearLayout footerLayout, @NonNull ProgressBar loadingProgress,
      @NonNull TextView subtitleText, @NonNull View dividerView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.buttonsLayout = buttonsLayout;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.guestButton = guestButton;
    this.helpButton = helpButton;
    this.footerLayout = footerLayout;
    this.loadingProgress = loadingProgress;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.footerText = footerText;
  }

  /**
   * Returns the RelativeLayout given at construction, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
