/*
 * Holds the icon and label of a sign-out bottom-sheet action button, plus its root view. All are
 * set once by the constructor.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSignOutBottomSheetActionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ViewSignOutBottomSheetActionButtonBinding(@NonNull View rootView,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Returns the View passed in as rootView, which is what a caller adds to a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
