/*
 * Holds the views of a study registration screen under a RelativeLayout: cancel and submit
 * buttons, a form container, a progress bar, a message text and a nested AboutFragmentBinding for
 * an included section. The constructor stores each argument as it is given, and getRoot returns
 * the RelativeLayout.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RegisterStudyFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the views of the included section are reached
   * through this object.
   */
  @NonNull
  public final AboutFragmentBinding aboutLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView messageText;

  /**
   * cancelButton and submitButton share a type, so only the argument order tells them apart.
   */
  public RegisterStudyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AboutFragmentBinding aboutLayout, @NonNull MaterialButton cancelButton,
      @NonNull LinearLayout formLayout, @NonNull ProgressBar loadingProgress,
      @NonNull MaterialButton submitButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.cancelButton = cancelButton;
    this.formLayout = formLayout;
    this.loadingProgress = loadingProgress;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
