/*
 * Updates the settings screen on every back stack change, based on the fragment now in the
 * R.id.settings container. When the main settings fragment is showing, the top container and build
 * info appear and the settings title returns. For any other fragment, both views are hidden, and
 * six known fragment types each get their own title. Both views must be assigned on the activity
 * before the first back stack change.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.setting.AccountInformationFragment;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.aldatia.base_app.ui.setting.SettingsDataUploadFragment;
import com.aldatia.base_app.ui.setting.SettingsLanguageFragment;
import com.aldatia.base_app.ui.setting.SettingsMainFragment;
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment;
import com.aldatia.base_app.ui.setting.SettingsStudyListFragment;
import com.aldatia.base_app.ui.study.join.JoinStudyFragment;

public final class SettingsBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * The activity whose views and title this listener changes. onBackStackChanged checks it for
     * null before using it.
     */
    public final SettingsActivity activity;

    @Override
    public final void onBackStackChanged() {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");

        // findFragmentById returns the fragment now in the container, or null when the container
        // is empty. A null result falls through to the hiding branch and leaves the title
        // unchanged.
        Fragment currentFrontVisibleFragment = settingsActivity.getSupportFragmentManager().findFragmentById(R.id.settings);

        if (currentFrontVisibleFragment instanceof SettingsMainFragment) {
            View view = settingsActivity.topContainer;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                View view2 = settingsActivity.buildInfo;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    // The title is set only after both views are found. A missing build info view
                    // therefore throws before the title changes, although the top container is
                    // already visible by then.
                    settingsActivity.setTitle(R.string.settings);
                    return;
                }
                // A null view throws UninitializedPropertyAccessException naming the field.
                Intrinsics.throwUninitializedPropertyAccessException("mBuildInfo");
                throw null;
            }
            // mTopContainer is checked first, so when both views are null this is the exception
            // raised.
            Intrinsics.throwUninitializedPropertyAccessException("mTopContainer");
            throw null;
        }
        View view3 = settingsActivity.topContainer;
        if (view3 != null) {
            // GONE removes the views from layout as well as from sight.
            view3.setVisibility(View.GONE);
            View view4 = settingsActivity.buildInfo;
            if (view4 != null) {
                view4.setVisibility(View.GONE);
                // Fragments not listed here, and a null result, keep whatever title was set
                // before. Going back from a titled screen to an unlisted one leaves the old title
                // showing.
                if (currentFrontVisibleFragment instanceof SettingsStudyListFragment) {
                    settingsActivity.setTitle(R.string.my_studies);
                } else if (currentFrontVisibleFragment instanceof JoinStudyFragment) {
                    settingsActivity.setTitle(R.string.join_study);
                } else if (currentFrontVisibleFragment instanceof SettingsNotificationsFragment) {
                    settingsActivity.setTitle(R.string.notifications);
                } else if (currentFrontVisibleFragment instanceof SettingsDataUploadFragment) {
                    settingsActivity.setTitle(R.string.upload_settings);
                } else if (currentFrontVisibleFragment instanceof SettingsLanguageFragment) {
                    settingsActivity.setTitle(R.string.language);
                } else if (currentFrontVisibleFragment instanceof AccountInformationFragment) {
                    settingsActivity.setTitle(R.string.account_information);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBuildInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTopContainer");
            throw null;
        }
    }

    public SettingsBackStackListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
