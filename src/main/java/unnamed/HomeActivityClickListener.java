/*
 * Click handler shared by two HomeActivity buttons, chosen by kind. Kind 0 toggles the study list.
 * If the list is collapsed it asks the activity to expand it. Otherwise it sizes the list to its
 * full height, shifts it up by that height, animates it back and marks it collapsed. Any other
 * kind pauses data collection through the TaskManager singleton: it stops the task of each reading
 * stream and dismisses the activity's open dialog.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.DialogFragment;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.data.StreamManager;
import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.databinding.HomeActivityBinding;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.utility.ViewUtils;

public final class HomeActivityClickListener implements View.OnClickListener {
    /**
     * 0 selects the study-list toggle; any other value selects the pause action.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                if (this.activity.activitiesCollapsed) {
                    this.activity.expandStudyList();
                    return;
                }
                // Full list height is 50 dp per study, converted to pixels. For example, 4 studies
                // give 200 dp.
                int vh = ViewUtils.dpToPx(TaskManager.getInstance().studies.size() * 50);
                HomeActivityBinding binding = this.activity.binding;
                // The activity's binding is re-read and checked before every use. If it was never
                // set, Intrinsics throws UninitializedPropertyAccessException, and the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.studyList.getLayoutParams().height = vh;
                // The negative top margin equal to the height places the list entirely above its
                // normal position before the animation starts.
                this.activity.setStudyListTopMargin(vh * (-1));
                HomeActivityBinding binding1 = this.activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.studyList.requestLayout();
                // Produces ints from the full height down to 0 over 500 ms, with each value handed
                // to HomeAnimatorUpdateListener and eased by the accelerate-decelerate
                // interpolator on the set.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(vh, 0).setDuration(500L);
                valueAnimator.addUpdateListener(new HomeAnimatorUpdateListener(this.activity));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.play(valueAnimator);
                animatorSet.start();
                HomeActivityBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.expandArrow.setText(R.string.ic_angle_up);
                // Set only after the animation has started; the next click on kind 0 then takes
                // the expand branch.
                this.activity.activitiesCollapsed = true;
                HomeActivityBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.studyList.setEnabled(true);
                return;
            }
            default: {
                TaskManager manager = TaskManager.getInstance();
                Audit.log.info("stopTasksImmediately invoked.", new Object[0]);
                // The status is set to PAUSED before any task stops, and both timestamps are reset
                // to -1.
                manager.setStatus(DataCollectionStatus.PAUSED);
                manager.startTimestamp = -1L;
                manager.stopTimestamp = -1L;
                // Only stream types returned by getReadingStreamTypes are touched; a type with no
                // task in the map is skipped.
                for (StreamType type : StreamManager.getReadingStreamTypes()) {
                    AbstractTask task = manager.tasks.get(type);
                    if (task != null) {
                        task.stop(true);
                    }
                }
                // The manager keeps the pause: no task, wake-up or screen state record until the user resumes.
                manager.refresh();
                DialogFragment dialog = this.activity.activeDialog;
                if (dialog != null) {
                    // dismissAllowingStateLoss avoids the IllegalStateException that dismiss
                    // throws once the activity's state has been saved.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
