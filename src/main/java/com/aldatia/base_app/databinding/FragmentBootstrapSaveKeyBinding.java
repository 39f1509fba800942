/*
 * Exposes a save-key layout's description text and three action buttons of one custom type, all
 * beneath a LinearLayout root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class FragmentBootstrapSaveKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final BottomSheetActionButton primaryButton;

  @NonNull
  public final BottomSheetActionButton secondaryButton;

  @NonNull
  public final BottomSheetActionButton tertiaryButton;

  /**
   * The three button parameters share a type, so only their position tells primary, secondary and
   * tertiary apart; the compiler does not catch a mix-up.
   */
  public FragmentBootstrapSaveKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull BottomSheetActionButton primaryButton,
      @NonNull BottomSheetActionButton secondaryButton,
      @NonNull BottomSheetActionButton tertiaryButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
