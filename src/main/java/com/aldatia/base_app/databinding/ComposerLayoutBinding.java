/*
 * Holds the views of the message composer: attachment, send and voice buttons, a ComposerEditText,
 * a container, leading, trailing and voice icons, and placeholder and counter texts. The root is
 * typed only as View. The constructor assigns the given references to final fields once, and
 * getRoot returns that root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.home.room.detail.composer.ComposerEditText;

public final class ComposerLayoutBinding implements ViewBinding {
  /**
   * The root is typed as plain View, so callers that need layout-specific methods on it must cast
   * it themselves.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final ComposerEditText composerEditText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageButton voiceButton;

  /**
   * Arguments are matched by position, and several ImageButton and ImageView parameters share a
   * type, so argument order is the only thing keeping each view in its named field.
   */
  public ComposerLayoutBinding(@NonNull View rootView, @NonNull ImageButton attachmentButton,
      @NonNull ComposerEditText composerEditText, @NonNull FrameLayout container,
      @NonNull ImageButton sendButton, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull ImageButton unusedButton,
      @NonNull TextView placeholderText, @NonNull ImageView voiceIcon,
      @NonNull TextView counterText, @NonNull ImageButton voiceButton) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.composerEditText = composerEditText;
    this.container = container;
    this.sendButton = sendButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.placeholderText = placeholderText;
    this.voiceIcon = voiceIcon;
    this.counterText = counterText;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
