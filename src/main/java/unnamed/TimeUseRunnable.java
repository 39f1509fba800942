package unnamed;

import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.aldatia.base_app.activities.timeuse.TimeUseActivity;
import com.aldatia.base_app.activities.timeuse.WeekSlipFragment;

import java.util.List;

public final class TimeUseRunnable     implements Runnable {
        public final TimeUseActivity activity;
        public TimeUseRunnable(TimeUseActivity activity)
        {
            this.activity = activity;
        }
        @Override
        public void run() {
            // reset survey shown
            activity.surveyShown = false;
            // The flag above is reset even when the activity is finishing. The view work below is
            // skipped once it is finishing.
            if (!activity.isFinishing())
            {
                List<Fragment> list = activity.getSupportFragmentManager().getFragments();
                for (Fragment f : list)
                {
                    if (f instanceof WeekSlipFragment)
                    {
                        WeekSlipFragment frag = (WeekSlipFragment)f;
                        // Only the fragment showing the current week is touched. The loop stops at
                        // the first such fragment, even in single-day mode.
                        if (frag.weekIndex == activity.currentWeekIndex)
                        {
                            if (!frag.showOnlyOneDay)
                            {
                                // if scrolled to a day, animate the week container back to its start
                                int weekOffset = (int) frag.weekContainer.getTranslationX();
                                if (weekOffset != 0)
                                {
                                    // Moving by the negative offset brings translationX back to 0
                                    // over 600 ms.
                                    frag.weekContainer.animate().translationXBy(-weekOffset).setDuration(600).setInterpolator(new AccelerateInterpolator()).start();
                                }
                            }
                            break;
                        }
                    }
                }


                // refresh the week view
                // (the selection that opened the survey is cleared, and the touch input turned off
                // by the slide-in works again)
                activity.weekView.reset();
                activity.weekView.eventsDirty = true;
                activity.weekView.invalidate();




            }

        }
    }
