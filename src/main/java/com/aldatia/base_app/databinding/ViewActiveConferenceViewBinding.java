/*
 * Holds the title text and join button of an active conference view, plus the root that getRoot
 * returns; the constructor only stores them.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewActiveConferenceViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button joinButton;

  /**
   * No lookup happens here; callers pass views they have already found.
   */
  public ViewActiveConferenceViewBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull Button joinButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
