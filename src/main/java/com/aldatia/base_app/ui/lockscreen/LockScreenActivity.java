/*
 * Hosts the lock screen and picks its content from LockScreenManager's preferences. When no lock
 * screen is required, it finishes at once with result 1. Otherwise it shows PIN setup if no PIN is
 * stored, or PIN entry if one is. Pressing back finishes with result 2.
 */
package com.aldatia.base_app.ui.lockscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.aldatia.base_app.R;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.tools.LockScreenManager;
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity;

public class LockScreenActivity extends TaskManagingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lockscreen);
        if (!LockScreenManager.getInstance().preferences.getBoolean("sp_is_lockscreen_required", false)) {
            LockScreenManager.getInstance().locked = true;
            this.setResult(1);
            this.finish();
        } else {
            // An empty string, which is also the default when the key is missing, means no PIN has
            // been set yet.
            if (LockScreenManager.getInstance().preferences.getString("sp_lockscreen_pin", "").isEmpty()) {
                // commitAllowingStateLoss lets the swap go through even after state has been
                // saved, at the cost of the transaction being lost on restore.
                this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, LockScreenBaseFragment.createFragment(SetupPinFragment.class)).commitAllowingStateLoss();
            } else {
                this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, LockScreenBaseFragment.createFragment(EnterPinFragment.class)).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void onBackButtonPressed() {
        this.setResult(2);
        this.finish();
    }

    @Override
    public final void onDataCollectionStatusChanged(@NonNull DataCollectionStatus status) {
    }
}
