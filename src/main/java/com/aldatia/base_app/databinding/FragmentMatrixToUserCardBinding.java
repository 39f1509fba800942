/*
 * Holds final references to a ConstraintLayout root and its avatar, action button, progress bar,
 * status text, description text and a Group, with getRoot returning that root. Callers build it
 * through the constructor, so they must find every view themselves before creating it.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FragmentMatrixToUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the views it
   * references.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView descriptionText;

  /**
   * Takes progressBar and statusText before actionButton, unlike the field order; arguments are
   * positional.
   */
  public FragmentMatrixToUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ProgressBar progressBar, @NonNull TextView statusText,
      @NonNull Button actionButton, @NonNull Group detailsGroup, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.detailsGroup = detailsGroup;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
