/*
 * Holds the views of a room creation screen under a CoordinatorLayout root: an avatar image, a
 * list, a toolbar and a nested waiting-overlay binding.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCreateRoomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This field holds another binding object rather than a single view, so the overlay is reached
   * through that binding and not as a widget.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  /**
   * Every argument is stored as given; the nested binding must be created before this constructor
   * is called.
   */
  public FragmentCreateRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView avatarImage, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
