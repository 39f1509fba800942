/*
 * Holds direct references to the views of an image attachment overlay (title and caption texts, a
 * thumbnail, a progress seek bar and a constraint Group) so callers can reach them without
 * repeated lookups. Nothing here finds views, so a caller must build it from views it has already
 * located.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class MergeImageAttachmentOverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final Group contentGroup;

  public MergeImageAttachmentOverlayBinding(@NonNull View rootView,
      @NonNull ImageView extraImageOne, @NonNull TextView titleText,
      @NonNull TextView captionText, @NonNull ImageView thumbnailImage,
      @NonNull SeekBar progressSeekBar, @NonNull ImageView extraImageTwo,
      @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.captionText = captionText;
    this.thumbnailImage = thumbnailImage;
    this.progressSeekBar = progressSeekBar;
    this.contentGroup = contentGroup;
  }

  /**
   * Returns the View given to the constructor, unchanged.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
