/*
 * Holds the icon, progress bar and action button of a button-state view, plus the root for
 * getRoot.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewButtonStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Button actionButton;

  public ViewButtonStateBinding(@NonNull View rootView, @NonNull Button exampleBtn1,
      @NonNull Button exampleBtn2, @NonNull ImageView iconImage,
      @NonNull ProgressBar loadingProgress, @NonNull Button actionButton) {
    // The fields are final, so the icon, progress bar and button stay fixed for the binding's
    // life; state changes act on these views, not on the binding.
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.loadingProgress = loadingProgress;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
