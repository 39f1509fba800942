/*
 * Connects one embedded YouTube player to its QuestionContentViewer. Playback summaries are
 * recorded on the viewer's question under the video id, and fullscreen changes are passed to the
 * fragment callbacks, with a back-press callback registered on entry and removed on exit.
 */
package com.aldatia.base_app.ui.custom;

import android.view.View;

import androidx.annotation.NonNull;

import com.aldatia.base_app.activities.survey.FragmentCallbacks;
import com.aldatia.base_app.ui.custom.videoplayer.YouTubeVideoPlayerView;

import unnamed.CallbackDispatcher;

public final class YouTubePlayerListener implements YouTubeVideoPlayerView.YouTubePlayerCallbacks {

  public final QuestionContentViewer viewer;
  public final QuestionContentViewer.VideoContent content;
  public final YouTubeVideoPlayerView playerView;

  @Override
  public final void onPlaybackSummary(int watchDuration, @NonNull String totalDuration) {
    // A report with an empty total duration, or from a viewer with no question, is dropped.
    if (!totalDuration.isEmpty() && viewer.question != null) {
      viewer.question.updateMediaInteraction(watchDuration, content.videoId, totalDuration);
    }
  }

  @Override
  public final void onFullscreenEntered(@NonNull View youTubePlayerView) {
    // The weak reference is null until setFragmentCallbacks is called and may have been cleared
    // since; in either case the fullscreen change is ignored.
    FragmentCallbacks callbacks = viewer.fragmentCallbacks != null ? viewer.fragmentCallbacks.get() : null;
    if (callbacks != null) {
      callbacks.onFullScreenViewShown(youTubePlayerView);
      callbacks.registerBackPressCallback(new CallbackDispatcher(playerView, 5));
    }
  }

  @Override
  public final void onFullscreenExited() {
    FragmentCallbacks callbacks = viewer.fragmentCallbacks != null ? viewer.fragmentCallbacks.get() : null;
    if (callbacks != null) {
      callbacks.unregisterBackPressCallback();
      callbacks.onFullScreenViewHidden();
    }
  }

  public YouTubePlayerListener(QuestionContentViewer viewer, QuestionContentViewer.VideoContent content,
                               YouTubeVideoPlayerView playerView) {
    this.viewer = viewer;
    this.content = content;
    this.playerView = playerView;
  }
}
