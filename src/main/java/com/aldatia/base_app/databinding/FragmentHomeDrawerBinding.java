package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

/**
 * The chat home drawer: the user's avatar, name, id and device id, and the way back to the study.
 */
public final class FragmentHomeDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView homeDrawerHeaderAvatarView;

  @NonNull
  public final TextView homeDrawerUserNameView;

  @NonNull
  public final TextView homeDrawerUserIdView;

  @NonNull
  public final TextView homeDrawerDeviceIdView;

  @NonNull
  public final Button homeDrawerStudyHomeButton;

  public FragmentHomeDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeDrawerHeaderAvatarView, @NonNull TextView homeDrawerUserNameView,
      @NonNull TextView homeDrawerUserIdView, @NonNull TextView homeDrawerDeviceIdView,
      @NonNull Button homeDrawerStudyHomeButton) {
    this.rootView = rootView;
    this.homeDrawerHeaderAvatarView = homeDrawerHeaderAvatarView;
    this.homeDrawerUserNameView = homeDrawerUserNameView;
    this.homeDrawerUserIdView = homeDrawerUserIdView;
    this.homeDrawerDeviceIdView = homeDrawerDeviceIdView;
    this.homeDrawerStudyHomeButton = homeDrawerStudyHomeButton;
  }

  @NonNull
  public static FragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_home_drawer, parent, false);
    int id;
    missingId: {
      id = R.id.homeDrawerHeaderAvatarView;
      ImageView homeDrawerHeaderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerHeaderAvatarView == null) {
        break missingId;
      }
      id = R.id.homeDrawerUserNameView;
      TextView homeDrawerUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerUserNameView == null) {
        break missingId;
      }
      id = R.id.homeDrawerUserIdView;
      TextView homeDrawerUserIdView = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerUserIdView == null) {
        break missingId;
      }
      id = R.id.homeDrawerDeviceIdView;
      TextView homeDrawerDeviceIdView = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerDeviceIdView == null) {
        break missingId;
      }
      id = R.id.homeDrawerStudyHomeButton;
      Button homeDrawerStudyHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerStudyHomeButton == null) {
        break missingId;
      }
      return new FragmentHomeDrawerBinding((LinearLayout) rootView, homeDrawerHeaderAvatarView,
          homeDrawerUserNameView, homeDrawerUserIdView, homeDrawerDeviceIdView,
          homeDrawerStudyHomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
