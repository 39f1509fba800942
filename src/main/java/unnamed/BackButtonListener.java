/*
 * Click handler for the back button of a VideoPlayerActivity: it hides the player controls if they
 * are showing, then calls the activity's onBackButtonPressed.
 */
package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.VideoPlayerActivity;
import com.aldatia.base_app.ui.custom.videoplayer.PlayerControlView;

public final class BackButtonListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    @Override
    public final void onClick(final View view) {
        final VideoPlayerActivity videoPlayerActivity = activity;

        final PlayerControlView playerControlView = videoPlayerActivity.playerControlView;
        // hide is called only when the controls are currently shown.
        if (playerControlView.isShowing) {
            playerControlView.hide();
        }
        videoPlayerActivity.onBackButtonPressed();
    }

    public BackButtonListener(final VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

}
