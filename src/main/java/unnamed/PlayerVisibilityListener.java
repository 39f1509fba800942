package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.VideoPlayerActivity;
import com.aldatia.base_app.ui.custom.videoplayer.PlayerControlView;

/**
 * Shows the video screen's action bar (with its back button) together with the playback controls
 * and hides it with them.
 */
public final class PlayerVisibilityListener implements PlayerControlView.OnVisibilityChangedListener {
    public final VideoPlayerActivity activity;

    public PlayerVisibilityListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        View actionBar = activity.actionBarView;
        if (actionBar != null) {
            actionBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
