/*
 * Inflates the passphrase entry layout and exposes its description text, submit button, passphrase
 * field with its surrounding layout, and strength bar as typed fields. inflate creates the view
 * tree detached from the parent, then looks up each required child by id in a fixed order. The
 * first absent child stops the search, and a NullPointerException names it. When every lookup
 * succeeds, the root is cast to ConstraintLayout and the binding is built.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.PasswordStrengthBar;

public final class FragmentBootstrapEnterPassphraseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextInputEditText passphraseEditText;

  @NonNull
  public final TextInputLayout passphraseLayout;

  @NonNull
  public final PasswordStrengthBar strengthBar;

  /**
   * The constructor stores its arguments without checks, so a binding built directly, rather than
   * through inflate, relies on the caller to pass views from one tree.
   */
  public FragmentBootstrapEnterPassphraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull Button primaryButton,
      @NonNull TextInputEditText passphraseEditText, @NonNull TextInputLayout passphraseLayout,
      @NonNull PasswordStrengthBar strengthBar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.passphraseEditText = passphraseEditText;
    this.passphraseLayout = passphraseLayout;
    this.strengthBar = strengthBar;
  }

  @NonNull
  public static FragmentBootstrapEnterPassphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToRoot means parent only supplies layout parameters and may be null;
    // the caller must add the returned root to a parent itself.
    View rootView = inflater.inflate(R.layout.fragment_bootstrap_enter_passphrase, parent, false);
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break carries control past the return to the error lines with id set to the view that
    // failed; e.g. a missing submit button leaves id equal to R.id.bootstrapSubmit.
    missingId: {
      id = R.id.bootstrapDescriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.bootstrapSubmit;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.bootstrapWarningInfo;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.ssss_passphrase_enter_edittext;
      TextInputEditText passphraseEditText = ViewBindings.findChildViewById(rootView, id);
      if (passphraseEditText == null) {
        break missingId;
      }

      id = R.id.ssss_passphrase_enter_til;
      TextInputLayout passphraseLayout = ViewBindings.findChildViewById(rootView, id);
      if (passphraseLayout == null) {
        break missingId;
      }

      // The strength bar is checked last, so it is looked up only once every earlier view has been
      // found.
      id = R.id.ssss_passphrase_security_progress;
      PasswordStrengthBar strengthBar = ViewBindings.findChildViewById(rootView, id);
      if (strengthBar == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentBootstrapEnterPassphraseBinding((ConstraintLayout) rootView,
          descriptionText, primaryButton, passphraseEditText, passphraseLayout, strengthBar);
    }
    // getResourceName turns the int id into a readable name, e.g.
    // com.aldatia.base_app:id/bootstrapSubmit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root, which was created by inflate or passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
