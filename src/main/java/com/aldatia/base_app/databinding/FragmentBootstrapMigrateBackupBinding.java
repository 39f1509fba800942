/*
 * Collects the views of a backup migration layout under a ConstraintLayout root: description and
 * secondary texts, primary and secondary buttons, and a passphrase field with its input layout.
 * The constructor assigns each argument to its final field without checks, so callers must supply
 * the views of one inflated tree.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBootstrapMigrateBackupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextInputEditText passphraseEditText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextInputLayout passphraseLayout;

  /**
   * Argument order matters: the two Button parameters share a type, and so do the two TextView
   * parameters, so swapping either pair compiles but binds the wrong views.
   */
  public FragmentBootstrapMigrateBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull Button primaryButton,
      @NonNull TextInputEditText passphraseEditText, @NonNull TextView secondaryText,
      @NonNull Button secondaryButton, @NonNull TextInputLayout passphraseLayout) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.passphraseEditText = passphraseEditText;
    this.secondaryText = secondaryText;
    this.secondaryButton = secondaryButton;
    this.passphraseLayout = passphraseLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
