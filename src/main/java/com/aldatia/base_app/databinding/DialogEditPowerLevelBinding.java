/*
 * Holds the views of a power-level editing dialog under a LinearLayout root: a TextInputEditText
 * with its TextInputLayout wrapper, and a RadioGroup of roles. The constructor assigns these once.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditPowerLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The entered text is read from this field, while error messages belong on powerLevelLayout.
   */
  @NonNull
  public final TextInputEditText powerLevelInput;

  @NonNull
  public final TextInputLayout powerLevelLayout;

  /**
   * Only the group is kept, and the selected choice is read from it with getCheckedRadioButtonId,
   * which returns -1 when nothing is checked.
   */
  @NonNull
  public final RadioGroup roleRadioGroup;

  public DialogEditPowerLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton unusedRadioButton1, @NonNull TextInputEditText powerLevelInput,
      @NonNull TextInputLayout powerLevelLayout, @NonNull RadioButton unusedRadioButton2,
      @NonNull RadioButton unusedRadioButton3, @NonNull RadioButton unusedRadioButton4,
      @NonNull RadioGroup roleRadioGroup) {
    this.rootView = rootView;
    this.powerLevelInput = powerLevelInput;
    this.powerLevelLayout = powerLevelLayout;
    this.roleRadioGroup = roleRadioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
