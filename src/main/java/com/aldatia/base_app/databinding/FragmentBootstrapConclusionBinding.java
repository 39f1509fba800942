/*
 * Holds the root LinearLayout, a primary action button and a description text of a concluding
 * step's layout as typed fields.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class FragmentBootstrapConclusionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton primaryButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Assigns the arguments unchanged; the fields are final, so the references cannot be replaced
   * after construction.
   */
  public FragmentBootstrapConclusionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetActionButton primaryButton, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
