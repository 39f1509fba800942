/*
 * Wraps a ScrollView screen holding a message, a password field and a confirm button, with getRoot
 * returning the ScrollView.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReauthConfirmBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  /**
   * The TextInputEditText that holds the typed text; passwordLayout is the separate Material
   * wrapper, where hint and error display are set.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Parameter order is messageText, passwordInput, passwordLayout, confirmButton, which differs
   * from the field order.
   */
  public FragmentReauthConfirmBinding(@NonNull ScrollView rootView,
      @NonNull TextView messageText, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
