/*
 * Relays events from one audio player in a QuestionContentViewer: watch reports are recorded on
 * the viewer's current question under the clip's id, and a playback start stops every other audio
 * player the viewer tracks.
 */
package com.aldatia.base_app.ui.custom;

import androidx.annotation.NonNull;

import com.aldatia.base_app.activities.survey.question.content.AudioContent;
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView;

import java.util.ArrayList;

public final class AudioPlayerListener implements AudioPlayerView.PlayerListener {

  public final QuestionContentViewer viewer;
  public final AudioContent content;

  @Override
  public final void onWatchReported(int watchCount, @NonNull String totalDuration) {
    if (viewer.question != null) {
      viewer.question.updateMediaInteraction(watchCount, content.uniqueId, totalDuration);
    }
  }

  /**
   * Each tracked ref whose id differs from the starting player's id is stopped, so only that
   * player keeps running; refs whose view has already been collected are skipped.
   */
  @Override
  public final void onPlaybackStarted(int uniqueId) {
    ArrayList<QuestionContentViewer.AudioPlayerRef> viewers = viewer.audioPlayerRefs;
    for (QuestionContentViewer.AudioPlayerRef ref : viewers) {
      AudioPlayerView player = ref.playerRef != null ? ref.playerRef.get() : null;
      if (ref.id != uniqueId && player != null) {
        player.stopPlayback();
      }
    }
  }

  public AudioPlayerListener(QuestionContentViewer viewer, AudioContent content) {
    this.viewer = viewer;
    this.content = content;
  }
}
