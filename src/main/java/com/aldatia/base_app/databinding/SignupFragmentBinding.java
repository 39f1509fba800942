package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the signup form: name, email, password and confirmation inputs, back and signup
 * buttons, a progress bar and an error text, under a LinearLayout root.
 */
public final class SignupFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatEditText nameInput;

  /**
   * Four arguments are AppCompatEditText and two are MaterialButton, and only position tells them
   * apart. A reordered call still compiles and silently swaps fields such as passwordInput and
   * confirmPasswordInput.
   */
  public SignupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText passwordInput,
      @NonNull MaterialButton backButton, @NonNull FrameLayout containerLayout,
      @NonNull AppCompatEditText confirmPasswordInput, @NonNull ProgressBar loadingProgress,
      @NonNull MaterialButton signupButton, @NonNull TextView errorText,
      @NonNull AppCompatEditText nameInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.loadingProgress = loadingProgress;
    this.signupButton = signupButton;
    this.errorText = errorText;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
