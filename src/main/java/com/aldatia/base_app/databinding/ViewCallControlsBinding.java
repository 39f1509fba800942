/*
 * Holds call control views: two ConstraintLayouts and mute, camera, hang-up and speaker images.
 * Nothing here looks up views or wires clicks; the constructor stores the views and getRoot
 * returns the root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewCallControlsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView hangUpButton;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ImageView speakerButton;

  /**
   * Several ImageView parameters and two ConstraintLayout parameters share types, so only the
   * argument order tells mute from camera, or controlsLayout from secondaryLayout.
   */
  public ViewCallControlsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout controlsLayout, @NonNull ImageView exampleButton,
      @NonNull ImageView muteButton, @NonNull ImageView cameraButton,
      @NonNull ImageView hangUpButton, @NonNull ConstraintLayout secondaryLayout,
      @NonNull ImageView speakerButton) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.muteButton = muteButton;
    this.cameraButton = cameraButton;
    this.hangUpButton = hangUpButton;
    this.secondaryLayout = secondaryLayout;
    this.speakerButton = speakerButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
