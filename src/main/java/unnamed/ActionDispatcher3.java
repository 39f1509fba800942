/*
 * Runs one small action on a single target object, choosing the action by the integer id given at
 * construction. Ids 0, 2, 3, 4, 5 and 8 each act on a particular activity, fragment, view or
 * behavior. Every other id treats target as a WorkManager Operation and logs how it ended. The id
 * and target must be chosen together, because a mismatch only shows up when run is called.
 */
package unnamed;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.work.Operation;

import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.web.WebActivity;
import com.aldatia.base_app.ui.custom.bottomsheet.ViewPagerBottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * Runs one of several unrelated actions chosen by id. target must hold the type that id's branch
 * casts to, or run throws ClassCastException.
 */
public final class ActionDispatcher3 implements Runnable {
    public final Object target;
    public final int id;

    public ActionDispatcher3(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Any id not listed below treats target as an Operation. It
            // only logs when the operation was cancelled or failed, and logs nothing on success.
            default: {
                final Operation operation = (Operation) this.target;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // Cancellation is checked first, so a cancelled chain logs only the cancel message
                // even if its state is also FAILURE.
                if (operation.getResult().isCancelled()) {
                    Timber.Forest.d("CHAIN WAS CANCELLED", new Object[0]);
                    break;
                }
                // getValue() can be null before any state is posted; instanceof is then false and
                // nothing is logged.
                if (operation.getState().getValue() instanceof Operation.State.FAILURE) {
                    Timber.Forest.d("CHAIN DID FAIL", new Object[0]);
                    break;
                }
                break;
            }
            case 8: {
                final OnboardingView pagerController = (OnboardingView) this.target;
                // The pager moves to the page held in its own direction field, so that field must
                // be set before this runs.
                pagerController.moveToPage(pagerController.direction, true);
                break;
            }
            case 5: {
                final View view = (View) this.target;
                // Alpha is zeroed before the view is made visible, so it never appears at full
                // opacity at the moment it becomes visible.
                view.setAlpha(0.0f);
                view.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                final ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior = (ViewPagerBottomSheetBehavior) this.target;
                final View scrollingChild = viewPagerBottomSheetBehavior.findScrollingChild((View) viewPagerBottomSheetBehavior.viewRef.get());
                // A weak reference lets the behavior point at the child without keeping that view
                // alive.
                viewPagerBottomSheetBehavior.nestedScrollingChildRef = new WeakReference<View>(scrollingChild);
                break;
            }

            case 3: {
                final WebActivity webActivity = (WebActivity) this.target;
                // Swaps the loading and offline views for the loaded page, then cancels the
                // pending load timeout so it cannot fire after the page has loaded.
                webActivity.webView.setVisibility(View.VISIBLE);
                webActivity.progressBar.setVisibility(View.GONE);
                webActivity.noInternetContainer.setVisibility(View.GONE);
                // Only the WEB activity type hides the toolbar; other types keep it shown.
                if (webActivity.activityType == StudyActivity.StudyActivityTypes.WEB) {
                    webActivity.toolbar.setVisibility(View.GONE);
                }
                webActivity.handler.removeCallbacks(webActivity.loadTimeoutRunnable);
                webActivity.pageLoaded = true;
                break;
            }
            case 2: {
                final SurveyFragment surveyFragment = (SurveyFragment) this.target;
                Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
                surveyFragment.stopLocationMonitoring();
                break;
            }
            // invalidateMenu asks the activity to rebuild its options menu.
            case 0: {
                ((ComponentActivity) this.target).invalidateMenu();
                break;
            }
        }
    }
}
