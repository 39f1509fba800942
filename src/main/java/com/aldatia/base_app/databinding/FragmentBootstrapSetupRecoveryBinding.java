/*
 * Holds typed references to a recovery setup layout under a LinearLayout root: a title, a
 * description, three action buttons of one custom type and a divider view.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class FragmentBootstrapSetupRecoveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BottomSheetActionButton secondaryButton;

  @NonNull
  public final BottomSheetActionButton tertiaryButton;

  /**
   * Typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView descriptionText;

  /**
   * The parameter order differs from the field order, and each argument is matched by position;
   * the same-typed buttons, and the two texts, can be swapped without a compile error.
   */
  public FragmentBootstrapSetupRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetActionButton primaryButton, @NonNull TextView titleText,
      @NonNull BottomSheetActionButton secondaryButton,
      @NonNull BottomSheetActionButton tertiaryButton, @NonNull View dividerView,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.dividerView = dividerView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
