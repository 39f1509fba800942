/*
 * Routes a checkbox toggle by the id chosen at construction. With id 0, target is a preference key
 * and the checked state is saved into the app's default shared preferences. Any other id treats
 * target as a MigrateRoomBottomSheet and passes the event to its static handler. The id and target
 * must be paired correctly, since each branch casts target without checking its type.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;

import im.vector.app.VectorApplication;
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0: { // AldatiaDialogFragment: stores the checked state under the preference key
                String preferenceKey = (String) this.target;
                // A null or empty key skips the write, so nothing is stored under an empty name.
                if (!TextUtils.isEmpty(preferenceKey)) {
                    // apply() queues the write in the background instead of blocking the UI thread
                    // as commit() would.
                    PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext())
                            .edit().putBoolean(preferenceKey, isChecked).apply();
                }
                return;
            }
            // Every id other than 0 lands here, so this branch also receives ids that were never
            // meant for the bottom sheet.
            default: { // MigrateRoomBottomSheet
                MigrateRoomBottomSheet.handleCheckedChanged((MigrateRoomBottomSheet) this.target, compoundButton, isChecked);
                return;
            }
        }
    }

    public CheckedChangeHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
