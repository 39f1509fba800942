/*
 * Holds the RelativeLayout root of a bottom sheet together with a progress bar and a
 * FragmentContainerView; the constructor stores the three references and getRoot exposes the root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetMatrixToCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding holds only the container view, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public BottomSheetMatrixToCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
