/*
 * Holds the views of a room-upgrade bottom sheet: two Material switches, a confirm button, title,
 * description, footer and note texts, and a progress bar under a LinearLayout root. Every
 * reference is final and public and is assigned once in the constructor. Beyond returning the root
 * from getRoot, the class has no behaviour of its own.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BottomSheetRoomUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * SwitchMaterial from Material Components is a CompoundButton, so its checked state is read with
   * isChecked.
   */
  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noteText;

  /**
   * Arguments map to fields by position; swapping two of the TextView arguments would compile and
   * silently bind the wrong text views.
   */
  public BottomSheetRoomUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial firstSwitch, @NonNull SwitchMaterial secondSwitch,
      @NonNull Button confirmButton, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull TextView footerText,
      @NonNull ProgressBar progressBar, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
