package unnamed;

import androidx.preference.Preference;

import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;

/**
 * Change listener of the settings screen's data collection switch (kind 5): switching it off stops
 * every task and pauses collection, as the home screen's stop action does; switching it on resumes
 * a paused collection.
 */
public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final int kind;

    public PreferenceChangeListener(int kind) {
        this.kind = kind;
    }

    /**
     * The new value must be a Boolean; returning true lets the switch keep it.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean collect = (Boolean) newValue;
        TaskManager manager = TaskManager.getInstance();
        if (collect) {
            manager.handleHomeClick();
        } else {
            manager.stopAllTasks();
            manager.setStatus(DataCollectionStatus.PAUSED);
            // The manager keeps the pause (the screen state's record too) and updates the notification.
            manager.refresh();
        }
        return true;
    }
}
