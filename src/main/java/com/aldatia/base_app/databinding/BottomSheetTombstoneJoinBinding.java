/*
 * Holds the two views of the tombstone-join bottom sheet, a description text and a ButtonStateView
 * join button, under a LinearLayout root; the constructor sets them once.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.ButtonStateView;

public final class BottomSheetTombstoneJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * The field is typed as the project's ButtonStateView, not as a framework Button, so callers
   * work through that class's own methods.
   */
  @NonNull
  public final ButtonStateView joinButton;

  public BottomSheetTombstoneJoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull ButtonStateView joinButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
