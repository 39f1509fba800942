/*
 * Holds direct references to the views of a dialog layout: a passphrase field, a confirmation
 * field, an action button and a text-input layout, all under a LinearLayout root. Callers read
 * these as typed fields instead of searching the view tree. The constructor stores its arguments
 * as given, so whoever calls it must already have found each view.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogExportE2eKeysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText passphraseEditText;

  @NonNull
  public final TextInputEditText confirmPassphraseEditText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputLayout keyLayout;

  /**
   * Both edit-text parameters share one type, so only their position decides which becomes the
   * passphrase and which the confirmation.
   */
  public DialogExportE2eKeysBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText passphraseEditText,
      @NonNull TextInputEditText confirmPassphraseEditText, @NonNull Button actionButton,
      @NonNull TextInputLayout keyLayout) {
    this.rootView = rootView;
    this.passphraseEditText = passphraseEditText;
    this.confirmPassphraseEditText = confirmPassphraseEditText;
    this.actionButton = actionButton;
    this.keyLayout = keyLayout;
  }

  /**
   * Returns the LinearLayout passed to the constructor, the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
