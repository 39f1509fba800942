/*
 * Holds the views of the question content viewer's video element: a title, a YouTubePlayerView
 * from the android-youtube-player library and a loading progress bar, under the RelativeLayout
 * root that getRoot returns.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class QuestionContentViewerVideoElementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Stores the three children and the root unchanged; no lookup or check happens here.
   */
  public QuestionContentViewerVideoElementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull YouTubePlayerView playerView,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.playerView = playerView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
