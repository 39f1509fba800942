/*
 * Holds the views of a space-settings bottom sheet: an icon, a title and a description plus six
 * BottomSheetActionButton entries under a LinearLayout root. Every field is final and assigned
 * once by the constructor, and getRoot returns the root. The binding itself holds no state or
 * logic.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetSpaceSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton firstAction;

  @NonNull
  public final BottomSheetActionButton secondAction;

  @NonNull
  public final BottomSheetActionButton thirdAction;

  @NonNull
  public final BottomSheetActionButton fourthAction;

  @NonNull
  public final BottomSheetActionButton fifthAction;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Unlike the other five actions, sixthAction is declared and passed after the header views, so
   * code constructing this binding must follow that order.
   */
  @NonNull
  public final BottomSheetActionButton sixthAction;

  /**
   * All ten view arguments are stored without checks, so a null would only surface later when its
   * field is used.
   */
  public BottomSheetSpaceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetActionButton firstAction,
      @NonNull BottomSheetActionButton secondAction,
      @NonNull BottomSheetActionButton thirdAction,
      @NonNull BottomSheetActionButton fourthAction,
      @NonNull BottomSheetActionButton fifthAction, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull BottomSheetActionButton sixthAction) {
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.sixthAction = sixthAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
