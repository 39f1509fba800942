/*
 * Button handler for the background-location dialog. The positive button requests
 * ACCESS_BACKGROUND_LOCATION through the activity's single-permission launcher and passes the
 * answer to LocationUtils.runForResult. Any other button runs the denied action directly. Either
 * action may be null.
 */
package com.aldatia.base_app.tools;

import android.Manifest;
import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;

public final class LocationUtils$requestPermission$1$dialogFragment$1 extends AldatiaDialogFragment.SimpleActionListener {
    public final AldatiaBaseActivity activity;
    public final Runnable deniedAction;
    public final Runnable grantedAction;

    public LocationUtils$requestPermission$1$dialogFragment$1(AldatiaBaseActivity activity, Runnable deniedAction, Runnable grantedAction) {
        this.activity = activity;
        this.deniedAction = deniedAction;
        this.grantedAction = grantedAction;
    }

    @Override
    public final void onCustomAction(int buttonId, View button) {
        if (buttonId == R.id.positive) {
            this.activity.requestPermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION, granted -> LocationUtils.runForResult(granted, this.deniedAction, this.grantedAction));
        } else if (this.deniedAction != null) {
            this.deniedAction.run();
        }
    }
}
