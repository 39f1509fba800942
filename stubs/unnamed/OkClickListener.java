// Stands in for the OK button listener of the date-time picker fork's two-tab sheet
// (com.aldatia.datetimepicker, whose module is missing from the checkout).
package unnamed;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final PickerHolder owner;

    public OkClickListener(PickerHolder owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dates are handed on first; refresh then hides the sheet 200 ms later.
        SheetController.SheetCallbacks callbacks = this.owner.sheet.callbacks;
        if (callbacks != null) {
            callbacks.onConfirm();
        }
        this.owner.refresh();
    }
}
