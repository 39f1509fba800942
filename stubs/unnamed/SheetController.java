// Stands in for the sheet helper of the date-time picker fork's dialogs (com.aldatia.datetimepicker, whose
// module is missing from the checkout): the picker layout shown in its own window over the activity. The
// layout is inflated at construction; ShowSheetRunnable adds it to the window and slides it up,
// HideViewRunnable slides it down and removes it. A tap on the dimmed space around the content cancels.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public final class SheetController {

    /**
     * What the owner of the sheet does at each step. onViewCreated runs once, before the sheet is first
     * shown; onClosed and onHidden do nothing unless overridden.
     */
    public abstract static class SheetCallbacks {
        public abstract void onViewCreated(View view);

        public abstract void onCancel();

        public abstract void onConfirm();

        public void onClosed() {
        }

        public void onHidden() {
        }
    }

    public final Context context;
    public final WindowManager windowManager;
    /** The inflated layout; it is the view added to and removed from the window. */
    public final View view;
    /** The activity's root view, which outlives the sheet: show and hide are posted on it. */
    public final View rootView;
    public SheetCallbacks callbacks;
    /** Set once onViewCreated has run, so showing the sheet again keeps its listeners. */
    public boolean viewCreated;

    public SheetController(Context context, int layout) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.view = LayoutInflater.from(context).inflate(layout, null);
        this.rootView = findActivity(context).getWindow().getDecorView();
        // The root of the layout is the dimmed space around the content (whose own clicks are consumed).
        this.view.setOnClickListener(clicked -> {
            if (this.callbacks != null) {
                this.callbacks.onCancel();
            }
            new HideViewRunnable(this).run();
        });
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (!(current instanceof Activity)) {
            if (!(current instanceof ContextWrapper)) {
                throw new IllegalArgumentException("The picker sheet needs an activity context");
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Activity) current;
    }
}
