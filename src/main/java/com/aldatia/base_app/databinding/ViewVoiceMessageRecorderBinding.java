/*
 * Collects the seventeen views of a voice message recorder layout, so recorder code can drive its
 * buttons, icons, hints, timer, duration and waveform through fields. These include the
 * ConstraintLayout root and two inner ConstraintLayout containers. Every reference is set once by
 * the constructor and never changes, and getRoot returns the root.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.visualizer.amplitude.AudioRecordView;

public final class ViewVoiceMessageRecorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ConstraintLayout lockContainer;

  @NonNull
  public final ImageView recordingDot;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView slideHint;

  @NonNull
  public final ImageView trashIcon;

  @NonNull
  public final TextView cancelHint;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final TextView duration;

  /**
   * The waveform view comes from the com.visualizer.amplitude package rather than android.widget.
   */
  @NonNull
  public final AudioRecordView waveform;

  /**
   * The constructor takes seventeen arguments that share types: four ImageButton, four ImageView,
   * four TextView and three ConstraintLayout. The compiler cannot catch two swapped neighbours of
   * the same type, so keep each call's order matched to this parameter list.
   */
  public ViewVoiceMessageRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull ImageView lockIcon, @NonNull View divider,
      @NonNull ImageView micIcon, @NonNull ImageButton sendButton,
      @NonNull ConstraintLayout lockContainer, @NonNull ImageView recordingDot,
      @NonNull ConstraintLayout recordContainer, @NonNull ImageButton playButton,
      @NonNull TextView timer, @NonNull TextView slideHint, @NonNull ImageView trashIcon,
      @NonNull TextView cancelHint, @NonNull ImageButton pauseButton, @NonNull TextView duration,
      @NonNull AudioRecordView waveform) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lockIcon = lockIcon;
    this.divider = divider;
    this.micIcon = micIcon;
    this.sendButton = sendButton;
    this.lockContainer = lockContainer;
    this.recordingDot = recordingDot;
    this.recordContainer = recordContainer;
    this.playButton = playButton;
    this.timer = timer;
    this.slideHint = slideHint;
    this.trashIcon = trashIcon;
    this.cancelHint = cancelHint;
    this.pauseButton = pauseButton;
    this.duration = duration;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
