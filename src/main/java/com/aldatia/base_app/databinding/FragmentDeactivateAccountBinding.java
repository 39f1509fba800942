/*
 * Gives typed access to an account deactivation layout's confirmation switch and deactivate
 * button, with a NestedScrollView as root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentDeactivateAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial confirmSwitch;

  @NonNull
  public final Button deactivateButton;

  /**
   * The fields are plain references assigned as given; nothing here ties the button to the
   * switch's state.
   */
  public FragmentDeactivateAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial confirmSwitch, @NonNull Button deactivateButton) {
    this.rootView = rootView;
    this.confirmSwitch = confirmSwitch;
    this.deactivateButton = deactivateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
