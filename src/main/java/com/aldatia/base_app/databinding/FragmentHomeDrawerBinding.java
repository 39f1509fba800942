package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

/**
 * The chat home drawer: the user's avatar, name, id and device id, the way back to the study, the
 * settings button and the container of the spaces panel.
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

  @NonNull
  public final Button homeDrawerSettingsButton;

  @NonNull
  public final FrameLayout homeDrawerSpacesContainer;

  public FragmentHomeDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeDrawerHeaderAvatarView, @NonNull TextView homeDrawerUserNameView,
      @NonNull TextView homeDrawerUserIdView, @NonNull TextView homeDrawerDeviceIdView,
      @NonNull Button homeDrawerStudyHomeButton, @NonNull Button homeDrawerSettingsButton,
      @NonNull FrameLayout homeDrawerSpacesContainer) {
    this.rootView = rootView;
    this.homeDrawerHeaderAvatarView = homeDrawerHeaderAvatarView;
    this.homeDrawerUserNameView = homeDrawerUserNameView;
    this.homeDrawerUserIdView = homeDrawerUserIdView;
    this.homeDrawerDeviceIdView = homeDrawerDeviceIdView;
    this.homeDrawerStudyHomeButton = homeDrawerStudyHomeButton;
    this.homeDrawerSettingsButton = homeDrawerSettingsButton;
    this.homeDrawerSpacesContainer = homeDrawerSpacesContainer;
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
      id = R.id.homeDrawerSettingsButton;
      Button homeDrawerSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerSettingsButton == null) {
        break missingId;
      }
      id = R.id.homeDrawerSpacesContainer;
      FrameLayout homeDrawerSpacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerSpacesContainer == null) {
        break missingId;
      }
      return new FragmentHomeDrawerBinding((LinearLayout) rootView, homeDrawerHeaderAvatarView,
          homeDrawerUserNameView, homeDrawerUserIdView, homeDrawerDeviceIdView,
          homeDrawerStudyHomeButton, homeDrawerSettingsButton, homeDrawerSpacesContainer);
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
