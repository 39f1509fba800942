/*
 * Click listener whose behaviour is fixed by the action code passed at construction: code 0 calls
 * handleHomeClick on the TaskManager singleton, and every other code makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeActivity;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Final, so the branch taken in onClick is the same for every click on this listener.
     */
    public final int action;

    public ClickActionListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 forwards to the shared TaskManager; it is the only action callers post.
        switch (this.action) {
            case 0:
                {
                    HomeActivity.Companion companion = HomeActivity.Companion;
                    TaskManager.getInstance().handleHomeClick();
                    return;
                }
        }
    }
}
