/*
 * Holds the views of an invite prompt: an avatar image, title, subtitle and description texts, and
 * accept and decline buttons of type ButtonStateView. The constructor stores each view, and
 * getRoot returns the root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.ButtonStateView;

public final class VectorInviteViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonStateView acceptButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ButtonStateView declineButton;

  /**
   * acceptButton and declineButton share a type, so swapping them in a call still compiles; the
   * argument order must match the parameters.
   */
  public VectorInviteViewBinding(@NonNull View rootView, @NonNull ButtonStateView acceptButton,
      @NonNull ImageView avatarImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull ButtonStateView declineButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
