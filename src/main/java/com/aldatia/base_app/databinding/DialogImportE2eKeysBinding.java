/*
 * Keeps typed references to a dialog's root LinearLayout, its action button and its key input
 * field.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogImportE2eKeysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputEditText keyEditText;

  /**
   * The fields are final, so a binding describes one view tree for its whole life.
   */
  public DialogImportE2eKeysBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextInputEditText keyEditText, @NonNull TextView view) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.keyEditText = keyEditText;
  }

  /**
   * Returns the root given to the constructor, the object the ViewBinding contract exposes as the
   * top of the hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
