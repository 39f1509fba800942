/*
 * Holds the views of a space-invite bottom sheet: a title, a description and three
 * WizardButtonView choices inside a LinearLayout root. The constructor sets all six references
 * once, and callers read them directly through public final fields. getRoot returns the root for
 * display.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.spaces.create.WizardButtonView;

public final class BottomSheetSpaceInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * These are three separate WizardButtonView instances; the binding holds them but sets no
   * listeners or text.
   */
  @NonNull
  public final WizardButtonView firstButton;

  @NonNull
  public final WizardButtonView secondButton;

  @NonNull
  public final WizardButtonView thirdButton;

  public BottomSheetSpaceInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull WizardButtonView firstButton, @NonNull WizardButtonView secondButton,
      @NonNull WizardButtonView thirdButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
