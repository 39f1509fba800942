package com.aldatia.base_app.ui.custom.videoplayer;

import android.content.Context;
import android.widget.MediaController;

/**
 * The video screen's playback controls: the platform media controller VideoView drives, which also
 * tells a listener whenever it is shown or hidden, so the screen can show its own bar with it.
 */
public class PlayerControlView extends MediaController {

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    /** Whether the controls are on screen. */
    public boolean isShowing;

    private OnVisibilityChangedListener visibilityListener;

    public PlayerControlView(Context context) {
        super(context);
    }

    public final void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.visibilityListener = listener;
    }

    /** The controller to hand to VideoView.setMediaController: this view. */
    public final MediaController getMediaControllerWrapper() {
        return this;
    }

    /** Also reached through show() and every touch that brings the controls back. */
    @Override
    public void show(int timeout) {
        super.show(timeout);
        updateShowing(true);
    }

    /** Also reached when the show timeout runs out. */
    @Override
    public void hide() {
        super.hide();
        updateShowing(false);
    }

    private void updateShowing(boolean showing) {
        if (isShowing == showing) {
            return;
        }
        isShowing = showing;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(showing);
        }
    }
}
