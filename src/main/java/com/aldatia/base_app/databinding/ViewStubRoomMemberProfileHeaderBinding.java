/*
 * Holds a room member profile header whose root is a StateView, with avatar, shield, display name,
 * user ID and status views, plus a second StateView field, errorState. The constructor stores each
 * reference once, and getRoot returns the StateView root widened to View.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.StateView;
import im.vector.app.core.ui.views.ShieldImageView;

public final class ViewStubRoomMemberProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final StateView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShieldImageView shield;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView status;

  /**
   * Both rootView and errorState are StateView, so passing them in swapped order still compiles.
   * Only the constructor's order, rootView first and errorState last, keeps them apart.
   */
  @NonNull
  public final StateView errorState;

  public ViewStubRoomMemberProfileHeaderBinding(@NonNull StateView rootView,
      @NonNull ImageView avatar, @NonNull ShieldImageView shield, @NonNull TextView displayName,
      @NonNull ConstraintLayout container, @NonNull TextView userId, @NonNull TextView status,
      @NonNull StateView errorState) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.shield = shield;
    this.displayName = displayName;
    this.container = container;
    this.userId = userId;
    this.status = status;
    this.errorState = errorState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
