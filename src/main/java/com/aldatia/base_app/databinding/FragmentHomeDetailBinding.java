package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.aldatia.base_app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of fragment_home_detail: the toolbar with the user's avatar, name and unread counts, the
 * banner about unverified sessions and the container of the room list.
 */
public final class FragmentHomeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar homeToolbar;

  @NonNull
  public final ImageView homeToolbarAvatar;

  @NonNull
  public final TextView homeToolbarTitle;

  @NonNull
  public final TextView homeToolbarSubtitle;

  @NonNull
  public final TextView homeUnknownSessionsBanner;

  @NonNull
  public final FrameLayout roomListContainer;

  public FragmentHomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar homeToolbar, @NonNull ImageView homeToolbarAvatar,
      @NonNull TextView homeToolbarTitle, @NonNull TextView homeToolbarSubtitle,
      @NonNull TextView homeUnknownSessionsBanner, @NonNull FrameLayout roomListContainer) {
    this.rootView = rootView;
    this.homeToolbar = homeToolbar;
    this.homeToolbarAvatar = homeToolbarAvatar;
    this.homeToolbarTitle = homeToolbarTitle;
    this.homeToolbarSubtitle = homeToolbarSubtitle;
    this.homeUnknownSessionsBanner = homeUnknownSessionsBanner;
    this.roomListContainer = roomListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDetailBinding bind(@NonNull View rootView) {
    return new FragmentHomeDetailBinding((ConstraintLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.homeToolbar),
        ViewCompat.requireViewById(rootView, R.id.homeToolbarAvatar),
        ViewCompat.requireViewById(rootView, R.id.homeToolbarTitle),
        ViewCompat.requireViewById(rootView, R.id.homeToolbarSubtitle),
        ViewCompat.requireViewById(rootView, R.id.homeUnknownSessionsBanner),
        ViewCompat.requireViewById(rootView, R.id.roomListContainer));
  }
}
