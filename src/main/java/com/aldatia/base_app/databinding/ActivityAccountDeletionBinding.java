package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the activity_account_deletion layout: the image, the user name, the user name and
 * password inputs of the re-authentication and the confirm and cancel buttons.
 */
public final class ActivityAccountDeletionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView accountDeletionImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final MaterialButton cancel;

  public ActivityAccountDeletionBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountDeletionImage, @NonNull TextView userName, @NonNull EditText usernameInput, @NonNull EditText passwordInput, @NonNull MaterialButton confirm, @NonNull MaterialButton cancel) {
    this.rootView = rootView;
    this.accountDeletionImage = accountDeletionImage;
    this.userName = userName;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first view that is missing.
    missingId: {
      id = R.id.accountDeletionImage;
      ImageView accountDeletionImage = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new ActivityAccountDeletionBinding((LinearLayout) rootView, accountDeletionImage, userName, usernameInput, passwordInput, confirm, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
