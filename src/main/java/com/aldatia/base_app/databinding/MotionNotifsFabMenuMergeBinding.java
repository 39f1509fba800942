/*
 * Holds three floating action buttons, two labels and a backdrop view of a notifications FAB menu,
 * plus the root that getRoot returns. The constructor only stores the views it receives, and
 * locating them is up to the caller.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MotionNotifsFabMenuMergeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FloatingActionButton fabOne;

  @NonNull
  public final FloatingActionButton fabTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final FloatingActionButton fabThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View backdropView;

  /**
   * Stores each argument unchanged in the matching final field; no view is checked or looked up
   * here.
   */
  public MotionNotifsFabMenuMergeBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabOne, @NonNull FloatingActionButton fabTwo,
      @NonNull TextView labelOne, @NonNull FloatingActionButton fabThree,
      @NonNull TextView labelTwo, @NonNull View backdropView) {
    this.rootView = rootView;
    this.fabOne = fabOne;
    this.fabTwo = fabTwo;
    this.labelOne = labelOne;
    this.fabThree = fabThree;
    this.labelTwo = labelTwo;
    this.backdropView = backdropView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
