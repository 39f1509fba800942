/*
 * Keeps final references for a CoordinatorLayout screen with a toolbar, a search field, a list and
 * a create-room button, so callers skip repeated view lookups. getRoot returns rootView.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPublicRoomsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A second CoordinatorLayout field taken as its own constructor argument, so whether it is the
   * root or a nested layout depends on what the caller passes.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button createRoomButton;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; listener types come
   * from the appcompat class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentPublicRoomsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull Button createRoomButton,
      @NonNull SearchView searchView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.createRoomButton = createRoomButton;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
