/*
 * Bundles the header views of a room profile under a ConstraintLayout root: name, avatar, shield,
 * alias, presence indicator and badge. Each is stored once in a final field, and getRoot returns
 * the root as a View.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;

public final class ViewStubRoomProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShieldImageView shield;

  @NonNull
  public final TextView alias;

  @NonNull
  public final PresenceStateImageView presence;

  @NonNull
  public final ImageView badge;

  /**
   * Avatar and badge are both plain ImageView, so only their position in the call decides which
   * field each one lands in.
   */
  public ViewStubRoomProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull ImageView avatar, @NonNull ShieldImageView shield,
      @NonNull TextView alias, @NonNull PresenceStateImageView presence,
      @NonNull ImageView badge) {
    this.rootView = rootView;
    this.name = name;
    this.avatar = avatar;
    this.shield = shield;
    this.alias = alias;
    this.presence = presence;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
