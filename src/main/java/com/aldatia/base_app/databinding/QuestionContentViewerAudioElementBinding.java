package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * References for an audio element: play control, seek bar, duration text, thumbnail, title and a
 * loading indicator, under a RelativeLayout root.
 */
public final class QuestionContentViewerAudioElementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Two TextViews and two ImageViews are told apart only by position. A reordered call compiles
   * but binds the wrong view to a field.
   */
  public QuestionContentViewerAudioElementBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView titleText,
      @NonNull ImageView playButton, @NonNull ConstraintLayout controlsLayout,
      @NonNull SeekBar seekBar, @NonNull TextView durationText,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.titleText = titleText;
    this.playButton = playButton;
    this.controlsLayout = controlsLayout;
    this.seekBar = seekBar;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
