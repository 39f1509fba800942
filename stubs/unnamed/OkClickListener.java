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
        // OK marks the pick as confirmed (the sheet hands nothing on without it), the dates are handed on, and
        // refresh then hides the sheet 200 ms later.
        this.owner.showToday = true;
        SheetController.SheetCallbacks callbacks = this.owner.sheet.callbacks;
        if (callbacks != null) {
            callbacks.onConfirm();
        }
        this.owner.refresh();
    }
}
