/*
 * Holds the views of a change-password dialog: a progress bar, current and new password inputs,
 * and a TextInputLayout under a LinearLayout root, each assigned once by the constructor.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  /**
   * Only one TextInputLayout is bound; it is a Material wrapper on which error text or hints are
   * set, not an input itself.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The two password inputs share a type, so swapping those arguments compiles and binds each to
   * the wrong field.
   */
  public DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText currentPasswordInput,
      @NonNull TextInputEditText newPasswordInput, @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
