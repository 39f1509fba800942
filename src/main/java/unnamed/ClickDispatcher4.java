/*
 * One dialog click listener class serves three dialogs; kind picks which static handler receives
 * the click, and target is cast to the type that handler expects.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

import im.vector.app.core.dialogs.UnrecognizedCertificateDialog;
import im.vector.app.features.crypto.recover.BootstrapBottomSheet;
import im.vector.app.features.widgets.webview.WebviewPermissionUtils;

public final class ClickDispatcher4 implements DialogInterface.OnClickListener {
    /**
     * 0 routes to the certificate dialog callback and 1 to the bootstrap sheet; any other value
     * goes to the webview permission handler.
     */
    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher4(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                UnrecognizedCertificateDialog.onDialogClick((UnrecognizedCertificateDialog.Callback) this.target, dialogInterface, i);
                return;
            case 1:
                BootstrapBottomSheet.onDialogClick((BootstrapBottomSheet) this.target, dialogInterface, i);
                return;
            // Reached by every kind other than 0 and 1, not just by 2.
            default:
                WebviewPermissionUtils.onDialogClick((PermissionRequest) this.target, dialogInterface, i);
                return;
        }
    }
}
