package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the account_information_fragment layout: the user name row, the email and
 * phone rows with their alert icons, and the add/change and verify buttons that
 * AccountInformationFragment re-anchors with a ConstraintSet.
 */
public final class AccountInformationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final ImageView emailInputAlert;

  @NonNull
  public final MaterialButton verifyEmail;

  @NonNull
  public final MaterialButton changeEmail;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final ImageView phoneInputAlert;

  @NonNull
  public final MaterialButton verifyPhone;

  @NonNull
  public final MaterialButton changePhone;

  @NonNull
  public final AppCompatEditText phoneNumberInput;

  public AccountInformationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userName, @NonNull TextView emailInput, @NonNull ImageView emailInputAlert, @NonNull MaterialButton verifyEmail, @NonNull MaterialButton changeEmail, @NonNull TextView phone, @NonNull TextView phoneInput, @NonNull ImageView phoneInputAlert, @NonNull MaterialButton verifyPhone, @NonNull MaterialButton changePhone, @NonNull AppCompatEditText phoneNumberInput) {
    this.rootView = rootView;
    this.userName = userName;
    this.emailInput = emailInput;
    this.emailInputAlert = emailInputAlert;
    this.verifyEmail = verifyEmail;
    this.changeEmail = changeEmail;
    this.phone = phone;
    this.phoneInput = phoneInput;
    this.phoneInputAlert = phoneInputAlert;
    this.verifyPhone = verifyPhone;
    this.changePhone = changePhone;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first view that is missing.
    missingId: {
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputAlert;
      ImageView emailInputAlert = ViewBindings.findChildViewById(rootView, id);
      if (emailInputAlert == null) {
        break missingId;
      }

      id = R.id.verifyEmail;
      MaterialButton verifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmail == null) {
        break missingId;
      }

      id = R.id.changeEmail;
      MaterialButton changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneInputAlert;
      ImageView phoneInputAlert = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputAlert == null) {
        break missingId;
      }

      id = R.id.verifyPhone;
      MaterialButton verifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhone == null) {
        break missingId;
      }

      id = R.id.changePhone;
      MaterialButton changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      AppCompatEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      return new AccountInformationFragmentBinding((ConstraintLayout) rootView, userName, emailInput, emailInputAlert, verifyEmail, changeEmail, phone, phoneInput, phoneInputAlert, verifyPhone, changePhone, phoneNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
