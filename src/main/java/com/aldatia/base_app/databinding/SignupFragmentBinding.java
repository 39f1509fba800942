/*
 * Binds the signup screen, so a fragment can inflate signup_fragment and get typed references to
 * its inputs, buttons and progress bar. Both inflate overloads end in bind. bind looks up nine
 * children by ID in a fixed order and throws with the resource name of the first one missing. The
 * constructor only stores what bind found.
 */
package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the signup_fragment layout: name, email (usernameInput), password and
 * confirmation inputs, the signup and login buttons, the terms text, a logo container and a
 * progress bar, under a RelativeLayout root.
 */
public final class SignupFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final AppCompatEditText fullName;

  @NonNull
  public final AppCompatEditText usernameInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  @NonNull
  public final MaterialButton signup;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView tos;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Stores each argument as it is given; bind is the path shown that supplies them, after checking
   * that none is null.
   */
  public SignupFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout logoContainer, @NonNull AppCompatEditText fullName, @NonNull AppCompatEditText usernameInput, @NonNull AppCompatEditText passwordInput, @NonNull AppCompatEditText confirmPasswordInput, @NonNull MaterialButton signup, @NonNull MaterialButton login, @NonNull TextView tos, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.logoContainer = logoContainer;
    this.fullName = fullName;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.signup = signup;
    this.login = login;
    this.tos = tos;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so parent only supplies layout
    // params here; the addView below does the attaching, and root, not parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.signup_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFragmentBinding bind(@NonNull View rootView) {
    // Carries the ID being looked up past the labeled block; a break leaves it set to the missing
    // view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order; if fullName and passwordInput were both missing, only
      // fullName would be reported, because the first break wins.
      id = R.id.logoContainer;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.fullName;
      AppCompatEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      AppCompatEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      AppCompatEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.signup;
      MaterialButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tos;
      TextView tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SignupFragmentBinding((RelativeLayout) rootView, logoContainer, fullName, usernameInput, passwordInput, confirmPasswordInput, signup, login, tos, progressbar);
    }
    // For example, inflating a layout without the tos view fails here with a NullPointerException
    // whose message ends in the full package:type/entry name of the tos ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
