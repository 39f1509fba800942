/*
 * Holds typed references to a bottom sheet whose root is a NestedScrollView, with an image, a
 * title, a description and a nested card binding. The constructor stores each reference unchanged,
 * and getRoot returns the scroll view so the host can display it.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetInvitedToSpaceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * This is another ViewBinding rather than a view, so the card's own views are reached through
   * its fields.
   */
  @NonNull
  public final FragmentMatrixToRoomSpaceCardBinding spaceCard;

  public BottomSheetInvitedToSpaceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView description,
      @NonNull FragmentMatrixToRoomSpaceCardBinding spaceCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.description = description;
    this.spaceCard = spaceCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
