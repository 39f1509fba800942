package unnamed;

import android.app.Activity;
import android.view.DragEvent;

public final class DragPermissions {
    /**
     * Request drag and drop permissions for the given drag event.
     */
    public static void requestDragPermissions(Activity activity, DragEvent event) {
        // This needs API 24 or later. The returned permissions object is not kept here.
        activity.requestDragAndDropPermissions(event);
    }
}
