/*
 * Binds the audio element of the question content viewer: a loading spinner, a title, play and
 * stop images, a seek bar, start and duration texts and a thumbnail inside a RelativeLayout root.
 * bind looks up nine children by ID in order and stops at the first one missing, throwing with
 * that ID's resource name. Four extra fields hold views that already have a field, so code using
 * either name reaches the same view object.
 */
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
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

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

  /** The stop button, which also rewinds to the start. */
  @NonNull
  public final ImageView stop;

  /** The elapsed time. */
  @NonNull
  public final TextView startTime;

  // The same views under the names AudioPlayerView and the question content viewer use.

  /** playButton */
  @NonNull
  public final ImageView play;

  /** stop */
  @NonNull
  public final ImageView restartButton;

  /** durationText, the total time. */
  @NonNull
  public final TextView endTime;

  /** loadingProgress */
  @NonNull
  public final ProgressBar audioLoading;

  /**
   * Receives the ten views once; the second-name fields are filled from these same arguments, not
   * passed in separately.
   */
  public QuestionContentViewerAudioElementBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView titleText,
      @NonNull ImageView playButton, @NonNull ConstraintLayout controlsLayout,
      @NonNull SeekBar seekBar, @NonNull TextView durationText,
      @NonNull ImageView thumbnailImage, @NonNull ImageView stop, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.titleText = titleText;
    this.playButton = playButton;
    this.controlsLayout = controlsLayout;
    this.seekBar = seekBar;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
    this.stop = stop;
    this.startTime = startTime;
    // These assignments point at objects already stored above: play == playButton, restartButton
    // == stop, endTime == durationText, audioLoading == loadingProgress, so changing one argument
    // changes both names.
    this.play = playButton;
    this.restartButton = stop;
    this.endTime = durationText;
    this.audioLoading = loadingProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds the views of question_content_viewer_audio_element under rootView, a RelativeLayout: the
   * layout's root or, for an AudioPlayerView, the view it was inflated into.
   */
  @NonNull
  public static QuestionContentViewerAudioElementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.loadingProgress;
      // The order of these lookups decides which missing view is reported when several are absent,
      // because the first null breaks out at once.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) break missingId;
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) break missingId;
      id = R.id.controlsLayout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) break missingId;
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) break missingId;
      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) break missingId;
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) break missingId;
      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) break missingId;
      // The elapsed-time text uses the start_time ID rather than the camel-case form the other IDs
      // use; a rename in the layout must be matched here.
      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) break missingId;
      // Reached only when all nine lookups succeed; the cast requires rootView to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new QuestionContentViewerAudioElementBinding((RelativeLayout) rootView, loadingProgress, titleText,
          playButton, controlsLayout, seekBar, durationText, thumbnailImage, stop, startTime);
    }
    // For example, if seekBar is absent, id still equals R.id.seekBar, and the
    // NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
