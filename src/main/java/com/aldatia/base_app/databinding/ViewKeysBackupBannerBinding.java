/*
 * Holds direct references to the views of a key-backup banner layout so callers reach them without
 * ID lookups. The constructor stores each view once in a final field, and getRoot returns the top
 * view, as the ViewBinding interface requires.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ViewKeysBackupBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  public ViewKeysBackupBannerBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull Group group, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.progressBar = progressBar;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
