package unnamed;

import android.view.View;

// Runs one of several deferred actions; kind selects the action, target and argument are its inputs.
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only kind 3 (hide a view after an optional runnable) is posted, by TimeUseActivity.
        Runnable runnable = (Runnable)this.target;
        View view = (View)this.argument;
        // The runnable is optional, but the view is not null-checked. It is set to
        // View.GONE whether or not a runnable ran.
        if (runnable != null) {
            runnable.run();
        }
        view.setVisibility(8);
    }
}
