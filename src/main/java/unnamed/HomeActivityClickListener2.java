/*
 * Handles a click on a home screen view with one of two actions, chosen by the int given at
 * construction, acting on the held HomeActivity.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.aldatia.base_app.ui.DataSyncActivity;
import com.aldatia.base_app.ui.HomeActivity;

public final class HomeActivityClickListener2 implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negative ones included, runs the join-study branch.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeActivityClickListener2(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    // Action 0 opens the data sync screen; any other action calls showJoinStudyFragment(-1).
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                // The check fails fast, naming this$0, if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.startActivity(new Intent(homeActivity, DataSyncActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.showJoinStudyFragment(-1);
                return;
        }
    }
}
