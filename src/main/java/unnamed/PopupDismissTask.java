/*
 * Runnable that, when run, calls one of two static PopupAlertManager methods on the stored
 * manager.
 */
package unnamed;

import im.vector.app.features.popup.PopupAlertManager;

public final class PopupDismissTask implements Runnable {
    public final int kind;
    public final PopupAlertManager manager;

    public PopupDismissTask(PopupAlertManager popupAlertManager, int i) {
        this.kind = i;
        this.manager = popupAlertManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects e; any other value, negative ones included, selects d.
        switch (this.kind) {
            case 0:
                PopupAlertManager.e(this.manager);
                return;
            default:
                PopupAlertManager.d(this.manager);
                return;
        }
    }
}
