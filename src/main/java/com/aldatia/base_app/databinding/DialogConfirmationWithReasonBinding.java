/*
 * Holds the views of a confirmation dialog with a reason: a checkbox, a reason input and its
 * TextInputLayout wrapper under a ConstraintLayout root, assigned once by the constructor.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogConfirmationWithReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final TextInputEditText reasonInput;

  /**
   * This is the wrapper around reasonInput: error or hint text goes on this layout, while the
   * entered text is read from reasonInput.
   */
  @NonNull
  public final TextInputLayout reasonLayout;

  public DialogConfirmationWithReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView unusedTextView, @NonNull CheckBox confirmCheckBox,
      @NonNull TextInputEditText reasonInput, @NonNull TextInputLayout reasonLayout) {
    this.rootView = rootView;
    this.confirmCheckBox = confirmCheckBox;
    this.reasonInput = reasonInput;
    this.reasonLayout = reasonLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
