/*
 * Dialog listener for a multiple-choice list that forwards each tick or untick, together with the
 * shared permission list, to the webview permission helper.
 */
package unnamed;

import android.content.DialogInterface;

import im.vector.app.features.widgets.webview.WebviewPermissionUtils;

import java.util.ArrayList;
import java.util.List;

public final class WebviewPermissionChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final List permissions;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        // Passes the item index and its new checked state, so the helper can update the shared
        // list in place.
        WebviewPermissionUtils.onPermissionChecked(this.permissions, dialogInterface, i, z);
    }

    public WebviewPermissionChoiceListener(ArrayList permissions) {
        this.permissions = permissions;
    }
}
