package unnamed;

import com.aldatia.base_app.activities.timeuse.TimeUseActivity;

/**
 * End of the time use diary's slide-out of the survey pane: the pane's survey fragment is removed
 * the way every survey screen removes it.
 */
public final class AnimationEndAction implements Runnable {
    public final TimeUseActivity activity;

    public AnimationEndAction(TimeUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TimeUseActivity.callSuperRemoveSurveyFragment(activity);
    }
}
