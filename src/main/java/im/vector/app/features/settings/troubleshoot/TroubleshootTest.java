package im.vector.app.features.settings.troubleshoot;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

/**
 * One check of the notification troubleshooter. perform() runs the check and reports through the
 * description, the status and, when the user can repair what failed, a quick fix. The listener is
 * told of every status change, so the screen can show the progress of the whole run.
 */
public abstract class TroubleshootTest {
    private final int titleResId;
    private String description;
    private TestStatus status = TestStatus.NOT_STARTED;
    private TroubleshootQuickFix quickFix;
    private Runnable statusListener;

    public TroubleshootTest(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Runs the check. A check that needs the user (a permission, a system screen) starts it
     * through the launcher and sets WAITING_FOR_USER.
     */
    public abstract void perform(ActivityResultLauncher<Intent> activityResultLauncher);

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final TestStatus getStatus() {
        return this.status;
    }

    /**
     * Stores the status, then tells the listener, which reads the new value.
     */
    public final void setStatus(TestStatus status) {
        this.status = status;
        Runnable listener = this.statusListener;
        if (listener != null) {
            listener.run();
        }
    }

    public final TroubleshootQuickFix getQuickFix() {
        return this.quickFix;
    }

    public final void setQuickFix(TroubleshootQuickFix quickFix) {
        this.quickFix = quickFix;
    }

    public final void setStatusListener(Runnable statusListener) {
        this.statusListener = statusListener;
    }

    public enum TestStatus {
        NOT_STARTED,
        RUNNING,
        WAITING_FOR_USER,
        FAILED,
        SUCCESS
    }

    /**
     * What the user can do about a failed check: the button's title and the repair it starts.
     */
    public abstract static class TroubleshootQuickFix {
        private final int title;

        public TroubleshootQuickFix(int title) {
            this.title = title;
        }

        public final int getTitle() {
            return this.title;
        }

        public abstract void doFix();
    }
}
