/*
 * Plays the video whose URI arrives in the "video_uri" intent extra in a full-screen activity,
 * with a custom control view and a progress overlay. onCreate closes the activity with a toast if
 * the extra cannot be read; onStart loads the URI again each time, and onPause and onStop save the
 * position and stop playback. onPrepared resumes 1.5 seconds before the saved position, media info
 * events show or hide the progress overlay while buffering, and completion rewinds to the start.
 */
package com.aldatia.base_app.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.widget.VideoView;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.custom.videoplayer.PlayerControlView;

import unnamed.BackButtonListener;
import unnamed.PlayerVisibilityListener;
import unnamed.StringBuilderFactory;
import unnamed.StringBuildUtils;

public class VideoPlayerActivity extends AldatiaBaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    public VideoView videoView;
    public PlayerControlView playerControlView;
    public View progressHolder;
    public View actionBarView;

    public int playbackPosition = 0;
    public String videoUri;

    public boolean wasPlayingBeforePause;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        boolean error = false;
        try {
            // Any exception here, such as missing extras, is logged and turns into the error path
            // below.
            videoUri = getIntent().getExtras().getString("video_uri");
        }
        catch (Exception ex){
            String errMsg = StringBuildUtils.appendMessage(ex, StringBuilderFactory.create("Error. Failed to get video ID: "));
            Audit.aldatiaLog.error(errMsg, new Object[0]);

            Toast.makeText(this, R.string.generic_error_msg, Toast.LENGTH_LONG).show();
            error = true;
        }

        // Finishing and returning skips the view lookups, so none of the fields below are set on
        // failure.
        if(error) {
            finish();
            return;
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);

        videoView = findViewById(R.id.videoView);
        actionBarView = findViewById(R.id.videoDialogActionBar);
        progressHolder = findViewById(R.id.videoDialogProgressHolder);

        findViewById(R.id.backButton).setOnClickListener(new BackButtonListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new control view is made and the URI reloaded on every start because onStop stops
        // playback; the saved position is applied later, in onPrepared.
        playerControlView = new PlayerControlView(this);
        playerControlView.setOnVisibilityChangedListener(new PlayerVisibilityListener(this));

        Uri uri = Uri.parse(videoUri);

        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setKeepScreenOn(true);
        videoView.setMediaController(playerControlView.getMediaControllerWrapper());
        videoView.setVideoURI(uri);

        // The overlay stays visible until rendering starts or playback fails.
        progressHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Controls reappear only if the video was playing when the activity was paused.
        if (playerControlView != null && wasPlayingBeforePause) {
            playerControlView.show();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Reset on each pause so a value from an earlier pause does not carry over.
        wasPlayingBeforePause = false;

        if (videoView != null && videoView.isPlaying() && videoView.canPause()) {
            wasPlayingBeforePause = true;
            videoView.pause();
        }

        // The position is kept only once the duration is known, so a pause before preparation
        // leaves the earlier position in place.
        if (videoView != null && videoView.getDuration() > 0) {
            playbackPosition = videoView.getCurrentPosition();
        }

        if (playerControlView != null) {
            playerControlView.hide();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if(videoView != null)
            videoView.stopPlayback();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        videoView.start();
        // Example: paused at 10000 ms, playback resumes at 8500 ms; paused at 1000 ms, the result
        // is clamped to 0.
        videoView.seekTo(Math.max(playbackPosition - 1500, 0));

        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public final boolean onInfo(MediaPlayer mp,int what, int extra) {
                // Returning true marks these three events as handled; every other event returns
                // false.
                if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (playerControlView != null) {
                        playerControlView.show();
                    }
                    progressHolder.setVisibility(View.GONE);
                    return true;
                }
                else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    progressHolder.setVisibility(View.VISIBLE);
                    return true;
                }
                else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    progressHolder.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        progressHolder.setVisibility(View.GONE);
        // Returning true reports the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Pausing and seeking to 0 leaves the video at its start, so playing again restarts it.
        if (videoView != null && videoView.canPause()) {
            videoView.pause();
            videoView.seekTo(0);
        }

        if (playerControlView != null) {
            playerControlView.show();
        }
    }
}
