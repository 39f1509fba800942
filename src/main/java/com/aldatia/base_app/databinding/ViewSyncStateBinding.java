/*
 * Keeps the text of a sync-state layout together with two separate FrameLayout containers, one for
 * progress and one for errors. The class does no work beyond storing the references given to its
 * constructor and returning the root from getRoot.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSyncStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FrameLayout errorContainer;

  public ViewSyncStateBinding(@NonNull View rootView, @NonNull TextView text,
      @NonNull FrameLayout progressContainer, @NonNull FrameLayout errorContainer) {
    this.rootView = rootView;
    this.text = text;
    this.progressContainer = progressContainer;
    this.errorContainer = errorContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
